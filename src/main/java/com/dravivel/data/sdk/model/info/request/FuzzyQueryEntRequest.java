/*
 * Request that carries a partial company name for fuzzy enterprise search; the name is annotated
 * as required.
 */
package com.dravivel.data.sdk.model.info.request;

import com.dravivel.data.sdk.model.base.request.BaseRequest;
import com.dravivel.data.sdk.valid.annotation.NotBlank;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 模糊查询企业名单列表请求
 */
public class FuzzyQueryEntRequest extends BaseRequest {

    @NotBlank
    private String mName;

    /**
     * Fixes the JSON key as mName; without this annotation, Jackson's bean naming would lower-case
     * the getter name and produce mname.
     */
    @JsonProperty("mName")
    public String getMName() {
        return mName;
    }

    public void setMName(String mName) {
        this.mName = mName;
    }

}

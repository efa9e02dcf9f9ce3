/*
 * Looks up merchant numbers from a merchant name; name is marked @NotBlank and has no format
 * annotation.
 */
package com.dravivel.data.sdk.model.report.request;

import com.dravivel.data.sdk.model.base.request.BaseRequest;
import com.dravivel.data.sdk.valid.annotation.NotBlank;

/**
 * 通过商户名称查询商户号请求
 */
public class QueryNameRequest extends BaseRequest {

    /**
     * 商户名称
     */
    @NotBlank
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

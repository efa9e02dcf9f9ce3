/*
 * Submits merchant numbers as a String[] marked @NotBlank and written to JSON by ArraySerializer;
 * the setter keeps the caller's array reference, so changing that array later changes the request.
 */
package com.dravivel.data.sdk.model.report.request;

import com.dravivel.data.sdk.json.serializer.ArraySerializer;
import com.dravivel.data.sdk.model.base.request.BaseRequest;
import com.dravivel.data.sdk.valid.annotation.NotBlank;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * 商户清单报送请求
 */
public class ReportMerchantRequest extends BaseRequest {

    /**
     * 商户号列表
     */
    @NotBlank
    @JsonSerialize(using = ArraySerializer.class)
    private String[] mids;

    public String[] getMids() {
        return mids;
    }

    public void setMids(String[] mids) {
        this.mids = mids;
    }
}

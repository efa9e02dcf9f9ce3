/*
 * Looks up a merchant name from a merchant number; mid is marked @NotBlank and has no format
 * annotation.
 */
package com.dravivel.data.sdk.model.report.request;

import com.dravivel.data.sdk.model.base.request.BaseRequest;
import com.dravivel.data.sdk.valid.annotation.NotBlank;

/**
 * 通过商户号查询商户名称请求
 */
public class QueryMidRequest extends BaseRequest {

    /**
     * 商户号
     */
    @NotBlank
    private String mid;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }
}

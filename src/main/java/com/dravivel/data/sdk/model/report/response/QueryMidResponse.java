/*
 * Returns the merchant name for a merchant number as one string, beside the inherited result code
 * and message.
 */
package com.dravivel.data.sdk.model.report.response;

import com.dravivel.data.sdk.model.base.response.BaseResponse;

/**
 * 通过商户号查询商户名称响应
 */
public class QueryMidResponse extends BaseResponse {

    /**
     * 商户名称
     */
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

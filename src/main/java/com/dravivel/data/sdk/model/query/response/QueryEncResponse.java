/*
 * Response to the public-key request; the key comes back as a single string in data, beside the
 * inherited result code and message.
 */
package com.dravivel.data.sdk.model.query.response;

import com.dravivel.data.sdk.model.base.response.BaseResponse;

/**
 * 获取公钥响应
 */
public class QueryEncResponse extends BaseResponse {

    /**
     * 公钥
     */
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}

/*
 * Response wrapper that adds one EntNameList payload, exposed as data, to the BaseResponse fields.
 */
package com.dravivel.data.sdk.model.info.response;

import com.dravivel.data.sdk.model.base.response.BaseResponse;

/**
 * 模糊查询企业名单列表响应
 */
public class FuzzyQueryEntResponse extends BaseResponse{

    private EntNameList data;

    public EntNameList getData() {
        return data;
    }

    public void setData(EntNameList data) {
        this.data = data;
    }
}

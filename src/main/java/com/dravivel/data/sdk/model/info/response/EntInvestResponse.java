/*
 * Response wrapper that adds one PersingleQydwtz payload, exposed as data, to the BaseResponse
 * fields.
 */
package com.dravivel.data.sdk.model.info.response;

import com.dravivel.data.sdk.model.base.response.BaseResponse;

/**
 * 企业对外投资信息响应
 */
public class EntInvestResponse extends BaseResponse {

    private PersingleQydwtz data;

    public PersingleQydwtz getData() {
        return data;
    }

    public void setData(PersingleQydwtz data) {
        this.data = data;
    }
}

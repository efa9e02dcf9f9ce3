/*
 * Response wrapper that adds one EntSingle payload, exposed as data, to the BaseResponse fields.
 */
package com.dravivel.data.sdk.model.info.response;

import com.dravivel.data.sdk.model.base.response.BaseResponse;

/**
 * 企业基本信息查询响应
 */
public class EnterpriseInfoResponse extends BaseResponse {

    private EntSingle data;

    public EntSingle getData() {
        return data;
    }

    public void setData(EntSingle data) {
        this.data = data;
    }
}

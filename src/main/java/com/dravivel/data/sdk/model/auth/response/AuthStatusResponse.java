/*
 * Response to a status query with the same status and description pair as the answer response, on
 * top of the inherited result code and message.
 */
package com.dravivel.data.sdk.model.auth.response;

import com.dravivel.data.sdk.model.base.response.BaseResponse;

/**
 * 查询认证状态响应
 */
public class AuthStatusResponse extends BaseResponse {

    /**
     * 认证状态
     */
    private String stat;

    /**
     * 认证状态描述
     */
    private String statDesc;

    public String getStat() {
        return stat;
    }

    public void setStat(String stat) {
        this.stat = stat;
    }

    public String getStatDesc() {
        return statDesc;
    }

    public void setStatDesc(String statDesc) {
        this.statDesc = statDesc;
    }
}

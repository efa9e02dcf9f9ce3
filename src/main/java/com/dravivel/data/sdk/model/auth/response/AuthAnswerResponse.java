/*
 * Response to an authentication answer: adds a status and its description, both kept as strings,
 * to the result code and message inherited from BaseResponse.
 */
package com.dravivel.data.sdk.model.auth.response;

import com.dravivel.data.sdk.model.base.response.BaseResponse;

/**
 * 认证问答响应
 */
public class AuthAnswerResponse extends BaseResponse {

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

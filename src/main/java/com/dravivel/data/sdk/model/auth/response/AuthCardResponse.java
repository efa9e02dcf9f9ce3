/*
 * Response to an authentication application: a status, its description and a content string, all
 * alongside the inherited result code and message; any field the service omits stays null.
 */
package com.dravivel.data.sdk.model.auth.response;

import com.dravivel.data.sdk.model.base.response.BaseResponse;

/**
 * 认证受理响应
 */
public class AuthCardResponse extends BaseResponse {

    /**
     * 认证状态
     */
    private String stat;

    /**
     * 认证状态描述
     */
    private String statDesc;

    /**
     * 认证内容（历史认证时为问题及选项）
     */
    private String content;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

/*
 * SMS application request with authType switched to the monitor-card value in its constructor.
 */
package com.dravivel.data.sdk.model.auth.request;

import com.dravivel.data.sdk.constant.Constant;

/**
 * 认证申请请求（监管卡认证）
 */
public class AuthCardByMonitorRequest extends AuthCardBySmsRequest {

    public AuthCardByMonitorRequest() {
        setAuthType(Constant.AUTH_BY_MONITOR);
    }
}

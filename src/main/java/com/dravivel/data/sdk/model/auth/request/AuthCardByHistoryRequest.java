/*
 * SMS application request with authType switched to the history value in its constructor.
 */
package com.dravivel.data.sdk.model.auth.request;

import com.dravivel.data.sdk.constant.Constant;

/**
 * 认证申请请求（历史认证）
 */
public class AuthCardByHistoryRequest extends AuthCardBySmsRequest {

    public AuthCardByHistoryRequest() {
        setAuthType(Constant.AUTH_BY_HISTORY);
    }
}

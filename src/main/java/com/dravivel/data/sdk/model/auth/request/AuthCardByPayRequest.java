/*
 * SMS application request with authType switched to the payment value in its constructor.
 */
package com.dravivel.data.sdk.model.auth.request;

import com.dravivel.data.sdk.constant.Constant;

/**
 * 认证申请请求（支付认证）
 */
public class AuthCardByPayRequest extends AuthCardBySmsRequest {

    public AuthCardByPayRequest() {
        setAuthType(Constant.AUTH_BY_PAY);
    }
}

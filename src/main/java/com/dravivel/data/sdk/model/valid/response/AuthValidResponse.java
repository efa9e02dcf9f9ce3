package com.dravivel.data.sdk.model.valid.response;

import com.dravivel.data.sdk.model.base.response.BaseResponse;

/**
 * 身份信息验证响应
 */
public class AuthValidResponse extends BaseResponse {
}

package com.dravivel.data.sdk.model.auth.response;

import com.dravivel.data.sdk.model.base.response.BaseResponse;

/**
 * 结束认证流程响应
 */
public class AuthFinishResponse extends BaseResponse {
}

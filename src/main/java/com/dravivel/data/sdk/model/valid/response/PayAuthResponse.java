package com.dravivel.data.sdk.model.valid.response;

import com.dravivel.data.sdk.model.base.response.BaseResponse;

/**
 * 卡认证响应
 */
public class PayAuthResponse extends BaseResponse {
}

package com.dravivel.data.sdk.model.report.response;

import com.dravivel.data.sdk.model.base.response.BaseResponse;

/**
 * 激活性检测响应
 */
public class ActiveCheckResponse extends BaseResponse {
}

package com.dravivel.data.sdk.model.monitor.response;

import com.dravivel.data.sdk.model.base.response.BaseResponse;

/**
 * 商户号监管响应
 */
public class MonitorMidResponse extends BaseResponse {
}

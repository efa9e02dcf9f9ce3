package com.dravivel.data.sdk.model.monitor.response;

import com.dravivel.data.sdk.model.base.response.BaseResponse;

/**
 * 监管卡校验响应
 */
public class MonitorCardResponse extends BaseResponse {
}

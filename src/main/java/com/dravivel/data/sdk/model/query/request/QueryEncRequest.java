package com.dravivel.data.sdk.model.query.request;

import com.dravivel.data.sdk.model.base.request.BaseRequest;

/**
 * 获取公钥请求
 */
public class QueryEncRequest extends BaseRequest {
}

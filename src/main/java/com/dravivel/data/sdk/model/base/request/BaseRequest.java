package com.dravivel.data.sdk.model.base.request;

/**
 * http请求类基类
 */
public class BaseRequest {

}

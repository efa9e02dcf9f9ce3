package com.dravivel.data.sdk.model.report.response;

import com.dravivel.data.sdk.model.base.response.BaseResponse;

/**
 * 个人信息报送响应
 */
public class ReportPersonalResponse extends BaseResponse {
}

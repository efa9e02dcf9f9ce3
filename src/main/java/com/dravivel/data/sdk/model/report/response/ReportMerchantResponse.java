package com.dravivel.data.sdk.model.report.response;

import com.dravivel.data.sdk.model.base.response.BaseResponse;

/**
 * 商户清单报送响应
 */
public class ReportMerchantResponse extends BaseResponse {
}

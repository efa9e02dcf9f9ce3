/*
 * Request for a merchant bill summary by merchant number; mid is marked @NotBlank but has no
 * format annotation.
 */
package com.dravivel.data.sdk.model.bill.request;

import com.dravivel.data.sdk.model.base.request.BaseRequest;
import com.dravivel.data.sdk.valid.annotation.NotBlank;

/**
 * 商户账单分析请求
 */
public class BillMerchantRequest extends BaseRequest {

    /**
     * 商户号
     */
    @NotBlank
    private String mid;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }
}

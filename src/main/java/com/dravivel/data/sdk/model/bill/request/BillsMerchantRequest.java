/*
 * Request to view a merchant's bill, with a single mid field marked @NotBlank and no format
 * annotation.
 */
package com.dravivel.data.sdk.model.bill.request;

import com.dravivel.data.sdk.model.base.request.BaseRequest;
import com.dravivel.data.sdk.valid.annotation.NotBlank;

/**
 * 查看商户账单请求
 */
public class BillsMerchantRequest extends BaseRequest {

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

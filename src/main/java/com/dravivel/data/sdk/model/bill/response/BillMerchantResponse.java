/*
 * Merchant bill summary: the same receipt, expense and count totals as the card summary plus a
 * card-swipe count, all primitives beside the inherited result code and message.
 */
package com.dravivel.data.sdk.model.bill.response;

import com.dravivel.data.sdk.model.base.response.BaseResponse;

/**
 * 商户账单分析响应
 */
public class BillMerchantResponse extends BaseResponse {

    /**
     * 收款总金额
     */
    private long totalReceipt;

    /**
     * 支出总金额
     */
    private long totalExpense;

    /**
     * 总笔数
     */
    private int totalCount;

    /**
     * 刷卡笔数
     */
    private int totalPosCount;

    public long getTotalReceipt() {
        return totalReceipt;
    }

    public void setTotalReceipt(long totalReceipt) {
        this.totalReceipt = totalReceipt;
    }

    public long getTotalExpense() {
        return totalExpense;
    }

    public void setTotalExpense(long totalExpense) {
        this.totalExpense = totalExpense;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Like the other totals, this stays 0 when the service omits it, so zero can mean either none
     * or absent.
     */
    public int getTotalPosCount() {
        return totalPosCount;
    }

    public void setTotalPosCount(int totalPosCount) {
        this.totalPosCount = totalPosCount;
    }
}

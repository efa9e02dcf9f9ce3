/*
 * Summary of one card's bill: receipt and expense totals as long and a transaction count as int,
 * next to the inherited result code and message.
 */
package com.dravivel.data.sdk.model.bill.response;

import com.dravivel.data.sdk.model.base.response.BaseResponse;

/**
 * 卡账单分析响应
 */
public class BillCardStatResponse extends BaseResponse {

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
     * Primitive fields keep 0 when the JSON lacks them, so a missing total reads the same as a
     * real zero.
     */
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
}

/*
 * Response model for a card's transaction list. It adds receipt and expense totals as longs, an
 * int record count, the UUID of the paged transaction file and a list of PersonalTransaction
 * records to the BaseResponse fields.
 */
package com.dravivel.data.sdk.model.bill.response;

import com.dravivel.data.sdk.model.base.response.BaseResponse;

import java.util.List;

/**
 * 交易笔数列表
 */
public class BillsCardResponse extends BaseResponse {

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
     * 交易分页文件唯一标识
     */
    private String fileUuid;

    /**
     * 每笔具体交易记录
     */
    private List<PersonalTransaction> transactionsInfo;

    /**
     * The accessors only store and return values; none of the totals is computed from
     * transactionsInfo.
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

    public String getFileUuid() {
        return fileUuid;
    }

    public void setFileUuid(String fileUuid) {
        this.fileUuid = fileUuid;
    }

    /**
     * Returns null until the setter has run; the setter keeps the caller's list reference rather
     * than copying it.
     */
    public List<PersonalTransaction> getTransactionsInfo() {
        return transactionsInfo;
    }

    public void setTransactionsInfo(List<PersonalTransaction> transactionsInfo) {
        this.transactionsInfo = transactionsInfo;
    }

}

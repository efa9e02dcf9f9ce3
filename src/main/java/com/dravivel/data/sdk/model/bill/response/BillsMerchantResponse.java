/*
 * Response model for all transactions of a single POS terminal. It carries receipt and refund
 * totals as longs, int counts for all transactions and for card-swipe transactions, the UUID of
 * the paged transaction file and a list of MerchantTransaction records, alongside the BaseResponse
 * fields.
 */
package com.dravivel.data.sdk.model.bill.response;

import com.dravivel.data.sdk.model.base.response.BaseResponse;

import java.util.List;

/**
 * 获取单个pos机的所有流水
 */
public class BillsMerchantResponse extends BaseResponse {

    /**
     * 收款总金额
     */
    private long totalReceipt;

    /**
     * 退款总金额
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

    /**
     * 交易分页文件唯一标识
     */
    private String fileUuid;

    /**
     * 每笔交易信息
     */
    private List<MerchantTransaction> transactionsInfo;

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
     * totalPosCount is stored independently of totalCount; nothing here keeps the two consistent
     * or derives either one from transactionsInfo.
     */
    public int getTotalPosCount() {
        return totalPosCount;
    }

    public void setTotalPosCount(int totalPosCount) {
        this.totalPosCount = totalPosCount;
    }

    public String getFileUuid() {
        return fileUuid;
    }

    public void setFileUuid(String fileUuid) {
        this.fileUuid = fileUuid;
    }

    /**
     * Returns null until the setter has run; the setter stores the given list reference as is.
     */
    public List<MerchantTransaction> getTransactionsInfo() {
        return transactionsInfo;
    }

    public void setTransactionsInfo(List<MerchantTransaction> transactionsInfo) {
        this.transactionsInfo = transactionsInfo;
    }
}

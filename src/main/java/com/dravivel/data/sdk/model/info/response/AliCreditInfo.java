/*
 * Plain bean for one overdue record: the date is kept as a string in whatever form the service
 * sends, and the amount is a long that stays 0 when absent.
 */
package com.dravivel.data.sdk.model.info.response;

/**
 * 网络借贷借款人黑名单信息
 */
public class AliCreditInfo {

    /**
     * 逾期日期
     */
    private String overdueDate;

    /**
     * 逾期金额
     */
    private long overdueAmount;

    public String getOverdueDate() {
        return overdueDate;
    }

    public void setOverdueDate(String overdueDate) {
        this.overdueDate = overdueDate;
    }

    public long getOverdueAmount() {
        return overdueAmount;
    }

    public void setOverdueAmount(long overdueAmount) {
        this.overdueAmount = overdueAmount;
    }
}

/*
 * One card transaction record with a string time and a long amount; unlike the merchant record it
 * has no card field.
 */
package com.dravivel.data.sdk.model.bill.response;

/**
 * 卡交易记录
 */
public class PersonalTransaction {

    /**
     * 交易时间
     */
    private String transTime;

    /**
     * 交易金额
     */
    private long transAmount;

    public String getTransTime() {
        return transTime;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public long getTransAmount() {
        return transAmount;
    }

    public void setTransAmount(long transAmount) {
        this.transAmount = transAmount;
    }
}

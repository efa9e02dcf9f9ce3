/*
 * One merchant transaction record as a plain bean: time as a string in whatever format the service
 * sends, amount as a long, and the card number; unlike the responses it neither extends
 * BaseResponse nor is Serializable.
 */
package com.dravivel.data.sdk.model.bill.response;

/**
 * 商户交易记录
 */
public class MerchantTransaction {

    /**
     * 交易时间
     */
    private String transTime;

    /**
     * 交易金额
     */
    private long transAmount;

    /**
     * 卡号
     */
    private String card;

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

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }
}

/*
 * One merchant verification transaction: its time as a string, its amount as a long, and a card
 * string. Unlike PersonalVerifyTransaction, it includes the card field.
 */
package com.dravivel.data.sdk.model.verify.response;

import java.io.Serializable;

public class MerchantVerifyTransaction implements Serializable {

    private static final long serialVersionUID = 3392604813661895039L;
    private String transTime;
    /**
     * A long keeps whole-number amounts with a 64-bit range and reads zero until set.
     */
    private long transAmount;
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

/*
 * One personal verification transaction holding only a time string and a long amount. These are
 * the same two fields MerchantVerifyTransaction has, without its card.
 */
package com.dravivel.data.sdk.model.verify.response;

import java.io.Serializable;

public class PersonalVerifyTransaction implements Serializable{

    /**
     * Changing this value breaks reading earlier serialized forms.
     */
    private static final long serialVersionUID = -7988736152618618312L;
	private String transTime;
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

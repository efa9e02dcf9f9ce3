/*
 * Response bean for personal verification that adds a list of PersonalVerifyTransaction entries to
 * the fields BaseResponse provides.
 */
package com.dravivel.data.sdk.model.verify.response;

import com.dravivel.data.sdk.model.base.response.BaseResponse;

import java.util.List;

/**
 * The response bean of personal verify info.
 */
public class PersonalVerifyResponse extends BaseResponse {

	private static final long serialVersionUID = -4460573595248439089L;
	
	/**
	 * Null until set; the setter stores the given list reference, not a copy.
	 */
	private List<PersonalVerifyTransaction> transactions;

	public List<PersonalVerifyTransaction> getTransactions() {
		return transactions;
	}
	public void setTransactions(List<PersonalVerifyTransaction> transactions) {
		this.transactions = transactions;
	}

	
}

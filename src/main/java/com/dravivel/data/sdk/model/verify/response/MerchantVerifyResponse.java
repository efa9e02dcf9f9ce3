/*
 * Response bean for merchant verification that adds a list of merchant transactions to the fields
 * BaseResponse provides.
 */
package com.dravivel.data.sdk.model.verify.response;

import com.dravivel.data.sdk.model.base.response.BaseResponse;

import java.util.List;

/**
 * The response bean of merchant verify info.
 */
public class MerchantVerifyResponse extends BaseResponse {

	private static final long serialVersionUID = 3577725589938628825L;
	
	/**
	 * Null until set; the setter stores the caller's list reference without copying it.
	 */
	private List<MerchantVerifyTransaction> transactions;

	public List<MerchantVerifyTransaction> getTransactions() {
		return transactions;
	}
	public void setTransactions(List<MerchantVerifyTransaction> transactions) {
		this.transactions = transactions;
	}
	
}

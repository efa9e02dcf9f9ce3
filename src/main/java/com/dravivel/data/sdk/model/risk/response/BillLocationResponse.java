package com.dravivel.data.sdk.model.risk.response;

import com.dravivel.data.sdk.model.base.response.BaseResponse;

import java.util.List;

/**
 * The response bean of the location risk query: the city tree and the last transaction.
 */
public class BillLocationResponse extends BaseResponse {

	private static final long serialVersionUID = -2250178063511950417L;

	private List<City> city;                  //城市交易列表
	private LastTransaction lastTransaction;  //最近一笔交易

	/**
	 * Either field stays null when the response omits it, so check before walking the city list.
	 */
	public List<City> getCity() {
		return city;
	}
	public void setCity(List<City> city) {
		this.city = city;
	}
	public LastTransaction getLastTransaction() {
		return lastTransaction;
	}
	public void setLastTransaction(LastTransaction lastTransaction) {
		this.lastTransaction = lastTransaction;
	}

}

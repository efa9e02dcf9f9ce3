/*
 * Carries one address text with its address-level and hotel transaction counts. District keeps a
 * list of these for transactions outside any road, and both counts read zero until set.
 */
package com.dravivel.data.sdk.model.risk.response;

import java.io.Serializable;

public class Address implements Serializable {

	/**
	 * Changing this value makes previously serialized Address instances fail to deserialize.
	 */
	private static final long serialVersionUID = -5488381324107189856L;

	private String address;  //地址文字
	private int addressLevelTransCount; //地址级交易次数
	private int hotelTransCount; //酒店交易次数
	
    public Address() {
	}

	public int getAddressLevelTransCount() {
		return addressLevelTransCount;
	}
	public void setAddressLevelTransCount(int addressLevelTransCount) {
		this.addressLevelTransCount = addressLevelTransCount;
	}
	public int getHotelTransCount() {
		return hotelTransCount;
	}
	public void setHotelTransCount(int hotelTransCount) {
		this.hotelTransCount = hotelTransCount;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	
}

/*
 * Records a single transaction's time, its location text, a numeric location type and a hotel
 * flag. The time is kept as the raw string and is not parsed.
 */
package com.dravivel.data.sdk.model.risk.response;

import java.io.Serializable;

public class LastTransaction implements Serializable {
	
	private static final long serialVersionUID = 3531088111992690025L;
	private String transDate;    // 交易时间
	/**
	 * A numeric type code kept alongside the free-text location field below.
	 */
	private int   locationType;  //交易发生的地址信息
	private String location;
	/**
	 * Stored as an int, not a boolean, and reads zero until set.
	 */
	private int isHotel; //该地址的类别（是否为酒店）

    public LastTransaction() {
	}

	public String getTransDate() {
		return transDate;
	}
	public void setTransDate(String transDate) {
		this.transDate = transDate;
	}
	public int getLocationType() {
		return locationType;
	}
	public void setLocationType(int locationType) {
		this.locationType = locationType;
	}
	public String getLocation() {
		return location;
	}
	public void setLocation(String location) {
		this.location = location;
	}
	public int getIsHotel() {
		return isHotel;
	}
	public void setIsHotel(int isHotel) {
		this.isHotel = isHotel;
	}

}

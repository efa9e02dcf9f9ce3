/*
 * Counts are primitive ints, so an omitted count reads 0, while an omitted address list stays
 * null; the class is Serializable, and Address must be too for a Road with addresses to serialize.
 */
package com.dravivel.data.sdk.model.risk.response;

import java.io.Serializable;
import java.util.List;

/**
 * Road level of the location tree, under District; address holds its Address entries.
 */
public class Road implements Serializable {

	private static final long serialVersionUID = 4613512790375583310L;

	private String roadName;          //道路级地址文字
	private int roadLevelTransCount;  //道路交易次数
	private int hotelTransCount;      //该道路酒店交易次数

	private List<Address> address;    //地址列表

    /**
     * A public no-arg constructor is what bean-style JSON mappers use to create instances before
     * calling the setters.
     */
    public Road() {
	}

	public String getRoadName() {
		return roadName;
	}

	public void setRoadName(String roadName) {
		this.roadName = roadName;
	}

	public int getRoadLevelTransCount() {
		return roadLevelTransCount;
	}

	public void setRoadLevelTransCount(int roadLevelTransCount) {
		this.roadLevelTransCount = roadLevelTransCount;
	}

	public int getHotelTransCount() {
		return hotelTransCount;
	}

	public void setHotelTransCount(int hotelTransCount) {
		this.hotelTransCount = hotelTransCount;
	}

	public List<Address> getAddress() {
		return address;
	}

	public void setAddress(List<Address> address) {
		this.address = address;
	}

}

/*
 * Models one administrative district beneath a City: its name, its district-level and hotel
 * transaction counts, a list of roads, and a list of Address entries for transactions not on any
 * road. Each setter keeps the list it is given, not a copy.
 */
package com.dravivel.data.sdk.model.risk.response;

import java.io.Serializable;
import java.util.List;

public class District implements Serializable {

	private static final long serialVersionUID = 673035048466601972L;
	
	private String districtName;             //行政区级地址文字
	private int districtLevelTransCount;     //行政区交易次数
	private int hotelTransCount;             //该行政区酒店交易次数
	
	private List<Road> road;          //道路列表
	
	/**
	 * Holds Address objects directly and skips the road level, so these entries carry no road
	 * name.
	 */
	private List<Address> unknownRoad;  //道路外交易列表

    /**
     * Both lists stay null until set.
     */
    public District() {
	}

	public String getDistrictName() {
		return districtName;
	}

	public void setDistrictName(String districtName) {
		this.districtName = districtName;
	}
	
	public int getDistrictLevelTransCount() {
		return districtLevelTransCount;
	}
	public void setDistrictLevelTransCount(int districtLevelTransCount) {
		this.districtLevelTransCount = districtLevelTransCount;
	}

	public int getHotelTransCount() {
		return hotelTransCount;
	}

	public void setHotelTransCount(int hotelTransCount) {
		this.hotelTransCount = hotelTransCount;
	}

	public List<Road> getRoad() {
		return road;
	}

	public void setRoad(List<Road> road) {
		this.road = road;
	}
	public List<Address> getUnknownRoad() {
		return unknownRoad;
	}

	public void setUnknownRoad(List<Address> unknownRoad) {
		this.unknownRoad = unknownRoad;
	}

}

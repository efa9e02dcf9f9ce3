/*
 * Describes one city in the location tree: its name, its city-level and hotel transaction counts,
 * and two child lists. One list holds the administrative districts inside the city and the other
 * holds Road entries outside any district. The setters keep the list references they are handed,
 * with no copying, so edits made through a getter change this object.
 */
package com.dravivel.data.sdk.model.risk.response;

import java.io.Serializable;
import java.util.List;

public class City implements Serializable {

	private static final long serialVersionUID = 821623355397460738L;

	private String cityName;          //城市级地址文字
	private int cityLevelTransCount;  //城市交易次数
	private int hotelTransCount;  //该城市下的酒店交易次数
	
	private List<District> district; //行政区交易列表  一个城市下如果有多个行政区则使用列表
	
	private List<Road> unknownDistrict; //行政区外交易列表  一个城市下如果有多个道路交易则使用列表
	
    /**
     * Leaves both lists null and both counts zero until set, so readers must check the lists
     * before iterating.
     */
    public City() {
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}
	public int getCityLevelTransCount() {
		return cityLevelTransCount;
	}
	public void setCityLevelTransCount(int cityLevelTransCount) {
		this.cityLevelTransCount = cityLevelTransCount;
	}

	public int getHotelTransCount() {
		return hotelTransCount;
	}

	public void setHotelTransCount(int hotelTransCount) {
		this.hotelTransCount = hotelTransCount;
	}

	public List<District> getDistrict() {
		return district;
	}

	public void setDistrict(List<District> district) {
		this.district = district;
	}

	public List<Road> getUnknownDistrict() {
		return unknownDistrict;
	}

	public void setUnknownDistrict(List<Road> unknownDistrict) {
		this.unknownDistrict = unknownDistrict;
	}
	
	
}

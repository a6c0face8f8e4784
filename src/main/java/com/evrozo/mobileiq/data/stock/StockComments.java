/*
 * Gson model for a block of indicator comment strings. Each field is filled from the JSON key
 * named in its SerializedName, so the getter and setter names, which use different casing, play no
 * part in parsing. A field stays null when its key is missing.
 */
package com.evrozo.mobileiq.data.stock;

import com.google.gson.annotations.SerializedName;

public class StockComments {

	/**
	 * The field names match the JSON keys as well, but Gson reads the SerializedName value, so
	 * renaming a field keeps parsing unchanged while the annotation stays.
	 */
	@SerializedName("Fiyat5GunOrtYorum")
	private String Fiyat5GunOrtYorum;

	@SerializedName("HarOrt520Yorum")
	private String HarOrt520Yorum;

	@SerializedName("HarOrt2050Yorum")
	private String HarOrt2050Yorum;

	@SerializedName("CCIYorum")
	private String CCIYorum;

	@SerializedName("MOMYorum")
	private String MOMYorum;

	@SerializedName("RSIYorum")
	private String RSIYorum;

	@SerializedName("MACDYorum")
	private String MACDYorum;

	@SerializedName("StochYorum")
	private String StochYorum;

	/**
	 * Accessors use camel-case forms such as getCciYorum while the fields keep the upper-case JSON
	 * spelling; each one reads or writes its field unchanged.
	 */
	public String getCciYorum() {
		return CCIYorum;
	}

	public String getFiyat5GunOrtYorum() {
		return Fiyat5GunOrtYorum;
	}

	public String getHarOrt2050Yorum() {
		return HarOrt2050Yorum;
	}

	public String getHarOrt520Yorum() {
		return HarOrt520Yorum;
	}

	public String getMacdYorum() {
		return MACDYorum;
	}

	public String getMomYorum() {
		return MOMYorum;
	}

	public String getRsiYorum() {
		return RSIYorum;
	}

	public String getStochYorum() {
		return StochYorum;
	}

	public void setCciYorum(String cciYorum) {
		CCIYorum = cciYorum;
	}

	public void setFiyat5GunOrtYorum(String fiyat5GunOrtYorum) {
		Fiyat5GunOrtYorum = fiyat5GunOrtYorum;
	}

	public void setHarOrt2050Yorum(String harOrt2050Yorum) {
		HarOrt2050Yorum = harOrt2050Yorum;
	}

	public void setHarOrt520Yorum(String harOrt520Yorum) {
		HarOrt520Yorum = harOrt520Yorum;
	}

	public void setMacdYorum(String macdYorum) {
		MACDYorum = macdYorum;
	}

	public void setMomYorum(String momYorum) {
		MOMYorum = momYorum;
	}

	public void setRsiYorum(String rsiYorum) {
		RSIYorum = rsiYorum;
	}

	public void setStochYorum(String stochYorum) {
		StochYorum = stochYorum;
	}

}

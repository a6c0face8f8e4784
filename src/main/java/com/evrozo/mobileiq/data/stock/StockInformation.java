/*
 * Gson model pairing a string read from "baslik" with a nullable Double read from "deger"; a
 * missing key leaves its field null.
 */
package com.evrozo.mobileiq.data.stock;

import com.google.gson.annotations.SerializedName;

public class StockInformation {

	@SerializedName("baslik")
	private String baslik;

	@SerializedName("deger")
	private Double deger;

	public String getBaslik() {
		return baslik;
	}

	public Double getDeger() {
		return deger;
	}

	public void setBaslik(String baslik) {
		this.baslik = baslik;
	}

	public void setDeger(Double deger) {
		this.deger = deger;
	}

}

/*
 * Gson model for one indicator entry, holding two nullable Double values and four strings, each
 * read from the JSON key named in its annotation.
 */
package com.evrozo.mobileiq.data.stock;

import com.google.gson.annotations.SerializedName;

public class StockIndicator {

	/**
	 * Fields are public as well as exposed through getters and setters, so code can read or write
	 * them either way.
	 */
	@SerializedName("gosterge")
	public String gosterge;

	/**
	 * Boxed Double rather than double, so a missing or null JSON value stays null and callers must
	 * check it before unboxing.
	 */
	@SerializedName("onceki")
	public Double onceki;

	@SerializedName("sinyal")
	public String sinyal;

	@SerializedName("sonraki")
	public Double sonraki;

	@SerializedName("yorumIng")
	public String yorumIng;

	@SerializedName("yorumTr")
	public String yorumTr;


	public String getGosterge() {
		return this.gosterge;
	}

	public Double getOnceki() {
		return this.onceki;
	}

	public String getSinyal() {
		return this.sinyal;
	}

	public Double getSonraki() {
		return this.sonraki;
	}

	public String getYorumIng() {
		return this.yorumIng;
	}

	public String getYorumTr() {
		return this.yorumTr;
	}

	public void setGosterge(String gosterge) {
		this.gosterge = gosterge;
	}

	public void setOnceki(Double onceki) {
		this.onceki = onceki;
	}

	public void setSinyal(String sinyal) {
		this.sinyal = sinyal;
	}

	public void setSonraki(Double sonraki) {
		this.sonraki = sonraki;
	}

	public void setYorumIng(String yorumIng) {
		this.yorumIng = yorumIng;
	}

	public void setYorumTr(String yorumTr) {
		this.yorumTr = yorumTr;
	}
}

/*
 * Gson model for one row of chart data: a date string, five nullable Double values and four
 * indicator values kept as strings, each read from the JSON key in its annotation.
 */
package com.evrozo.mobileiq.data.stock;

import com.google.gson.annotations.SerializedName;

public class TechnicalAnalysisChart {

	@SerializedName("Tarih")
	private String tarih;

	/**
	 * Several JSON keys contain non-ASCII letters, so each annotation string must match the
	 * incoming JSON spelling exactly; the ASCII field names play no part in parsing.
	 */
	@SerializedName("Açılış")
	private Double acilis;

	@SerializedName("Kapanış")
	private Double kapanis;

	@SerializedName("Düşük")
	private Double dusuk;

	@SerializedName("Yüksek")
	private Double yuksek;

	@SerializedName("Hacim")
	private Double hacim;

	/**
	 * Indicator values are declared as String, not Double, so any number conversion is left to the
	 * caller.
	 */
	@SerializedName("IndCCI")
	private String indCCI;

	@SerializedName("IndMOM")
	private String indMOM;

	@SerializedName("IndRSI")
	private String indRSI;

	@SerializedName("IndMACD")
	private String indMACD;

	/**
	 * Accessors use the non-ASCII spellings while the fields use ASCII ones; for example,
	 * getAçılış returns acilis.
	 */
	public Double getAçılış() {
		return acilis;
	}

	public Double getDüşük() {
		return dusuk;
	}

	public Double getHacim() {
		return hacim;
	}

	public String getIndCCI() {
		return indCCI;
	}

	public String getIndMACD() {
		return indMACD;
	}

	public String getIndMOM() {
		return indMOM;
	}

	public String getIndRSI() {
		return indRSI;
	}

	public Double getKapanış() {
		return kapanis;
	}

	public String getTarih() {
		return tarih;
	}

	public Double getYüksek() {
		return yuksek;
	}

	public void setAçılış(Double açılış) {
		//noinspection SuspiciousNameCombination
		this.acilis = açılış;
	}

	public void setDüşük(Double düşük) {
		//noinspection SuspiciousNameCombination
		this.dusuk = düşük;
	}

	public void setHacim(Double hacim) {
		this.hacim = hacim;
	}

	public void setIndCCI(String indCCI) {
		this.indCCI = indCCI;
	}

	public void setIndMACD(String indMACD) {
		this.indMACD = indMACD;
	}

	public void setIndMOM(String indMOM) {
		this.indMOM = indMOM;
	}

	public void setIndRSI(String indRSI) {
		this.indRSI = indRSI;
	}

	public void setKapanış(Double kapanış) {
		//noinspection SuspiciousNameCombination
		this.kapanis = kapanış;
	}

	public void setTarih(String tarih) {
		this.tarih = tarih;
	}

	public void setYüksek(Double yüksek) {
		//noinspection SuspiciousNameCombination
		this.yuksek = yüksek;
	}
}

/*
 * Gson wrapper for the "hissekunyesi" array, parsed into a list of StockInformation; the field is
 * null when the key is missing.
 */
package com.evrozo.mobileiq.data.stock;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StockInformationResponse {

	@SerializedName("hissekunyesi")
	private List<StockInformation> stockInformation;

	public List<StockInformation> getStockInformation() {
		return stockInformation;
	}

	public void setStockInformation(List<StockInformation> stockInformation) {
		this.stockInformation = stockInformation;
	}
}

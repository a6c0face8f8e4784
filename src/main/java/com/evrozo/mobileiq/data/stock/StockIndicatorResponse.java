/*
 * Gson wrapper holding the list parsed from the "gostergeler" array; the getter returns that same
 * list, and it is null when the key is absent.
 */
package com.evrozo.mobileiq.data.stock;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StockIndicatorResponse {

	@SerializedName(value = "gostergeler")
	private List<StockIndicator> stockIndicatorList;

	public List<StockIndicator> getStockIndicatorList() {
		return stockIndicatorList;
	}

	public void setStockIndicatorList(List<StockIndicator> stockIndicatorList) {
		this.stockIndicatorList = stockIndicatorList;
	}
}

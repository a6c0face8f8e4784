/*
 * Gson wrapper whose single field is read from the "hisseGostergeYorum" key; it stays null when
 * that key is absent.
 */
package com.evrozo.mobileiq.data.stock;

import com.google.gson.annotations.SerializedName;

public class StockCommentsResponse {

	@SerializedName("hisseGostergeYorum")
	private StockComments stockComments;

	public StockComments getStockComments() {
		return stockComments;
	}

	public void setStockComments(StockComments stockComments) {
		this.stockComments = stockComments;
	}
}

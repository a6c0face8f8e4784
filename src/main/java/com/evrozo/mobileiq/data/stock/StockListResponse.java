/*
 * Gson wrapper whose list is filled from the "hisseListesi" array, with each element parsed as a
 * TextValueItem; the list is null when the key is absent.
 */
package com.evrozo.mobileiq.data.stock;

import com.google.gson.annotations.SerializedName;
import com.evrozo.mobileiq.data.TextValueItem;

import java.util.List;

public class StockListResponse {

	@SerializedName("hisseListesi")
	private List<TextValueItem> stockList;

	public List<TextValueItem> getStockList() {
		return stockList;
	}

	public void setStockList(List<TextValueItem> stockList) {
		this.stockList = stockList;
	}
}

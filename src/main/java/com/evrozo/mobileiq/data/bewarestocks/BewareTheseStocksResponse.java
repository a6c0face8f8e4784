/*
 * Gson fills the list of BewareTheseStocksItem entries from the JSON array under buHisselerDikkat.
 * If that key is absent the getter returns null rather than an empty list.
 */
package com.evrozo.mobileiq.data.bewarestocks;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BewareTheseStocksResponse {
    @SerializedName("buHisselerDikkat")
    private List<BewareTheseStocksItem> bewareTheseStocksItemList;

    public List<BewareTheseStocksItem> getBewareTheseStocksItemList() {
        return bewareTheseStocksItemList;
    }

    public void setBewareTheseStocksItemList(List<BewareTheseStocksItem> bewareTheseStocksItemList) {
        this.bewareTheseStocksItemList = bewareTheseStocksItemList;
    }
}

/*
 * Gson fills a list of BuySellSignalItem from the JSON array under gostergeAlVerenler. The item
 * type is the same one SignalSellListResponse uses; only the JSON key differs.
 */
package com.evrozo.mobileiq.data.buysell_signal;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SignalBuyListResponse {
    @SerializedName("gostergeAlVerenler")
    private List<BuySellSignalItem> buySellSignalItemList;

    public List<BuySellSignalItem> getBuySellSignalItemList() {
        return buySellSignalItemList;
    }

    public void setBuySellSignalItemList(List<BuySellSignalItem> buySellSignalItemList) {
        this.buySellSignalItemList = buySellSignalItemList;
    }
}

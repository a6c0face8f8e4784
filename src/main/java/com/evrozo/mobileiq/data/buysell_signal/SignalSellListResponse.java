/*
 * Gson fills a list of BuySellSignalItem from the JSON array under gostergeSatVerenler. The item
 * type matches SignalBuyListResponse; only the JSON key differs.
 */
package com.evrozo.mobileiq.data.buysell_signal;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SignalSellListResponse {
    @SerializedName("gostergeSatVerenler")
    private List<BuySellSignalItem> buySellSignalItemList;

    public List<BuySellSignalItem> getBuySellSignalItemList() {
        return buySellSignalItemList;
    }

    public void setBuySellSignalItemList(List<BuySellSignalItem> buySellSignalItemList) {
        this.buySellSignalItemList = buySellSignalItemList;
    }
}

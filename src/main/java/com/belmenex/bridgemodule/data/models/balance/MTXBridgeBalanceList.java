/*
 * Holds the balance list reply as balance items that Gson reads from the reply's Item key.
 */
package com.belmenex.bridgemodule.data.models.balance;

import com.belmenex.bridgemodule.models.response.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * Balance list reply (operation t6).
 */
public class MTXBridgeBalanceList extends BaseResponse {
    /**
     * Starts empty and is replaced only when the reply carries Item.
     */
    @SerializedName("Item")
    @Expose
    private ArrayList<MTXBridgeBalanceItem> items = new ArrayList<>();

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<MTXBridgeBalanceItem> getItems() {
        return items;
    }
}

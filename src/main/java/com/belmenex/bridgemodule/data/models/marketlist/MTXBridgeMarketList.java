/*
 * Holds the market list reply as bridge items read from the reply's Item key.
 */
package com.belmenex.bridgemodule.data.models.marketlist;

import com.belmenex.bridgemodule.data.models.MTXBridgeItem;
import com.belmenex.bridgemodule.models.response.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * Market list reply (operation x0).
 */
public class MTXBridgeMarketList extends BaseResponse {
    /**
     * Starts empty, so a reply without Item gives an empty list rather than null.
     */
    @SerializedName("Item")
    @Expose
    private ArrayList<MTXBridgeItem> item = new ArrayList<>();

    public ArrayList<MTXBridgeItem> getItem() {
        return item;
    }
}

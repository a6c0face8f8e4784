/*
 * Holds the customer representative reply as bridge items that Gson reads from the reply's Item
 * key.
 */
package com.belmenex.bridgemodule.data.models.customerrepresentative;

import com.belmenex.bridgemodule.data.models.MTXBridgeItem;
import com.belmenex.bridgemodule.models.response.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * Customer representative reply (operation Id).
 */
public class CustomerRepresentativeResponse extends BaseResponse {
    /**
     * Starts empty, so a reply without Item gives an empty list rather than null.
     */
    @SerializedName("Item")
    @Expose
    private ArrayList<MTXBridgeItem> items = new ArrayList<>();

    /**
     * Returns the field itself, so callers share one list.
     */
    public ArrayList<MTXBridgeItem> getItems() {
        return items;
    }
}

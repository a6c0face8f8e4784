/*
 * Holds the EFT request list reply as EFT items read from the reply's Item key.
 */
package com.belmenex.bridgemodule.data.models.eft;

import com.belmenex.bridgemodule.models.response.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * EFT request list reply (operation t4).
 */
public class MTXBridgeEFTList extends BaseResponse {
    /**
     * Starts empty and is replaced only when the reply carries Item.
     */
    @SerializedName("Item")
    @Expose
    private ArrayList<MTXBridgeEFTItem> items = new ArrayList<>();

    public ArrayList<MTXBridgeEFTItem> getItems() {
        return items;
    }
}

/*
 * Security list reply parsed by Gson: the contracts under "Item" on top of what BaseResponse
 * carries.
 */
package com.belmenex.bridgemodule.data.models.securitylist;

import com.belmenex.bridgemodule.models.response.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * Security list reply (operation x).
 */
public class MTXBridgeSecurityList extends BaseResponse {
    /**
     * Starts empty, so a reply without Item gives an empty list; the getter hands out this same
     * list.
     */
    @SerializedName("Item")
    @Expose
    private ArrayList<MTXBridgeContractItem> contractItem = new ArrayList<>();

    public ArrayList<MTXBridgeContractItem> getContractItem() {
        return contractItem;
    }
}

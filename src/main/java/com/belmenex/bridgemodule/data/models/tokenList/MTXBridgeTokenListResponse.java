/*
 * Token list reply parsed by Gson: the items under "Item", held as MTXBridgeItem objects, on top
 * of what BaseResponse carries.
 */
package com.belmenex.bridgemodule.data.models.tokenList;

import com.belmenex.bridgemodule.data.models.MTXBridgeItem;
import com.belmenex.bridgemodule.models.response.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * Token (right) list reply (operation C10).
 */
public class MTXBridgeTokenListResponse extends BaseResponse {
    /**
     * Initialised empty, so a reply lacking Item reads as an empty list; the getter returns this
     * list itself, not a copy.
     */
    @SerializedName("Item")
    @Expose
    private ArrayList<MTXBridgeItem> mtxBridgeTokenList = new ArrayList<>();

    public ArrayList<MTXBridgeItem> getMtxBridgeTokenList() {
        return mtxBridgeTokenList;
    }
}

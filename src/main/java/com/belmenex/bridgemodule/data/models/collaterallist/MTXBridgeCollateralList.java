package com.belmenex.bridgemodule.data.models.collaterallist;

import com.belmenex.bridgemodule.data.models.MTXBridgeItem;
import com.belmenex.bridgemodule.models.response.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * Collateral / limit inquiry reply (operations BB and C9): the values as bridge items.
 */
public class MTXBridgeCollateralList extends BaseResponse {
    @SerializedName("Item")
    @Expose
    private ArrayList<MTXBridgeItem> item = new ArrayList<>();

    public ArrayList<MTXBridgeItem> getItem() {
        return item;
    }
}

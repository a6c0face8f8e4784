/*
 * Response wrapper that maps the JSON Parameters array into MTXBridgeItem records, which the
 * static lookups on MTXBridgeItem can then search by code, key, text or value.
 */
package com.belmenex.bridgemodule.data.models.accountsetting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belmenex.bridgemodule.data.models.MTXBridgeItem;
import com.belmenex.bridgemodule.models.response.BaseResponse;

import java.util.ArrayList;

public class AccountSettingResponse extends BaseResponse {

    @Expose
    @SerializedName("Parameters")
    private ArrayList<MTXBridgeItem> items;

    public ArrayList<MTXBridgeItem> getItems() {
        return items;
    }
}

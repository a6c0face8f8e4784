/*
 * Carries a list of MTXBridgeItem entries read from the Item key, on top of BaseResponse.
 */
package com.belmenex.bridgemodule.models.response;

import com.google.gson.annotations.SerializedName;
import com.belmenex.bridgemodule.data.models.MTXBridgeItem;

import java.util.ArrayList;

public class PhoneListResponse extends BaseResponse {

    /**
     * Package-private, so classes in this package can read the field directly without the getter.
     */
    @SerializedName("Item")
    ArrayList<MTXBridgeItem> phoneList;

    public ArrayList<MTXBridgeItem> getPhoneList() {
        return phoneList;
    }

    public void setPhoneList(ArrayList<MTXBridgeItem> phoneList) {
        this.phoneList = phoneList;
    }
}

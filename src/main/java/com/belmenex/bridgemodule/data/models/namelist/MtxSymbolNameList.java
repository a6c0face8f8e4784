/*
 * Holds the symbol name list reply, read by Gson from Item as plain strings.
 */
package com.belmenex.bridgemodule.data.models.namelist;

import com.belmenex.bridgemodule.models.response.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * Symbol name list reply (operation x2): the symbol names.
 */
public class MtxSymbolNameList extends BaseResponse {
    /**
     * Starts empty, so a reply without Item gives an empty list rather than null.
     */
    @SerializedName("Item")
    @Expose
    private ArrayList<String> item = new ArrayList<>();

    public ArrayList<String> getItem() {
        return item;
    }
}

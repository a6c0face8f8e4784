/*
 * Gson response holding the position rows under Item, header strings, Totals entries and an
 * untyped Other array. Item, Totals and Other start as empty lists when the object is built with
 * its no-arg constructor, while headers starts null. hashMapHeaders has no JSON key and is public,
 * so it changes only through its setter or by direct assignment.
 */
package com.belmenex.bridgemodule.data.models.positionlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belmenex.bridgemodule.models.response.BaseResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MTXBridgePositionList extends BaseResponse {

    @SerializedName("Item")
    @Expose
    private ArrayList<MTXBridgePositionItem> positionItem = new ArrayList<>();
    @Expose
    @SerializedName("Header")
    private ArrayList<String> headers;
    @SerializedName("Totals")
    private List<MTXBridgeTotalsItem> totalsItems = new ArrayList<>();
    @Expose
    @SerializedName("Other")
    private ArrayList<Object> other = new ArrayList<>();
    public HashMap<String, String> hashMapHeaders;

    public HashMap<String, String> getHashMapHeaders() {
        return hashMapHeaders;
    }

    public ArrayList<String> getHeaders() {
        return headers;
    }

    public ArrayList<Object> getOther() {
        return other;
    }

    public ArrayList<MTXBridgePositionItem> getPositionItem() {
        return positionItem;
    }

    public List<MTXBridgeTotalsItem> getTotalsItems() {
        return totalsItems;
    }

    public void setHashMapHeaders(HashMap<String, String> hashMapHeaders) {
        this.hashMapHeaders = hashMapHeaders;
    }

    public void setHeaders(ArrayList<String> headers) {
        this.headers = headers;
    }

    public void setOther(ArrayList<Object> other) {
        this.other = other;
    }

    public void setPositionItem(ArrayList<MTXBridgePositionItem> positionItem) {
        this.positionItem = positionItem;
    }

    public void setTotalsItems(List<MTXBridgeTotalsItem> totalsItems) {
        this.totalsItems = totalsItems;
    }

}

/*
 * Holds an order list reply as Gson fills it: the order rows under "Item" and the column names
 * under "Header". Both lists start empty, so a reply missing either key still yields an empty list
 * rather than null. A header map travels alongside, and in this class only setHashMapHeaders
 * assigns it.
 */
package com.belmenex.bridgemodule.data.models.order;

import com.belmenex.bridgemodule.models.response.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Order list reply (operations AF, AFp): the orders and the column headers.
 */
public class MTXBridgeOrderList extends BaseResponse {
    @SerializedName("Item")
    @Expose
    private ArrayList<MTXBridgeOrderItem> orderItem = new ArrayList<>();
    @SerializedName("Header")
    @Expose
    private ArrayList<String> headers = new ArrayList<>();
    /**
     * Unlike the two lists it has no annotations and no initializer, so getHashMapHeaders returns
     * null until setHashMapHeaders stores a map.
     */
    private HashMap<String, String> hashMapHeaders;

    /**
     * Returns the stored list itself, not a copy, so a caller that edits it changes this reply.
     */
    public ArrayList<MTXBridgeOrderItem> getOrderItem() {
        return orderItem;
    }

    public ArrayList<String> getHeaders() {
        return headers;
    }

    public HashMap<String, String> getHashMapHeaders() {
        return hashMapHeaders;
    }

    public void setHashMapHeaders(HashMap<String, String> hashMapHeaders) {
        this.hashMapHeaders = hashMapHeaders;
    }
}

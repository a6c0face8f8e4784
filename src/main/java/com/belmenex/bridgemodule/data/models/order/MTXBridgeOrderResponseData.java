/*
 * Carries the bridge's answer to a new, modify or cancel order: the order id, the client order id
 * and a reserved field, all set by Gson and read through getters.
 */
package com.belmenex.bridgemodule.data.models.order;

import com.belmenex.bridgemodule.models.response.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a new, modify or cancel order request.
 */
public class MTXBridgeOrderResponseData extends BaseResponse {
    /**
     * No field has an initializer, so any key missing from the reply leaves its getter returning
     * null.
     */
    @SerializedName("OrderID")
    @Expose
    private String orderID;
    @SerializedName("ClOrdID")
    @Expose
    private String clOrdID;
    @SerializedName("Reserved2")
    @Expose
    private String reserved2;

    public String getOrderID() {
        return orderID;
    }

    public String getClOrdID() {
        return clOrdID;
    }

    public String getReserved2() {
        return reserved2;
    }
}

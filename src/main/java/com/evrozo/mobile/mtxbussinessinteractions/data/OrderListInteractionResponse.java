/*
 * Bundles a list of bridge order items with a map of header strings as the result of an order list
 * interaction.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data;

import androidx.annotation.NonNull;

import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;

import java.util.HashMap;
import java.util.List;

public class OrderListInteractionResponse {

    private List<MTXBridgeOrderItem> orderItems;
    private HashMap<String, String> headersHashMap;

    /**
     * Both fields stay null until their setters run; the getters return the stored references as
     * they are.
     */
    public OrderListInteractionResponse() {
    }

    public HashMap<String, String> getHeadersHashMap() {
        return headersHashMap;
    }

    public List<MTXBridgeOrderItem> getOrderItems() {
        return orderItems;
    }

    public void setHeadersHashMap(HashMap<String, String> headersHashMap) {
        this.headersHashMap = headersHashMap;
    }

    public void setOrderItems(List<MTXBridgeOrderItem> orderItems) {
        this.orderItems = orderItems;
    }

    /**
     * Builds the text by string concatenation, so an unset field appears as "null" rather than
     * failing.
     */
    @NonNull
    @Override
    public String toString() {
        return "OrderListInteractionResponse{" +
                "orderItems=" + orderItems +
                ", headersHashMap=" + headersHashMap +
                '}';
    }
}

/*
 * Holds the rights of an account on one exchange: the exchange id and a list of per-side rights.
 */
package com.belmenex.bridgemodule.data.models.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Rights of an account on one exchange.
 */
public class MTXBridgeTransactionTypeRight implements Serializable {
    @SerializedName("ExchangeID")
    @Expose
    private String exchangeId;
    /**
     * Starts empty and is replaced when the reply carries Rights. The getter returns the live
     * list.
     */
    @SerializedName("Rights")
    @Expose
    private ArrayList<MTXBridgeRight> mtxBridgeRights = new ArrayList<>();

    public String getExchangeId() {
        return exchangeId;
    }

    public ArrayList<MTXBridgeRight> getMtxBridgeRights() {
        return mtxBridgeRights;
    }
}

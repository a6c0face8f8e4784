/*
 * Holds the order settings of one exchange as Gson reads them: the allowed order, time-in-force
 * and transaction types as bridge item lists, two bilingual info texts, a transaction limit key
 * and three feature flags. No field has a setter, so an instance holds exactly what the
 * configuration reply gave.
 */
package com.belmenex.bridgemodule.data.models.configuration;

import com.belmenex.bridgemodule.data.models.MTXBridgeItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Order settings of one exchange from the bridge configuration.
 */
public class MTXBridgeExchangeListItem implements Serializable {
    /**
     * The three lists start empty and are replaced only when the reply carries their keys, so an
     * omitted list reads as empty.
     */
    @SerializedName("OrderTypeList")
    @Expose
    private ArrayList<MTXBridgeItem> orderTypeList = new ArrayList<>();
    @SerializedName("TimeInForceTypeList")
    @Expose
    private ArrayList<MTXBridgeItem> timeInForceTypeList = new ArrayList<>();
    @SerializedName("TransactionTypeList")
    @Expose
    private ArrayList<MTXBridgeItem> transactionTypeList = new ArrayList<>();
    /**
     * Both info texts stay null when the reply omits them.
     */
    @SerializedName("OrderTypeInfo")
    @Expose
    private MTXBridgeInfo orderTypeInfo;
    @SerializedName("TimeInForceTypeInfo")
    @Expose
    private MTXBridgeInfo timeInForceTypeInfo;
    /**
     * Kept as the reply's string. This class does not look it up or check it.
     */
    @SerializedName("TransactionLimitKey")
    @Expose
    private String transactionLimitKey;
    /**
     * The three flags are primitive booleans, so a missing key reads as false.
     */
    @SerializedName("IcebergEnabled")
    @Expose
    private boolean icebergEnabled;
    @SerializedName("OrderChainsEnabled")
    @Expose
    private boolean orderChainsEnabled;
    @SerializedName("OrderNotificationEnabled")
    @Expose
    private boolean orderNotificationEnabled;

    /**
     * Returns the live list; callers that change it change this configuration.
     */
    public ArrayList<MTXBridgeItem> getOrderTypeList() {
        return orderTypeList;
    }

    public ArrayList<MTXBridgeItem> getTimeInForceTypeList() {
        return timeInForceTypeList;
    }

    public ArrayList<MTXBridgeItem> getTransactionTypeList() {
        return transactionTypeList;
    }

    public MTXBridgeInfo getOrderTypeInfo() {
        return orderTypeInfo;
    }

    public MTXBridgeInfo getTimeInForceTypeInfo() {
        return timeInForceTypeInfo;
    }

    public String getTransactionLimitKey() {
        return transactionLimitKey;
    }

    public boolean isIcebergEnabled() {
        return icebergEnabled;
    }

    /**
     * Named with get rather than is, unlike the other two flags. Gson reads fields by their
     * serialized names, so the accessor name has no effect on parsing.
     */
    public boolean getOrderChainsEnabled() {
        return orderChainsEnabled;
    }

    public boolean isOrderNotificationEnabled() {
        return orderNotificationEnabled;
    }
}

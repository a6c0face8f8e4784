/*
 * Holds one balance line as Gson reads it: a type, a currency code, a balance and a net balance.
 * There are no setters, so values come only from the reply.
 */
package com.belmenex.bridgemodule.data.models.balance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One balance line of an account.
 */
public class MTXBridgeBalanceItem implements Serializable {
    @SerializedName("Type")
    @Expose
    private String type;
    @SerializedName("CurrencyCode")
    @Expose
    private String currencyCode;
    /**
     * Both amounts are primitive doubles, so a missing key reads as 0.0, and a real zero balance
     * cannot be told apart from an absent one.
     */
    @SerializedName("Balance")
    @Expose
    private double balance;
    @SerializedName("NetBalance")
    @Expose
    private double netBalance;

    public String getType() {
        return type;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public double getBalance() {
        return balance;
    }

    public double getNetBalance() {
        return netBalance;
    }
}

/*
 * Holds an amount and its currency code, read by Gson from the Value and Currency keys.
 */
package com.belmenex.bridgemodule.data.models.login.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * An amount with its currency.
 */
public class Amount implements Serializable {
    /**
     * A primitive double, so a missing Value key reads as 0.0.
     */
    @SerializedName("Value")
    @Expose
    private double value;
    @SerializedName("Currency")
    @Expose
    private String currency;

    public double getValue() {
        return value;
    }

    /**
     * The only setter, so callers can change the value while the currency stays as read.
     */
    public void setValue(double value) {
        this.value = value;
    }

    public String getCurrency() {
        return currency;
    }
}

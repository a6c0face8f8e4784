package com.belmenex.bridgemodule.data.models.login.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * An account of a money transfer; it is sent as JSON in the transfer request.
 */
public class Account implements Serializable {
    @SerializedName("AccountID")
    @Expose
    private String accountID;
    @SerializedName("IBAN")
    @Expose
    private String iban;
    @SerializedName("CurrencyCode")
    @Expose
    private String currencyCode;

    public String getAccountID() {
        return accountID;
    }

    public String getIban() {
        return iban;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}

/*
 * Holds one EFT request read by Gson: its request number and dates, amount and currency, target
 * bank and account, a description and a modify option. There are no setters, so every value comes
 * only from the reply.
 */
package com.belmenex.bridgemodule.data.models.eft;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One EFT request as listed by operation t4.
 */
public class MTXBridgeEFTItem implements Serializable {
    @SerializedName("RequestNo")
    @Expose
    private String requestNo;
    /**
     * Both dates stay as the reply's strings. No parsing or format check happens here.
     */
    @SerializedName("RequestDate")
    @Expose
    private String requestDate;
    @SerializedName("Valor")
    @Expose
    private String valor;
    /**
     * A primitive double, so a missing Amount key reads as 0.0.
     */
    @SerializedName("Amount")
    @Expose
    private double amount;
    @SerializedName("CurrencyCode")
    @Expose
    private String currencyCode;
    @SerializedName("TargetBankName")
    @Expose
    private String targetBankName;
    /**
     * Kept as text, so leading zeros in the account number survive.
     */
    @SerializedName("TargetAccountNo")
    @Expose
    private String targetAccountNo;
    @SerializedName("Description")
    @Expose
    private String description;
    /**
     * An int that this class does not interpret. A missing key reads as 0.
     */
    @SerializedName("ModifyOption")
    @Expose
    private int modifyOption;

    public String getRequestNo() {
        return requestNo;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public String getValor() {
        return valor;
    }

    public double getAmount() {
        return amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getTargetBankName() {
        return targetBankName;
    }

    public String getTargetAccountNo() {
        return targetAccountNo;
    }

    public String getDescription() {
        return description;
    }

    public int getModifyOption() {
        return modifyOption;
    }
}

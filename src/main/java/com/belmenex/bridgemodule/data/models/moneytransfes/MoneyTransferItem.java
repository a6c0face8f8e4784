/*
 * Holds one money transfer record read by Gson. It has an order id, a description and the target's
 * IBAN, account number and name, bank code and name, branch code and name and account currency.
 * Every field is a string with a getter only, so each missing key reads as null.
 */
package com.belmenex.bridgemodule.data.models.moneytransfes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One money transfer record (operation t10).
 */
public class MoneyTransferItem implements Serializable {
    @SerializedName("OrderID")
    @Expose
    private String orderID;
    @SerializedName("Description")
    @Expose
    private String description;
    /**
     * Both the IBAN and the account number are kept, as either may be the one the reply fills.
     */
    @SerializedName("TargetIBAN")
    @Expose
    private String targetIBAN;
    @SerializedName("TargetAccountNo")
    @Expose
    private String targetAccountNo;
    @SerializedName("TargetName")
    @Expose
    private String targetName;
    /**
     * Codes are kept as strings, so any leading zeros survive.
     */
    @SerializedName("TargetBankCode")
    @Expose
    private String targetBankCode;
    @SerializedName("TargetBankName")
    @Expose
    private String targetBankName;
    @SerializedName("TargetBankBranchCode")
    @Expose
    private String targetBankBranchCode;
    @SerializedName("TargetBankBranchName")
    @Expose
    private String targetBankBranchName;
    /**
     * The serialized key, not the field name, decides what Gson reads. The field and getter can be
     * renamed without changing parsing, but the key must not change.
     */
    @SerializedName("TargetAccountCurrencyCode")
    @Expose
    private String targetAccountCurrenctCode;

    public String getOrderID() {
        return orderID;
    }

    public String getDescription() {
        return description;
    }

    public String getTargetIBAN() {
        return targetIBAN;
    }

    public String getTargetAccountNo() {
        return targetAccountNo;
    }

    public String getTargetName() {
        return targetName;
    }

    public String getTargetBankCode() {
        return targetBankCode;
    }

    public String getTargetBankName() {
        return targetBankName;
    }

    public String getTargetBankBranchCode() {
        return targetBankBranchCode;
    }

    public String getTargetBankBranchName() {
        return targetBankBranchName;
    }

    public String getTargetAccountCurrenctCode() {
        return targetAccountCurrenctCode;
    }
}

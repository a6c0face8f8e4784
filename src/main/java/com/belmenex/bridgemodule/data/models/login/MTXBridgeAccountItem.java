/*
 * Holds an account as Gson reads it: its id, a map of exchange account ids, the extended data as
 * raw JSON text and per-exchange transaction rights. Two more fields, accountIdExtended and
 * menkul, carry no serialization annotations and are set through setters. Only accountID of the
 * read fields has a setter.
 */
package com.belmenex.bridgemodule.data.models.login;

import com.belmenex.bridgemodule.data.models.login.account.AccountIdExtended;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An account of the logged-in customer with its per-exchange account ids.
 */
public class MTXBridgeAccountItem implements Serializable {
    @SerializedName("AccountID")
    @Expose
    private String accountID;
    /**
     * Has no initializer, so it stays null when the reply lacks ExchangeAccountID. Keys and values
     * are both the reply's strings.
     */
    @SerializedName("ExchangeAccountID")
    @Expose
    private HashMap<String, String> exchangeAccountID;
    /**
     * Raw text as the reply gives it. Nothing in this class turns it into accountIdExtended, so
     * that field stays null until a caller sets it.
     */
    @SerializedName("AccountIDExtended")
    @Expose
    private String accountIdExtendedStr;
    /**
     * Starts empty and is replaced when the reply carries TransactionTypeRights.
     */
    @SerializedName("TransactionTypeRights")
    @Expose
    private ArrayList<MTXBridgeTransactionTypeRight> transactionTypeRights = new ArrayList<>();
    private AccountIdExtended accountIdExtended;
    /**
     * Defaults to false until setMenkul is called.
     */
    private boolean menkul;

    public String getAccountID() {
        return accountID;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public HashMap<String, String> getExchangeAccountID() {
        return exchangeAccountID;
    }

    public String getAccountIdExtendedStr() {
        return accountIdExtendedStr;
    }

    public ArrayList<MTXBridgeTransactionTypeRight> getTransactionTypeRights() {
        return transactionTypeRights;
    }

    public AccountIdExtended getAccountIdExtended() {
        return accountIdExtended;
    }

    public void setAccountIdExtended(AccountIdExtended accountIdExtended) {
        this.accountIdExtended = accountIdExtended;
    }

    public boolean isMenkul() {
        return menkul;
    }

    public void setMenkul(boolean menkul) {
        this.menkul = menkul;
    }
}

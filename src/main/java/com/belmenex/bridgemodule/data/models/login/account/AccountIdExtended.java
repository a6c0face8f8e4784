package com.belmenex.bridgemodule.data.models.login.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The extended account data that an account item carries as JSON text.
 */
public class AccountIdExtended implements Serializable {
    @SerializedName("Balance")
    @Expose
    private Amount balance;
    @SerializedName("AvailableBalance")
    @Expose
    private Amount availableBalance;

    public Amount getBalance() {
        return balance;
    }

    public Amount getAvailableBalance() {
        return availableBalance;
    }
}

/*
 * Holds the money transfer records reply as transfer items read from the reply's Item key.
 */
package com.belmenex.bridgemodule.data.models.moneytransfes;

import com.belmenex.bridgemodule.models.response.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * Money transfer records reply (operation t10).
 */
public class MoneyTransferResponse extends BaseResponse {
    /**
     * Starts empty, so a reply without Item gives an empty list rather than null.
     */
    @SerializedName("Item")
    @Expose
    private ArrayList<MoneyTransferItem> moneyTransferItem = new ArrayList<>();

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<MoneyTransferItem> getMoneyTransferItem() {
        return moneyTransferItem;
    }
}

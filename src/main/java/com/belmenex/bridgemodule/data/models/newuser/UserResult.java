/*
 * Holds the new user reply: the customer id and username that Gson reads.
 */
package com.belmenex.bridgemodule.data.models.newuser;

import com.belmenex.bridgemodule.models.response.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * New user reply (operation USERNEW).
 */
public class UserResult extends BaseResponse {
    /**
     * Both fields stay null when the reply lacks their keys. Neither has a setter.
     */
    @SerializedName("CustomerID")
    @Expose
    private String customerID;
    @SerializedName("Username")
    @Expose
    private String userName;

    public String getCustomerID() {
        return customerID;
    }

    public String getUserName() {
        return userName;
    }
}

/*
 * Carries one boolean parsed by Gson from the "order" key; when the key is absent it stays false,
 * the primitive default.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.appconfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderFlagConfig implements Serializable{

    @Expose
    @SerializedName("order")
    private boolean order;

    public boolean isOrder() {
        return order;
    }

    public void setOrder(boolean order) {
        this.order = order;
    }
}

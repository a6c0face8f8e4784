/*
 * Holds two long values, appear and refresh, read by Gson from JSON keys of the same names; a
 * missing key leaves its value at zero.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data;

import com.google.gson.annotations.SerializedName;

public class News {

    @SerializedName("appear")
    private long appear;
    @SerializedName("refresh")
    private long refresh;

    public long getAppear() {
        return appear;
    }

    public long getRefresh() {
        return refresh;
    }

    public void setAppear(long appear) {
        this.appear = appear;
    }

    public void setRefresh(long refresh) {
        this.refresh = refresh;
    }
}

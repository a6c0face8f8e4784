package com.evrozo.mobile.mtxbussinessinteractions.data.server;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of the "ws" list of an FXServerList: a web service address. Null when its key is
 * absent.
 */
public class FxWebService implements Serializable {

    @SerializedName("url")
    private String url;

    public FxWebService() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

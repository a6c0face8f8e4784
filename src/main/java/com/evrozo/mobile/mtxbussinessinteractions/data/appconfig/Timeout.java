/*
 * Holds four integer timeouts that Gson reads from the JSON keys default, analyst, cms and bridge,
 * each with a plain getter and setter; a key absent from the JSON leaves its field at 0.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.appconfig;

import com.google.gson.annotations.SerializedName;

public class Timeout {


    /**
     * Named defaultTimeout because default is a reserved word in Java, so the JSON key has to be
     * mapped here.
     */
    @SerializedName("default")
    private int defaultTimeout;

    @SerializedName("analyst")
    private int analystTimeout;

    @SerializedName("cms")
    private int cmsTimeout;

    @SerializedName("bridge")
    private int bridgeTimeout;

    public int getDefaultTimeout() {
        return defaultTimeout;
    }

    public void setDefaultTimeout(int defaultTimeout) {
        this.defaultTimeout = defaultTimeout;
    }

    public int getAnalystTimeout() {
        return analystTimeout;
    }

    public void setAnalystTimeout(int analystTimeout) {
        this.analystTimeout = analystTimeout;
    }

    public int getCmsTimeout() {
        return cmsTimeout;
    }

    public void setCmsTimeout(int cmsTimeout) {
        this.cmsTimeout = cmsTimeout;
    }

    public int getBridgeTimeout() {
        return bridgeTimeout;
    }

    public void setBridgeTimeout(int bridgeTimeout) {
        this.bridgeTimeout = bridgeTimeout;
    }
}

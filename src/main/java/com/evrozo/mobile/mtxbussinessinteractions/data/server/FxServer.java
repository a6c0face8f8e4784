/*
 * Describes one endpoint from the price, trade or historic lists as an address, a port and an int
 * named secure.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.server;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FxServer implements Serializable {

    @SerializedName("address")
    private String address;
    /**
     * Gson calls the no-argument constructor, so an entry without "port" or "secure" keeps -1
     * instead of 0.
     */
    @SerializedName("port")
    private int port = -1;
    @SerializedName("secure")
    private int secure = -1;


    public FxServer() {
    }

    public String getAddress() {
        return address;
    }

    public int getPort() {
        return port;
    }

    public int getSecure() {
        return secure;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setSecure(int secure) {
        this.secure = secure;
    }
}

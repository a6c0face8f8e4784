/*
 * Holds one server's type code, IP string, port and SSL level string, each read from the JSON key
 * of the same name.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.server;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FxServerInfo implements Serializable {

    @SerializedName("serverType")
    private int serverType;
    @SerializedName("serverIP")
    private String serverIP;
    /**
     * This port has no initializer, unlike the one in FxServer, so a missing "port" key leaves 0;
     * serverType does the same and sslLevel stays null.
     */
    @SerializedName("port")
    private int port;
    @SerializedName("sslLevel")
    private String sslLevel;

    public FxServerInfo() {
    }

    public int getServerType() {
        return serverType;
    }

    public String getServerIP() {
        return serverIP;
    }

    public int getPort() {
        return port;
    }

    public String getSslLevel() {
        return sslLevel;
    }

    public void setServerType(int serverType) {
        this.serverType = serverType;
    }

    public void setServerIP(String serverIP) {
        this.serverIP = serverIP;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setSslLevel(String sslLevel) {
        this.sslLevel = sslLevel;
    }
}

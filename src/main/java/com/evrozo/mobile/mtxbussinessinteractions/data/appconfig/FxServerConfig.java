/*
 * Pairs two FXServerList values parsed by Gson from the "demo" and "live" keys; either one is null
 * when its key is absent, and the setters replace each value as a whole.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.appconfig;

import com.google.gson.annotations.SerializedName;
import com.evrozo.mobile.mtxbussinessinteractions.data.server.FXServerList;

import java.io.Serializable;

public class FxServerConfig implements Serializable {
    @SerializedName("demo")
    private FXServerList demo;
    @SerializedName("live")
    private FXServerList live;

    public FXServerList getDemo() {
        return demo;
    }

    public FXServerList getLive() {
        return live;
    }

    public void setDemo(FXServerList demo) {
        this.demo = demo;
    }

    public void setLive(FXServerList live) {
        this.live = live;
    }
}

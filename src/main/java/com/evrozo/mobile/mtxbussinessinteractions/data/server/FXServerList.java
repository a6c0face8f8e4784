/*
 * Holds server configuration that Gson reads from JSON. It carries a login string, web service
 * entries, method names in FxMethods, three lists of FxServer endpoints under the keys "price",
 * "trade" and "historic", and two integer limits. Each @SerializedName value fixes the JSON key,
 * so a field can be renamed freely as long as its annotation string still matches the payload.
 * Keys missing from the JSON leave the lists and objects null and the two ints at 0.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.server;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this object also needs every element type held in its fields and lists to
 * be serializable.
 */
public class FXServerList implements Serializable {

    @SerializedName("login")
    private String login;
    @SerializedName("ws")
    private List<FxWebService> webServiceList;
    @SerializedName("methods")
    private FxMethods methods;
    @SerializedName("price")
    private List<FxServer> priceList;
    @SerializedName("trade")
    private List<FxServer> tradeList;
    @SerializedName("historic")
    private List<FxServer> historicList;
    @SerializedName("maximumBarCount")
    private int maximumBarCount;
    @SerializedName("noTrafficPeriod")
    private int noTrafficPeriod;


    public FXServerList() {
    }

    public String getLogin() {
        return login;
    }

    /**
     * Each list getter returns the held list itself, not a copy, so changes made through it change
     * this object.
     */
    public List<FxWebService> getWebServiceList() {
        return webServiceList;
    }

    public FxMethods getMethods() {
        return methods;
    }

    public List<FxServer> getPriceList() {
        return priceList;
    }

    public List<FxServer> getTradeList() {
        return tradeList;
    }

    public List<FxServer> getHistoricList() {
        return historicList;
    }

    public int getMaximumBarCount() {
        return maximumBarCount;
    }

    public int getNoTrafficPeriod() {
        return noTrafficPeriod;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    /**
     * Setters store the given reference as is, null included.
     */
    public void setWebServiceList(List<FxWebService> webServiceList) {
        this.webServiceList = webServiceList;
    }

    public void setMethods(FxMethods methods) {
        this.methods = methods;
    }

    public void setPriceList(List<FxServer> priceList) {
        this.priceList = priceList;
    }

    public void setTradeList(List<FxServer> tradeList) {
        this.tradeList = tradeList;
    }

    public void setHistoricList(List<FxServer> historicList) {
        this.historicList = historicList;
    }

    public void setMaximumBarCount(int maximumBarCount) {
        this.maximumBarCount = maximumBarCount;
    }

    public void setNoTrafficPeriod(int noTrafficPeriod) {
        this.noTrafficPeriod = noTrafficPeriod;
    }
}

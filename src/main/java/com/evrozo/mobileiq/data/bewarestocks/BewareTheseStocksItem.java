/*
 * Holds one list entry as three String fields that Gson fills from the keys hisseId, hisse and
 * sinyal. hisseId is kept as a String here, while BuySellSignalItem maps the same key to a long.
 */
package com.evrozo.mobileiq.data.bewarestocks;

import com.google.gson.annotations.SerializedName;

public class BewareTheseStocksItem {
    @SerializedName("hisseId")
    private String hisseId;

    @SerializedName("hisse")
    private String hisse;

    @SerializedName("sinyal")
    private String sinyal;

    public String getHisse() {
        return hisse;
    }

    public String getHisseId() {
        return hisseId;
    }

    public String getSinyal() {
        return sinyal;
    }

    public void setHisse(String hisse) {
        this.hisse = hisse;
    }

    public void setHisseId(String hisseId) {
        this.hisseId = hisseId;
    }

    public void setSinyal(String sinyal) {
        this.sinyal = sinyal;
    }
}

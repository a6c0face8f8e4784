/*
 * Holds the pair of strings Gson reads from stO_Sinyal and stO_AA_AS; BuySellSignalItem strips
 * square brackets from both and places them in row columns 7 and 8.
 */
package com.evrozo.mobileiq.data.buysell_signal;

import com.google.gson.annotations.SerializedName;

public class STOField {
    @SerializedName("stO_Sinyal")
    private String signal;

    @SerializedName("stO_AA_AS")
    private String AaAS;

    public String getAaAS() {
        return AaAS;
    }

    public String getSignal() {
        return signal;
    }

    public void setAaAS(String aaAS) {
        AaAS = aaAS;
    }

    public void setSignal(String signal) {
        this.signal = signal;
    }
}

/*
 * Holds the pair of strings Gson reads from moM_Sinyal and moM_AA_AS; BuySellSignalItem strips
 * square brackets from both and places them in row columns 5 and 6.
 */
package com.evrozo.mobileiq.data.buysell_signal;

import com.google.gson.annotations.SerializedName;

public class MOMField {
    @SerializedName("moM_Sinyal")
    private String signal;

    @SerializedName("moM_AA_AS")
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

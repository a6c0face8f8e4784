/*
 * Holds the pair of strings Gson reads from rsI_Sinyal and rsI_AA_AS; BuySellSignalItem strips
 * square brackets from both and places them in row columns 3 and 4.
 */
package com.evrozo.mobileiq.data.buysell_signal;

import com.google.gson.annotations.SerializedName;

public class RSIField {
    @SerializedName("rsI_Sinyal")
    private String signal;

    @SerializedName("rsI_AA_AS")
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

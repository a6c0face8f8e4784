/*
 * Holds two signal strings read from hO_5_HO_20_Sinyal and hO_20_HO_5_Sinyal, mapped in that order
 * to signalFiveToTwenty and signalTwentyToFive. BuySellSignalItem strips square brackets from both
 * and places them in row columns 11 and 12.
 */
package com.evrozo.mobileiq.data.buysell_signal;

import com.google.gson.annotations.SerializedName;

public class HOField {
    @SerializedName("hO_5_HO_20_Sinyal")
    private String signalFiveToTwenty;

    @SerializedName("hO_20_HO_5_Sinyal")
    private String signalTwentyToFive;

    public String getSignalFiveToTwenty() {
        return signalFiveToTwenty;
    }

    public String getSignalTwentyToFive() {
        return signalTwentyToFive;
    }

    public void setSignalFiveToTwenty(String signalFiveToTwenty) {
        this.signalFiveToTwenty = signalFiveToTwenty;
    }

    public void setSignalTwentyToFive(String signalTwentyToFive) {
        this.signalTwentyToFive = signalTwentyToFive;
    }
}

/*
 * Static helpers for currency codes: a display-sign lookup, and a check for any code other than
 * TRL or TRY.
 */
package com.evrozo.mobileiq.view.eft;

public class EftHelper {

    public static String getCurrencySign(String code) {
        // A null code throws NullPointerException, because a switch on a String needs a non-null
        // value.
        switch (code) {
            case "TRL":
            case "TRY":
                return "₺";

            case "USD":
                return "$";

            case "EUR":
                return "€";

            default:
                return "";
        }
    }

    public static boolean isForeignCurrency(String currencyCode) {
        return !(currencyCode.equals("TRL") || currencyCode.equals("TRY"));
    }
}

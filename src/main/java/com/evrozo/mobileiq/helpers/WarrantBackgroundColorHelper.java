package com.evrozo.mobileiq.helpers;

import com.belmenex.dumrul.rest.models.MAKSymbol;

/**
 * Tells whether a row gets the warrant risk-level colour: only warrants that carry a risk level.
 */
public class WarrantBackgroundColorHelper {
    public static boolean useWarrantBackgroundColor(MAKSymbol symbol) {
        return symbol.isWarrant() && symbol.getRiskLevel() != null;
    }
}

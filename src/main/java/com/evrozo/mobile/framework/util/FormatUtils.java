package com.evrozo.mobile.framework.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class FormatUtils {
    private FormatUtils() {
    }

    /** A format with exactly fraction decimals and the given decimal separator, no grouping. */
    public static DecimalFormat createDecimalFormat(Integer fraction, char decimalSeparator) {
        int digits = fraction == null ? 2 : Math.max(fraction, 0);
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.ENGLISH);
        symbols.setDecimalSeparator(decimalSeparator);
        DecimalFormat format = new DecimalFormat("0", symbols);
        format.setGroupingUsed(false);
        format.setMinimumFractionDigits(digits);
        format.setMaximumFractionDigits(digits);
        return format;
    }
}

package com.evrozo.mobile.framework.helpers;

import com.evrozo.mobile.framework.infrastructure.SystemSettings;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Formats and parses numbers with the decimal and grouping separators of SystemSettings. A null
 * value formats as an empty string.
 */
public class NumberFormatHelper {
    private final SystemSettings systemSettings;
    private final DecimalFormat decimalFormat = new DecimalFormat();

    @Inject
    public NumberFormatHelper(SystemSettings systemSettings) {
        this.systemSettings = systemSettings;
    }

    /** The shared format; a rounding mode set on it applies to every later call. */
    public DecimalFormat getDecimalFormat() {
        return decimalFormat;
    }

    private synchronized String formatNumber(double value, int fraction, boolean grouping) {
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.ENGLISH);
        symbols.setDecimalSeparator(systemSettings.getDecimalSeparator().charAt(0));
        symbols.setGroupingSeparator(systemSettings.getGroupingSeparator().charAt(0));
        decimalFormat.setDecimalFormatSymbols(symbols);
        decimalFormat.setGroupingUsed(grouping);
        decimalFormat.setGroupingSize(3);
        decimalFormat.setMinimumFractionDigits(Math.max(fraction, 0));
        decimalFormat.setMaximumFractionDigits(Math.max(fraction, 0));
        return decimalFormat.format(value);
    }

    public String format(Double value, Integer fraction) {
        return value == null ? "" : formatNumber(value, fraction == null ? 2 : fraction, true);
    }

    public String format(Double value, Integer fraction, boolean grouping) {
        return value == null ? "" : formatNumber(value, fraction == null ? 2 : fraction, grouping);
    }

    public String format(Float value, Integer fraction) {
        return value == null ? "" : formatNumber(value, fraction == null ? 2 : fraction, true);
    }

    public String format(Long value, Integer fraction) {
        return value == null ? "" : formatNumber(value, fraction == null ? 0 : fraction, true);
    }

    public String format(Integer value, Integer fraction) {
        return value == null ? "" : formatNumber(value, fraction == null ? 0 : fraction, true);
    }

    /** "%" followed by the formatted value, e.g. %12,50. */
    public String percent(Double value, Integer fraction) {
        return value == null ? "" : "%" + format(value, fraction);
    }

    /**
     * Large values are divided and suffixed (B thousand, Mn million, Mr billion) and shown with
     * abbreviationFraction digits; smaller ones use fraction digits.
     */
    public String roundToAbbreviations(Double value, Integer fraction, Integer abbreviationFraction) {
        if (value == null) return "";
        double abs = Math.abs(value);
        int abbrFraction = abbreviationFraction == null ? 2 : abbreviationFraction;
        if (abs >= 1_000_000_000d) return format(value / 1_000_000_000d, abbrFraction) + " Mr";
        if (abs >= 1_000_000d) return format(value / 1_000_000d, abbrFraction) + " Mn";
        if (abs >= 1_000d) return format(value / 1_000d, abbrFraction) + " B";
        return format(value, fraction);
    }

    public String roundToAbbreviations(Long value, Integer fraction, Integer abbreviationFraction) {
        return value == null ? "" : roundToAbbreviations(value.doubleValue(), fraction, abbreviationFraction);
    }

    /**
     * Parses text written with the settings' separators and rounds it to fraction digits; text
     * that is not a number gives defaultValue.
     */
    public double convert(String text, Integer fraction, double defaultValue) {
        if (text == null) return defaultValue;
        String plain = text.trim().replace("%", "").replace(" ", "")
                .replace(systemSettings.getGroupingSeparator(), "")
                .replace(systemSettings.getDecimalSeparator(), ".");
        if (plain.isEmpty()) return defaultValue;
        try {
            BigDecimal number = new BigDecimal(plain);
            if (fraction != null && fraction >= 0) number = number.setScale(fraction, RoundingMode.HALF_UP);
            return number.doubleValue();
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** Whole-number reading of text (quantities); text that is not a number gives defaultValue. */
    public int convert(String text, int defaultValue) {
        return (int) convert(text, 0, defaultValue);
    }
}

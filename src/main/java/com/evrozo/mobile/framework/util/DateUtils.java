package com.evrozo.mobile.framework.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {
    private DateUtils() {
    }

    /** Null when the text does not match the pattern. */
    public static Date parseDate(String pattern, String text) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    public static String formatDate(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** Compares the two dates as formatted with pattern, e.g. "yyyyMMdd" compares calendar days. */
    public static int compareTwoDates(Date first, Date second, String pattern) {
        return formatDate(pattern, first).compareTo(formatDate(pattern, second));
    }

    /** True when start is not after end; false when either is missing. */
    public static boolean isCompareToDate(Date start, Date end) {
        return start != null && end != null && !start.after(end);
    }
}

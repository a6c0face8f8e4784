/*
 * Formats and parses dates for display. The static toDeltaTime turns a past timestamp into a
 * relative phrase from caller-supplied unit words, choosing the unit by fixed millisecond
 * thresholds. Instance methods parse and format with SimpleDateFormat in the locale from
 * languageTag, which starts as tr-TR and changes through setLanguageTag, while day and month names
 * take their locale per call.
 */
package com.evrozo.mobile.framework.helpers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class DateFormatHelper {

    private String languageTag = "tr-TR";

    private static final long ONE_HOUR_MILLIS = 3600000L;
    private static final long ONE_DAY_MILLIS = ONE_HOUR_MILLIS * 24;
    private static final long ONE_WEEK_MILLIS = 7 * ONE_DAY_MILLIS;
    private static final long FOUR_WEEKS_MILLIS = 4 * ONE_WEEK_MILLIS;
    /**
     * A year here is twelve four-week months, that is 48 weeks or 336 days.
     */
    private static final long YEAR_MILLIS = 12 * 4 * ONE_WEEK_MILLIS;

    @Inject
    public DateFormatHelper() {

    }

    public static String toDeltaTime(long millis, String single_day, String hour, String day, String week, String month, String year) {
        long currentMillis = Calendar.getInstance().getTimeInMillis();

        // Present or future times give an empty string.
        if (millis >= currentMillis) {
            return "";
        }

        long diffMillis = currentMillis - millis;
        // Differences under one hour match no branch and fall through to the empty string; 90
        // minutes gives 1 by integer division.
        if (diffMillis >= ONE_HOUR_MILLIS && diffMillis <= ONE_DAY_MILLIS) {
            int diffInHours = (int) (diffMillis / ONE_HOUR_MILLIS);
            return String.format(Locale.ENGLISH, "%d %s", diffInHours, hour);
        }

        if (diffMillis > ONE_DAY_MILLIS && diffMillis <= ONE_WEEK_MILLIS) {
            int diffInDays = (int) (diffMillis / ONE_DAY_MILLIS);
            // Exactly one whole day, such as 30 hours, returns single_day instead of a numbered
            // phrase.
            return diffInDays > 1 ? String.format(Locale.ENGLISH, "%d %s", diffInDays, day) : single_day;
        }

        if (diffMillis > ONE_WEEK_MILLIS && diffMillis <= FOUR_WEEKS_MILLIS) {
            int diffInWeek = (int) (diffMillis / ONE_WEEK_MILLIS);
            return String.format(Locale.ENGLISH, "%d %s", diffInWeek, week);
        }

        if (diffMillis > FOUR_WEEKS_MILLIS && diffMillis <= YEAR_MILLIS) {
            // Months are four-week blocks: 60 days gives 60 / 28 = 2.
            int diffInMonth = (int) (diffMillis / FOUR_WEEKS_MILLIS);
            return String.format(Locale.ENGLISH, "%d %s", diffInMonth, month);
        }

        if (diffMillis > YEAR_MILLIS) {
            int diffInYears = (int) (diffMillis / YEAR_MILLIS);
            return String.format(Locale.ENGLISH, "%d %s", diffInYears, year);
        }

        return "";
    }

    public String getDayName(int day, int format, String localeTag) {
        if (localeTag == null || localeTag.length() == 0) {
            localeTag = "tr-TR";
        }
        Calendar calendar = Calendar.getInstance(Locale.forLanguageTag(localeTag));
        // day uses Calendar numbering, where Calendar.SUNDAY is 1.
        calendar.set(Calendar.DAY_OF_WEEK, day);
        return calendar.getDisplayName(Calendar.DAY_OF_WEEK, format, Locale.forLanguageTag(localeTag));
    }

    public String getMonthName(int month, int format, String localeTag) {
        if (localeTag == null || localeTag.length() == 0) {
            localeTag = "tr-TR";
        }
        Calendar calendar = Calendar.getInstance(Locale.forLanguageTag(localeTag));
        // Setting day 1 first keeps a current date such as the 31st from rolling a shorter month
        // forward; month is zero-based as in Calendar.MONTH.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, month);
        return calendar.getDisplayName(Calendar.MONTH, format, Locale.forLanguageTag(localeTag));
    }

    public void setLanguageTag(String languageTag) {
        this.languageTag = languageTag;
    }

    public Date toDate(String dateStr, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.forLanguageTag(languageTag));
        try {
            return sdf.parse(dateStr);
        } catch (ParseException e) {
            // An unparseable string gives the epoch rather than null.
            return new Date(0);
        }
    }

    public String toDateString(Date date, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.forLanguageTag(languageTag));
        return sdf.format(date);
    }

    public String toDateString(Long date, String pattern) {
        return toDateString(new Date(date), pattern);
    }

    public String toDateString(int year, int month, int day, String pattern) {
        // Starts from the current moment, so the time of day is kept and only year, zero-based
        // month and day are replaced.
        Calendar calendar = Calendar.getInstance(Locale.forLanguageTag(languageTag));
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);

        return toDateString(calendar.getTime(), pattern);
    }
}

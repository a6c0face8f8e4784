/*
 * Converts between date strings, Dates and Calendars and computes reporting periods that end on a
 * working day. Weekends are skipped by stepping back to Friday, and holidays come from a static
 * list that setDateList must fill before getPeriodDate or isLastWeekDayAndHolidays can see them;
 * the list is shared by all callers. getPeriodDate runs the end date through skipHolidays first,
 * then offsets the same Calendar and adjusts again for the start. The Calendar parsers read fixed
 * character positions instead of using a formatter.
 */
package com.belmenex.swapanalysislibrary.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SwapDateHelpers {

    /**
     * Day-first layout written by formatDateTwo and the UI format/parse pair; formatCalendarTwo
     * reads the same layout by position.
     */
    public static final String UI_DATE_FORMAT = "dd/MM/yyyy";
    /**
     * Year-first layout matching what formatCalendar reads and what getPeriodDate writes.
     */
    public static final String UI_DATE_FORMAT_TWO = "yyyy-MM-dd";

    private SwapDateHelpers() {
    }

    /**
     * Moves the given Calendar back in place to the nearest earlier working day. Holidays match on
     * year and day-of-year only, so time of day is ignored; with a null list only weekends are
     * skipped.
     */
    private static Calendar skipHolidays(Calendar calendar) {
        Calendar weekdayCalendar = skipWeekend(calendar);
        if (getDateList() != null) {
            for (Date aDate : getDateList()) {
                Calendar currentCal = Calendar.getInstance();
                currentCal.setTime(aDate);
                if (currentCal.get(Calendar.YEAR) == weekdayCalendar.get(Calendar.YEAR) && currentCal.get(Calendar.DAY_OF_YEAR) == weekdayCalendar.get(Calendar.DAY_OF_YEAR)) {
                    weekdayCalendar.add(Calendar.DAY_OF_YEAR, -1);
                    // The recursion mutates the same Calendar object, so its return value is not
                    // used; it re-applies the weekend rule, so a Monday holiday steps to Sunday
                    // and then to Friday.
                    skipHolidays(weekdayCalendar);
                }
            }
        }
        return weekdayCalendar;
    }


    /**
     * Changes the passed Calendar itself: Sunday goes back two days and Saturday one, both landing
     * on Friday; weekdays are untouched.
     */
    private static Calendar skipWeekend(Calendar calendar) {
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        if (dayOfWeek == Calendar.SUNDAY) {
            calendar.add(Calendar.DAY_OF_YEAR, -2);
        } else if (dayOfWeek == Calendar.SATURDAY) {
            calendar.add(Calendar.DAY_OF_YEAR, -1);
        }

        return calendar;
    }

    /**
     * Null until setDateList is called, which callers treat as having no holidays.
     */
    public static ArrayList<Date> dateList;

    private static ArrayList<Date> getDateList() {
        return dateList;
    }

    public static void setDateList(ArrayList<Date> dateList) {
        SwapDateHelpers.dateList = dateList;
    }

    private static SimpleDateFormat createTurkishDateFormat(String pattern) {
        return new SimpleDateFormat(pattern, new Locale("tr", "TR"));
    }

    /**
     * Expects year-first text: characters 0 to 3 are the year, 5 to 6 the month and 8 onward the
     * day. The month is reduced by one because Calendar months start at zero, so text 03 becomes
     * index 2. The time fields keep the current time of day.
     */
    public static Calendar formatCalendar(String dateText) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, Integer.valueOf(dateText.substring(0, 4)));
        cal.set(Calendar.MONTH, Integer.valueOf(dateText.substring(5, 7)) - 1);
        cal.set(Calendar.DAY_OF_MONTH, Integer.valueOf(dateText.substring(8)));
        return cal;
    }

    /**
     * Expects day-first text: characters 0 to 1 are the day, 3 to 4 the month and 6 onward the
     * year, with the same zero-based month shift.
     */
    public static Calendar formatCalendarTwo(String dateText) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, Integer.valueOf(dateText.substring(6)));
        cal.set(Calendar.MONTH, Integer.valueOf(dateText.substring(3, 5)) - 1);
        cal.set(Calendar.DAY_OF_MONTH, Integer.valueOf(dateText.substring(0, 2)));
        return cal;
    }

    /**
     * Uses the default locale; the millisecond Long is accepted because Format.format takes any
     * Number as a date.
     */
    public static String formatDate(Date date, String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        return simpleDateFormat.format(date.getTime());
    }

    /**
     * Parses with the caller's pattern and re-emits as day-first text; a parse error is only
     * printed and leaves date null.
     */
    public static String formatDateTwo(String issueDate, String beforeFormat) {
        SimpleDateFormat native_format = new SimpleDateFormat(beforeFormat);
        Date date = null;
        try {
            date = native_format.parse(issueDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatDate(date, UI_DATE_FORMAT);
    }

    /**
     * Returns null when the text does not match the pattern, after printing the error.
     */
    public static Date formatDateThree(String issueDate, String beforeFormat) {
        SimpleDateFormat native_format = new SimpleDateFormat(beforeFormat);
        Date date = null;
        try {
            date = native_format.parse(issueDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String formatUiDate(Date date) {
        final DateFormat uiDateFormat = new SimpleDateFormat(UI_DATE_FORMAT, new Locale("tr", "TR"));
        return uiDateFormat.format(date);
    }

    /**
     * Unlike formatDateThree, a bad string here raises an unchecked exception that names the
     * input.
     */
    public static Date parseUiDate(String date) {
        final DateFormat uiDateFormat = new SimpleDateFormat(UI_DATE_FORMAT, new Locale("tr", "TR"));
        try {
            return uiDateFormat.parse(date);
        } catch (ParseException e) {
            throw new RuntimeException("date format hatalı -> " + date);
        }
    }

    /**
     * Returns start and end as year-first strings in slots 0 and 1. Any exception is caught, so
     * callers get empty strings for slots not yet filled, and the default branch leaves both
     * empty. Because skipHolidays mutates cal, the start offset counts from the adjusted end: a
     * Sunday with DAILY gives end Friday and start Thursday, and with WEEKLY gives end Friday and
     * start the Friday before, each moved further back if it is a holiday.
     */
    public static String[] getPeriodDate(SwapPeriodEnum swapPeriodEnum, Date firstDate) {
        String[] periodDate = {"", ""};
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTime(firstDate);
            DateFormat dateFormat = createTurkishDateFormat("yyyy-MM-dd");

            switch (swapPeriodEnum) {
                case DAILY:
                    periodDate[1] = dateFormat.format(skipHolidays(cal).getTime());
                    // cal now holds the adjusted end day, not firstDate.
                    cal.add(Calendar.DAY_OF_YEAR, -1);
                    periodDate[0] = dateFormat.format(skipHolidays(cal).getTime());
                    break;
                case WEEKLY:
                    periodDate[1] = dateFormat.format(skipHolidays(cal).getTime());
                    cal.add(Calendar.DAY_OF_YEAR, -7);
                    periodDate[0] = dateFormat.format(skipHolidays(cal).getTime());
                    break;
                case MONTHLY:
                    periodDate[1] = dateFormat.format(skipHolidays(cal).getTime());
                    cal.add(Calendar.MONTH, -1);
                    periodDate[0] = dateFormat.format(skipHolidays(cal).getTime());
                    break;
                case THREEMONTHLY:
                    periodDate[1] = dateFormat.format(skipHolidays(cal).getTime());
                    cal.add(Calendar.MONTH, -3);
                    periodDate[0] = dateFormat.format(skipHolidays(cal).getTime());
                    break;
                default:
                    break;
            }
        } catch (Exception e) {

        }
        return periodDate;
    }

    /**
     * True for Saturday, Sunday or any day listed in dateList; unlike skipHolidays it only tests
     * the date and never moves it.
     */
    public static boolean isLastWeekDayAndHolidays(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        boolean isWeekend = c.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY;
        boolean isHolidays = false;
        if (getDateList() != null) {
            for (Date aDate : getDateList()) {
                Calendar currentCal = Calendar.getInstance();
                currentCal.setTime(aDate);
                if (currentCal.get(Calendar.YEAR) == c.get(Calendar.YEAR) && currentCal.get(Calendar.DAY_OF_YEAR) == c.get(Calendar.DAY_OF_YEAR)) {
                    isHolidays = true;
                    break;
                }
            }
        }
        return isWeekend || isHolidays;
    }

}

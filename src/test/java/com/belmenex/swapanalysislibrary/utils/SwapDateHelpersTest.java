/*
 * Tests the static date helpers of SwapDateHelpers. The helpers share one holiday list, set
 * through setDateList, and each test reads it. The tests check the start and end strings of daily,
 * weekly and monthly periods, that holidays match at any time of day, that weekends are flagged
 * when no list is set, and that day/month/year text is parsed.
 */
package com.belmenex.swapanalysislibrary.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

public class SwapDateHelpersTest {

    /**
     * Builds local midnight of the given date. clear() drops the current time fields, so two calls
     * with the same arguments give equal dates. The month is shifted down by one because Calendar
     * counts months from 0, so March becomes 2.
     */
    private static Date day(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.getTime();
    }

    @After
    public void clearHolidays() {
        // The holiday list is static, so it is reset after each test to keep one test's holidays
        // out of the next.
        SwapDateHelpers.setDateList(null);
    }

    @Test
    public void periodsEndOnTheLastWorkingDayBeforeWeekendsAndHolidays() {
        // In 2024, March 8 is a Friday and is made a holiday. So from Sunday the 10th, a daily
        // period ends on Thursday the 7th and starts on Wednesday the 6th. From Saturday the 30th,
        // a monthly period ends on Friday the 29th and starts on February 29.
        SwapDateHelpers.setDateList(new ArrayList<>(Arrays.asList(day(2024, 3, 8))));

        assertArrayEquals(new String[]{"2024-03-06", "2024-03-07"}, SwapDateHelpers.getPeriodDate(SwapPeriodEnum.DAILY, day(2024, 3, 10)));
        assertArrayEquals(new String[]{"2024-03-06", "2024-03-13"}, SwapDateHelpers.getPeriodDate(SwapPeriodEnum.WEEKLY, day(2024, 3, 13)));
        assertArrayEquals(new String[]{"2024-02-29", "2024-03-29"}, SwapDateHelpers.getPeriodDate(SwapPeriodEnum.MONTHLY, day(2024, 3, 30)));

        // Saturday the 9th is a weekend and the 8th is the holiday, so both are true. Thursday the
        // 7th is a working day.
        assertEquals(Arrays.asList(true, true, false), Arrays.asList(SwapDateHelpers.isLastWeekDayAndHolidays(day(2024, 3, 9)),
                SwapDateHelpers.isLastWeekDayAndHolidays(day(2024, 3, 8)), SwapDateHelpers.isLastWeekDayAndHolidays(day(2024, 3, 7))));
    }

    @Test
    public void holidaysAreMatchedWhateverTheTimeOfDay() {
        SwapDateHelpers.setDateList(new ArrayList<>(Arrays.asList(day(2024, 3, 8))));
        // The holiday at 15:00 rather than midnight, which must still match the listed date.
        Date fridayAfternoon = new Date(day(2024, 3, 8).getTime() + 15 * 60 * 60 * 1000L);

        assertArrayEquals(new String[]{"2024-03-06", "2024-03-07"}, SwapDateHelpers.getPeriodDate(SwapPeriodEnum.DAILY, fridayAfternoon));
        assertTrue(SwapDateHelpers.isLastWeekDayAndHolidays(fridayAfternoon));
    }

    @Test
    public void weekendsAreFlaggedBeforeTheHolidayListArrives() {
        // No list was set, so only the weekend test applies.
        assertEquals(Arrays.asList(true, false), Arrays.asList(SwapDateHelpers.isLastWeekDayAndHolidays(day(2024, 3, 9)),
                SwapDateHelpers.isLastWeekDayAndHolidays(day(2024, 3, 7))));
    }

    @Test
    public void formatCalendarTwoReadsDayMonthYear() {
        // Read as day, month, year. The month check expects Calendar.MARCH, which is 2.
        Calendar cal = SwapDateHelpers.formatCalendarTwo("15/03/2024");

        assertEquals(Arrays.asList(2024, Calendar.MARCH, 15), Arrays.asList(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)));
    }
}

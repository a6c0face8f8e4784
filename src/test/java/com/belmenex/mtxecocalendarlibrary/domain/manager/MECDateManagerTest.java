/*
 * Checks the start and end days that MECDateManager returns for each calendar period, formatted as
 * ddMMyyyy, against dates computed from the current clock. Single-day periods are compared
 * exactly. Weeks are compared by their length and their offsets from today and from each other.
 * Months are compared by their first and last day.
 */
package com.belmenex.mtxecocalendarlibrary.domain.manager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belmenex.mtxecocalendarlibrary.data.enums.MECDateEnum;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import testutil.Recorder;

public class MECDateManagerTest {

    private final MECDateManager manager = new MECDateManager(new SelectedLanguageProperty(null), new Recorder().as(Logger.class));
    /**
     * The same digit-only pattern as the manager's output, so strings can be compared and parsed
     * back.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("ddMMyyyy", new Locale("tr", "TR"));

    /**
     * Returns today shifted by offset days, for example -1 for yesterday.
     */
    private String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, offset);
        return format.format(c.getTime());
    }

    private long daysBetween(String from, String to) throws Exception {
        // Divides by one day in milliseconds and rounds, so a 23- or 25-hour day across a clock
        // change still counts as one.
        return Math.round((format.parse(to).getTime() - format.parse(from).getTime()) / 86_400_000.0);
    }

    @Test
    public void periodsGiveInclusiveStartAndEndDays() throws Exception {
        assertArrayEquals(new String[]{day(-1), day(-1)}, manager.getPeriodDate(MECDateEnum.YESTERDAY));
        assertArrayEquals(new String[]{day(0), day(0)}, manager.getPeriodDate(MECDateEnum.TODAY));
        assertArrayEquals(new String[]{day(1), day(1)}, manager.getPeriodDate(MECDateEnum.TOMORROW));
        // OTHER_DAY has no range and gives two empty strings.
        assertArrayEquals(new String[]{"", ""}, manager.getPeriodDate(MECDateEnum.OTHER_DAY));

        String[] week = manager.getPeriodDate(MECDateEnum.THIS_WEEK);
        String[] next = manager.getPeriodDate(MECDateEnum.NEXT_WEEK);
        // A week spans seven days inclusive, so end minus start is 6.
        assertEquals(6, daysBetween(week[0], week[1]));
        long sinceStart = daysBetween(week[0], day(0));
        // Today lies within this week, whichever weekday the week starts on.
        assertTrue(sinceStart >= 0 && sinceStart <= 6);
        assertEquals(7, daysBetween(week[0], next[0]));
        assertEquals(6, daysBetween(next[0], next[1]));

        Calendar c = Calendar.getInstance();
        String month = new SimpleDateFormat("MMyyyy", Locale.ROOT).format(c.getTime());
        // Builds 01MMyyyy as the start and the month's last day followed by MMyyyy as the end. In
        // a 30-day month, for example, the end starts with 30.
        assertArrayEquals(new String[]{"01" + month, c.getActualMaximum(Calendar.DAY_OF_MONTH) + month},
                manager.getPeriodDate(MECDateEnum.THIS_MONTH));
        // Moving from day 1 lands in the next month whatever today's day of month is.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, 1);
        month = new SimpleDateFormat("MMyyyy", Locale.ROOT).format(c.getTime());
        assertArrayEquals(new String[]{"01" + month, c.getActualMaximum(Calendar.DAY_OF_MONTH) + month},
                manager.getPeriodDate(MECDateEnum.NEXT_MONTH));
    }
}

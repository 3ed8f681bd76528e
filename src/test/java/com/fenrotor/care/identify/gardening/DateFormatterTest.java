/*
 * Checks that formatReminderDate reads a dash-separated day-month-year string into a two-digit
 * day, short month and weekday, and that it throws ParseException for any other layout.
 */
package com.fenrotor.care.identify.gardening;

import static org.junit.Assert.assertEquals;

import com.fenrotor.care.identify.gardening.utils.DateFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.ParseException;

@RunWith(RobolectricTestRunner.class)
public class DateFormatterTest {
    @Test
    public void formatsDayMonthAndWeekday() throws ParseException {
        // The input is read day first, so "07-03-2025" is 7 March.
        assertEquals("07 Mar \u00b7 Friday", DateFormatter.formatReminderDate("07-03-2025"));
    }

    @Test(expected = ParseException.class)
    public void rejectsAMalformedDate() throws ParseException {
        DateFormatter.formatReminderDate("2025/03/07");
    }
}

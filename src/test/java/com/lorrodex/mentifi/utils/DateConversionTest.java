/*
 * Checks that the date helpers turn epoch seconds into text in a given pattern and back again,
 * that text which does not match the pattern reads as "0", and that month names and month numbers
 * map onto each other both ways.
 */
package com.lorrodex.mentifi.utils;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.TimeZone;

/**
 * The server sends and takes epoch seconds; the screens show them and read them back as text.
 */
public class DateConversionTest {

    private TimeZone deviceZone;

    @Before
    public void setUp() {
        // The tests expect the helpers to follow the JVM default zone, so each test starts in UTC,
        // where 1584230400 is midnight of 15 March 2020. The device zone is kept here so tearDown
        // can put it back.
        deviceZone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void tearDown() {
        // Putting the zone back matters because one test switches it again, and that change would
        // otherwise leak into later tests in the same JVM.
        TimeZone.setDefault(deviceZone);
    }

    @Test
    public void epochSecondsAreShownAndReadBackTheSame() {
        assertEquals("15 March 2020", DateUtils.epochToDateString(1584230400L, "dd MMMM yyyy"));
        assertEquals("1584230400", DateTimeHelper.convertDateToEpoch("15 March 2020", "dd MMMM yyyy"));
        // 1584282600 is 52200 s (14 h 30 min) after that midnight, so in 12-hour form with the
        // AM/PM marker it shows as 02:30 PM.
        assertEquals("15/03/2020 02:30 PM", DateUtils.epochToDateString(1584282600L, "dd/MM/yyyy hh:mm aa"));
        assertEquals("3", DateUtils.epochToDateString(1584230400L, "M"));

        // In a zone other than UTC (UTC+7 here), text shown by one helper must still read back to
        // the same instant through the other.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Jakarta"));
        String shown = DateUtils.epochToDateString(1584282600L, "dd MMMM yyyy HH:mm");
        assertEquals("1584282600", DateTimeHelper.convertDateToEpoch(shown, "dd MMMM yyyy HH:mm"));
    }

    @Test
    public void textThatIsNoDateGivesZero() {
        // The check expects "0" here rather than an exception.
        assertEquals("0", DateTimeHelper.convertDateToEpoch("10 ", "dd MMMM yyyy"));
    }

    @Test
    public void monthNamesAndNumbersMatch() {
        assertEquals("January", DateTimeHelper.getMonth(1));
        assertEquals("December", DateTimeHelper.getMonth(12));
        for (int month = 1; month <= 12; month++) {
            assertEquals(month, DateUtils.getMonthNumber(DateTimeHelper.getMonth(month)));
        }
        // The first word of a "MMMM yyyy" field, as the experience screen splits it.
        assertEquals(3, DateUtils.getMonthNumber(DateUtils.epochToDateString(1584230400L, "MMMM yyyy").split(" ")[0]));
        assertEquals(0, DateUtils.getMonthNumber("Smarch"));
    }
}

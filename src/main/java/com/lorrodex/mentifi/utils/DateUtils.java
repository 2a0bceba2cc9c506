package com.lorrodex.mentifi.utils;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the server sends them: epoch seconds, shown in the device's time zone. Month names are
 * English, as DateTimeHelper parses them back.
 */
public class DateUtils {

    /**
     * E.g. 1584230400 with "MMMM yyyy" gives "March 2020" (in UTC).
     */
    public static String epochToDateString(long epochSeconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(epochSeconds * 1000L));
    }

    /**
     * Month number, 1 to 12, of an English month name ("March" gives 3), ignoring case; 0 when the
     * text is not a month name.
     */
    public static int getMonthNumber(String monthName) {
        String[] months = DateFormatSymbols.getInstance(Locale.ENGLISH).getMonths();
        for (int i = 0; i < 12; i++) {
            if (months[i].equalsIgnoreCase(monthName)) {
                return i + 1;
            }
        }
        return 0;
    }
}

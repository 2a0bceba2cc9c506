package com.lorrodex.mentifi.utils;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The way back from shown dates to what the server takes: epoch seconds, read in the device's time
 * zone with English month names, the same as DateUtils writes them.
 */
public class DateTimeHelper {

    /**
     * E.g. "15 March 2020" with "dd MMMM yyyy" gives "1584230400" (in UTC). Text that does not
     * match the pattern gives "0".
     */
    public static String convertDateToEpoch(String date, String pattern) {
        try {
            return String.valueOf(new SimpleDateFormat(pattern, Locale.ENGLISH).parse(date).getTime() / 1000L);
        } catch (ParseException e) {
            return "0";
        }
    }

    /**
     * Full English name of a month numbered 1 to 12: 1 gives "January".
     */
    public static String getMonth(int month) {
        return DateFormatSymbols.getInstance(Locale.ENGLISH).getMonths()[month - 1];
    }
}

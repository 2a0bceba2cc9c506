/*
 * Turns a chart x value, read as a whole number of days from the start of 2016, into an axis
 * label. When more than 180 days are visible the label is month and year, otherwise day of month
 * with an English ordinal suffix and month. The month is found by adding up month lengths until
 * the day count is passed, and the day of month by subtracting the lengths of all earlier months.
 * For value 40, January's 31 days and February's 29 in 2016 give month 1, and 40 minus 31 gives
 * "9th Feb".
 */
package com.lorrodex.mentifi.ui.goal;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class DayAxisValueFormatter implements IAxisValueFormatter
{
    protected String[] mMonths = new String[]{
            "Jan", "Feb", "Mar",
            "Apr", "May", "Jun",
            "Jul", "Aug", "Sep",
            "Oct", "Nov", "Dec"
    };

    private BarLineChartBase<?> chart;

    public DayAxisValueFormatter(BarLineChartBase<?> chart) {
        this.chart = chart;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {

        int days = (int) value;

        int year = determineYear(days);

        int month = determineMonth(days);
        // The modulo keeps the index within the twelve names whatever month number comes back.
        String monthName = mMonths[month % mMonths.length];
        String yearName = String.valueOf(year);

        if (chart.getVisibleXRange() > 30 * 6) {

            return monthName + " " + yearName;
        } else {

            // Months are counted from January 2016, so the year offset turns the month of year
            // into a running month count.
            int dayOfMonth = determineDayOfMonth(days, month + 12 * (year - 2016));

            String appendix = "th";

            // Only 1, 21, 31, 2, 22, 3 and 23 change the suffix; every other day, including 11 to
            // 13, keeps "th".
            switch (dayOfMonth) {
                case 1:
                    appendix = "st";
                    break;
                case 21:
                    appendix = "st";
                    break;
                case 31:
                    appendix = "st";
                    break;
                case 2:
                    appendix = "nd";
                    break;
                case 22:
                    appendix = "nd";
                    break;
                case 3:
                    appendix = "rd";
                    break;
                case 23:
                    appendix = "rd";
                    break;
            }

            // Value 0 gives month 0 and day 0, and that tick is labelled with an empty string.
            return dayOfMonth == 0 ? "" : dayOfMonth + appendix + " " + monthName;
        }
    }

    /**
     * Months are zero-based here: 1 is February, and 3, 5, 8 and 10 are the 30-day months. Leap
     * years follow the every-fourth-year rule before 1582 and the century rule after it.
     */
    private int getDaysForMonth(int month, int year) {

        if (month == 1) {
            boolean is29Feb = false;

            if (year < 1582)
                is29Feb = (year < 1 ? year + 1 : year) % 4 == 0;
            else if (year > 1582)
                is29Feb = year % 4 == 0 && (year % 100 != 0 || year % 400 == 0);
            return is29Feb ? 29 : 28;
        }

        if (month == 3 || month == 5 || month == 8 || month == 10)
            return 30;
        else
            return 31;
    }

    private int determineMonth(int dayOfYear) {
        // Starting at -1 lets the first loop pass land on January; when dayOfYear is 0 or less the
        // loop never runs, and the max returns 0.
        int month = -1;
        int days = 0;

        while (days < dayOfYear) {
            month = month + 1;

            if (month >= 12)
                month = 0;

            // The year for each month comes from the running total, so February's length follows
            // the threshold table below.
            int year = determineYear(days);
            days += getDaysForMonth(month, year);
        }

        return Math.max(month, 0);
    }

    private int determineDayOfMonth(int days, int month) {
        int count = 0;
        int daysForMonths = 0;

        while (count < month) {
            int year = determineYear(daysForMonths);
            daysForMonths += getDaysForMonth(count % 12, year);
            count++;
        }

        return days - daysForMonths;
    }

    /**
     * Maps a day count to a year by fixed thresholds; every count above 1458 becomes 2020.
     */
    private int determineYear(int days) {

        if (days <= 366)
            return 2016;
        else if (days <= 730)
            return 2017;
        else if (days <= 1094)
            return 2018;
        else if (days <= 1458)
            return 2019;
        else
            return 2020;
    }
}

/*
 * Null-tolerant string conversions and plain-text-to-HTML wrapping.
 */
package com.lorrodex.mentifi.utils;

import android.text.Html;
import android.text.SpannableString;

public class StringHelper {


    /**
     * Returns string.toString(), or an empty string when the input is null.
     */
    public static String handleNullValue(Object string) {
        String bearsCity = "";
        if (string != null) {
            bearsCity = string.toString();
            if (!bearsCity.equals("")) {
                return bearsCity;
            }
        }

        return bearsCity;
    }

    public static String nullDataInfo(Object string) {
        // Null input and input whose text is empty both give the placeholder: nullDataInfo("")
        // returns it, while nullDataInfo(5) returns "5".
        String bearsCity = "No Information Provided";
        if (string != null) {
            bearsCity = string.toString();
            if (!bearsCity.equals("")) {
                return bearsCity;
            }
        }
        return "No Information Provided";
    }


    public static String convertStringtoHtml(String description) {
        // Html.toHtml escapes markup characters such as < and & and wraps the text in paragraph
        // tags.
        return Html.toHtml(new SpannableString(description));
    }
}

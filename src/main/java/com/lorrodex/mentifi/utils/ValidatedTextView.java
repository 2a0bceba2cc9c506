package com.lorrodex.mentifi.utils;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * TextView for profile and list values that may be missing from the server's answer.
 */
public class ValidatedTextView extends AppCompatTextView {

    public ValidatedTextView(Context context) {
        super(context);
    }

    public ValidatedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ValidatedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the text, or nothing for null (not the word "null").
     */
    public void setTextWithoutNull(String text) {
        setText(text == null ? "" : text);
    }

    /**
     * Shows the text, or "No Information Provided" for null or empty text.
     */
    public void setTextNoInformationProvided(String text) {
        setText(StringHelper.nullDataInfo(text));
    }
}

/*
 * Watches text input and shows an alert crouton with a given message when the text length reaches
 * a set limit.
 */
package com.lorrodex.mentifi.utils;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

public class CustomTextWatcher implements TextWatcher {

    private Activity activity;

    private String limitMessage;

    private int limitLength;

    public CustomTextWatcher(Activity activity, int limitLength, String limitMessage) {
        this.activity = activity;
        this.limitMessage = limitMessage;
        this.limitLength = limitLength;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Fires only when the length equals the limit exactly. With a limit of 140, the alert
        // shows on reaching the 140th character.
        if (s.length() == limitLength) {
            // Clears any showing or queued croutons first, so repeated hits do not stack alerts.
            Crouton.cancelAllCroutons();
            Crouton.makeText(activity, limitMessage, Style.ALERT).show();
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public int getLimitLength() {
        return limitLength;
    }

    /**
     * Later length checks use the new limit.
     */
    public void setLimitLength(int limitLength) {
        this.limitLength = limitLength;
    }
}

/*
 * Shows a dialog preset to today's date with the day spinner hidden, so the user picks only a
 * month and year. The chosen value is written as a month name and year into the EditText given to
 * setView. setView must be called before a date is picked.
 */
package com.lorrodex.mentifi.utils;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import java.util.Calendar;

public class DatePickerSpinner extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    /**
     * Target field for the chosen text; onDateSet assumes it is non-null.
     */
    EditText mView;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Use the current date as the default date in the picker
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // Create a new instance of DatePickerDialog and return it
        return new DatePickerDialog(getActivity(), DatePickerDialog.THEME_HOLO_LIGHT, this, year, month, day) {

            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // Looks up the platform day spinner by resource name; an id of 0 means the
                // platform has none. The hiding only applies to spinner-style layouts such as the
                // Holo theme used here.
                int daySpinnerId = getContext().getResources().getIdentifier("android:id/day", null, null);
                if (daySpinnerId != 0) {
                    View daySpinner = findViewById(daySpinnerId);
                    if (daySpinner != null) {
                        daySpinner.setVisibility(View.GONE);
                    }
                }
            }

        };

    }

    public void setView(EditText view) {
        mView = view;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // The picker's month is zero-based, so month index 2 is passed to getMonth as 3, and the
        // year is appended after a space.
        String mDate = DateTimeHelper.getMonth(month + 1) + " " + String.valueOf(year);
        mView.setText(mDate);
    }
}

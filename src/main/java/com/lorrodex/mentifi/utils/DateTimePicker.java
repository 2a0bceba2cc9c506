package com.lorrodex.mentifi.utils;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Click listener of a due-date field: picks a date, then (with withTime) a time, and writes them
 * into the clicked EditText as "dd/MM/yyyy hh:mm aa" in English, e.g. "05/03/2020 02:30 PM", the
 * text the task screens parse back. The pickers start at the field's date, or now when it has
 * none.
 */
public class DateTimePicker implements View.OnClickListener {

    private static final String PATTERN = "dd/MM/yyyy hh:mm aa";

    private final Context context;
    private final boolean withTime;

    public DateTimePicker(Context context, boolean withTime) {
        this.context = context;
        this.withTime = withTime;
    }

    @Override
    public void onClick(View v) {
        final EditText field = (EditText) v;
        final SimpleDateFormat format = new SimpleDateFormat(PATTERN, Locale.ENGLISH);
        final Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(format.parse(field.getText().toString()));
        } catch (ParseException e) {
            // An empty or foreign text starts from now.
        }

        new DatePickerDialog(context, (datePicker, year, month, day) -> {
            calendar.set(year, month, day);
            if (!withTime) {
                field.setText(format.format(calendar.getTime()));
                return;
            }
            new TimePickerDialog(context, (timePicker, hour, minute) -> {
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                field.setText(format.format(calendar.getTime()));
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}

package com.lorrodex.mentifi.utils;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lorrodex.mentifi.data.networkresponse.network.Datum;

import java.util.List;

/**
 * Suggestion adapter for people (search and recipient pickers): shows and filters on the full
 * name, first plus last.
 */
public class SuggestionAdapter extends TextSuggestionAdapter<Datum> {

    public SuggestionAdapter(@NonNull Context context, int resource, List<Datum> options) {
        super(context, resource, options);
    }

    @Override
    protected String text(Datum datum) {
        return datum.getFirstName() + " " + datum.getLastName();
    }
}

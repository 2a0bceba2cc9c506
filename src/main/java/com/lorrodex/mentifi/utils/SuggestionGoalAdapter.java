package com.lorrodex.mentifi.utils;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lorrodex.mentifi.data.networkresponse.goal.ResponseGoal;

import java.util.List;

/**
 * Suggestion adapter for the goals a to-do can be tagged with: shows and filters on the goal's
 * description.
 */
public class SuggestionGoalAdapter extends TextSuggestionAdapter<ResponseGoal.Data> {

    public SuggestionGoalAdapter(@NonNull Context context, int resource, List<ResponseGoal.Data> options) {
        super(context, resource, options);
    }

    @Override
    protected String text(ResponseGoal.Data goal) {
        return goal.getDescription();
    }
}

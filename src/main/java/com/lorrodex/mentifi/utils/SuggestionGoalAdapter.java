package com.lorrodex.mentifi.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.data.networkresponse.goal.ResponseGoal;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggestion adapter for the goals a to-do can be tagged with: shows and filters on the goal's
 * description.
 */
public class SuggestionGoalAdapter extends ArrayAdapter<ResponseGoal.Data> implements Filterable {

    private final int res;
    private ValueFilter filter;

    /**
     * All goals that may be suggested; the caller's list, not a copy.
     */
    private List<ResponseGoal.Data> all;
    /**
     * The goals matching the last query, which the rows show.
     */
    private List<ResponseGoal.Data> shown;

    public SuggestionGoalAdapter(@NonNull Context context, int resource, List<ResponseGoal.Data> options) {
        super(context, resource, options);
        all = options;
        shown = options;
        res = resource;
    }

    /**
     * Replaces the goals that may be suggested, e.g. after a pick removed one.
     */
    public void changeDataList(List<ResponseGoal.Data> options) {
        all = options;
        shown = options;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(res, parent, false);
        }
        TextView title = convertView.findViewById(R.id.text_title);
        title.setText(text(shown.get(position)));
        return convertView;
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Nullable
    @Override
    public ResponseGoal.Data getItem(int position) {
        return shown.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new ValueFilter();
        }
        return filter;
    }

    private static String text(ResponseGoal.Data goal) {
        return goal.getDescription();
    }

    private class ValueFilter extends Filter {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return text((ResponseGoal.Data) resultValue);
        }

        /**
         * Case-insensitive substring match on the description over all goals: "run" matches
         * "Learn to Run".
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            List<ResponseGoal.Data> source = new ArrayList<>(all);
            if (constraint != null && constraint.length() > 0) {
                String query = constraint.toString().toUpperCase();
                List<ResponseGoal.Data> filteredList = new ArrayList<>();
                for (ResponseGoal.Data goal : source) {
                    if (text(goal).toUpperCase().contains(query)) {
                        filteredList.add(goal);
                    }
                }
                results.values = filteredList;
                results.count = filteredList.size();
            } else {
                results.values = source;
                results.count = source.size();
            }
            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            shown = (List<ResponseGoal.Data>) results.values;
            notifyDataSetChanged();
        }
    }
}

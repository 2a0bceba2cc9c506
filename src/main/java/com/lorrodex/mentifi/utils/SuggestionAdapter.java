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
import com.lorrodex.mentifi.data.networkresponse.network.Datum;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggestion adapter for people (search and recipient pickers): shows and filters on the full
 * name, first plus last.
 */
public class SuggestionAdapter extends ArrayAdapter<Datum> implements Filterable {

    private final int res;
    private ValueFilter filter;

    /**
     * All people that may be suggested; the caller's list, not a copy.
     */
    private List<Datum> all;
    /**
     * The people matching the last query, which the rows show.
     */
    private List<Datum> shown;

    public SuggestionAdapter(@NonNull Context context, int resource, List<Datum> options) {
        super(context, resource, options);
        all = options;
        shown = options;
        res = resource;
    }

    /**
     * Replaces the people that may be suggested, e.g. after a pick removed one.
     */
    public void changeDataList(List<Datum> options) {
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
        TextView name = convertView.findViewById(R.id.text_title);
        name.setText(fullName(shown.get(position)));
        return convertView;
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Nullable
    @Override
    public Datum getItem(int position) {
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

    private static String fullName(Datum datum) {
        return datum.getFirstName() + " " + datum.getLastName();
    }

    private class ValueFilter extends Filter {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return fullName((Datum) resultValue);
        }

        /**
         * Case-insensitive substring match on the full name over all people: "ann" matches
         * "Joanna Smith".
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            List<Datum> source = new ArrayList<>(all);
            if (constraint != null && constraint.length() > 0) {
                String query = constraint.toString().toUpperCase();
                List<Datum> filteredList = new ArrayList<>();
                for (Datum datum : source) {
                    if (fullName(datum).toUpperCase().contains(query)) {
                        filteredList.add(datum);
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
            shown = (List<Datum>) results.values;
            notifyDataSetChanged();
        }
    }
}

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

import java.util.ArrayList;
import java.util.List;

/**
 * Suggestion adapter of the pickers: each row shows an item's text, and the filter matches it.
 * Subclasses say what the text of an item is.
 */
public abstract class TextSuggestionAdapter<T> extends ArrayAdapter<T> implements Filterable {

    private final int res;
    private ValueFilter filter;

    /**
     * All items that may be suggested; the caller's list, not a copy.
     */
    private List<T> all;
    /**
     * The items matching the last query, which the rows show.
     */
    private List<T> shown;

    public TextSuggestionAdapter(@NonNull Context context, int resource, List<T> options) {
        super(context, resource, options);
        all = options;
        shown = options;
        res = resource;
    }

    /**
     * Replaces the items that may be suggested, e.g. after a pick removed one.
     */
    public void changeDataList(List<T> options) {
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
    public T getItem(int position) {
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

    protected abstract String text(T item);

    private class ValueFilter extends Filter {
        @SuppressWarnings("unchecked")
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return text((T) resultValue);
        }

        /**
         * Case-insensitive substring match on the text over all items: "ann" matches
         * "Joanna Smith".
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            List<T> source = new ArrayList<>(all);
            if (constraint != null && constraint.length() > 0) {
                String query = constraint.toString().toUpperCase();
                List<T> filteredList = new ArrayList<>();
                for (T item : source) {
                    if (text(item).toUpperCase().contains(query)) {
                        filteredList.add(item);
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
            shown = (List<T>) results.values;
            notifyDataSetChanged();
        }
    }
}

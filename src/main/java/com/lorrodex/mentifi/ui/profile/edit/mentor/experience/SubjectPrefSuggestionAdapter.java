/*
 * Feeds subject suggestions to an autocomplete field and shows each ResponseSubject.Data's name in
 * the row layout res. Two lists share the work: filtered holds the full set that searches run
 * against, while original holds the rows currently shown. publishResults replaces original with
 * each filter result. getCount, getItem and getView all read original, so the visible rows are the
 * last filter's matches. changeDataList points both lists back at the new data.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.experience;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.data.networkresponse.connect.ResponseSubject;

import java.util.ArrayList;
import java.util.List;

public class SubjectPrefSuggestionAdapter extends ArrayAdapter {

    /**
     * The rows currently displayed. It starts as the full list and is swapped for each filter
     * result.
     */
    private List<ResponseSubject.Data> original = new ArrayList<>();

    /**
     * The full list that ValueFilter searches. It is the same list object as original until the
     * first filter result is published.
     */
    private List<ResponseSubject.Data> filtered = new ArrayList<>();

    private Context context;

    private int res;

    private SubjectPrefSuggestionAdapter.ValueFilter filter;

    public SubjectPrefSuggestionAdapter(@NonNull Context context, final int res, final List<ResponseSubject.Data> original) {
        super(context, res, original);
        this.original = original;
        this.filtered = this.original;
        this.context = context;
        this.res = res;
    }

    public void changeDataList(final List<ResponseSubject.Data> original){
        this.original = original;
        this.filtered = this.original;
        this.context = context;
        // Redraws the dropdown so its rows reflect the new list right away.
        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        final ResponseSubject.Data data;
        // Any exception during inflating or binding is printed and not rethrown, so convertView is
        // returned in whatever state it reached.
        try {
            if (convertView == null)
                convertView = LayoutInflater.from(getContext()).inflate(res, parent, false);
            data = original.get(position);
            TextView title = convertView.findViewById(R.id.text_title);
            title.setText(data.getName());
        } catch (final NullPointerException e) {
            e.printStackTrace();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    @Override
    public int getCount() {
        return original.size();
    }

    @Nullable
    @Override
    public Object getItem(int i) {
        return original.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public Filter getFilter() {
        // The filter is created on first request and reused for every later query.
        if (filter == null)
            filter = new SubjectPrefSuggestionAdapter.ValueFilter();
        return filter;
    }

    private class ValueFilter extends Filter {
        @Override
        public CharSequence convertResultToString(Object suggestion) {
            final ResponseSubject.Data data = (ResponseSubject.Data) suggestion;
            return data.getName();
        }

        @Override
        protected Filter.FilterResults performFiltering(CharSequence constraint) {
            Filter.FilterResults results = new Filter.FilterResults();
            // Case-insensitive substring match: the query "bio" becomes "BIO", which is found in
            // "BIOLOGY" and "MICROBIOLOGY". A null or empty query returns the whole filtered list.
            if (constraint != null && constraint.length() > 0) {
                ArrayList<ResponseSubject.Data> filterList = new ArrayList<>();
                // Searches always run over filtered rather than original, so widening a query
                // after narrowing it brings earlier matches back.
                for (int i = 0; i < filtered.size(); i++) {
                    if ( (filtered.get(i).getName()).toUpperCase().contains(constraint.toString().toUpperCase()) ) {
                        filterList.add(filtered.get(i));
                    }
                }
                results.count = filterList.size();
                results.values = filterList;
            } else {
                results.count = filtered.size();
                results.values = filtered;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
            // Android runs performFiltering on a worker thread and this method on the UI thread,
            // so original is only replaced here.
            original = (ArrayList<ResponseSubject.Data>) results.values;
            notifyDataSetChanged();
        }
    }
}

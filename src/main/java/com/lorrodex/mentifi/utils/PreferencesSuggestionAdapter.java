/*
 * Filterable adapter listing FieldOfStudiesItem entries by their other name in a caller-supplied
 * row layout. Two references carry the state: filtered keeps the full list that searches run over,
 * while original holds the rows currently shown, which getView, getCount and getItem read. The
 * inner filter searches filtered, publishes its match list into original, and then refreshes the
 * view.
 */
package com.lorrodex.mentifi.utils;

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
import com.lorrodex.mentifi.data.FieldOfStudiesItem;

import java.util.ArrayList;
import java.util.List;

public  class PreferencesSuggestionAdapter extends ArrayAdapter {


  private Context context;
  private int res;
  private ValueFilter filter;

  private List<FieldOfStudiesItem> original=new ArrayList<>();
  private List<FieldOfStudiesItem> filtered = new ArrayList<>();

  public PreferencesSuggestionAdapter(@NonNull Context context, int resource, List< FieldOfStudiesItem > options) {
    super(context, resource, options);
    original = options;
    filtered = original;
     this.context = context;
     this.res = resource;

  }

  /**
   * Points both lists at the new data, which also drops any active filter, and then redraws.
   */
  public void changeDataList(List< FieldOfStudiesItem > options){
    original = options;
    filtered = original;
    this.context = context;

    notifyDataSetChanged();
  }

  @SuppressLint("SetTextI18n") @NonNull @Override
  public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

    try {

      if (convertView == null) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The row layout passed as resource must contain a TextView with id text_title.
        convertView = inflater.inflate(res, parent, false);
      }

      FieldOfStudiesItem item = original.get(position);


      TextView name = convertView.findViewById(R.id.text_title);

      name.setText(item.getOtherName());
    } catch (NullPointerException e) {
      e.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return convertView;
  }

  @Override public int getCount() {
    return original.size();
  }

  @Nullable @Override public Object getItem(int position) {
    return original.get(position);

  }

  @Override public long getItemId(int position) {
    return 0;
  }


  /**
   * Created on first request and reused for all later calls.
   */
  @Override public Filter getFilter() {
    if (filter == null) {
      filter = new ValueFilter();
    }
    return filter;
  }

  private class ValueFilter extends Filter {
    @Override public CharSequence convertResultToString(Object resultValue) {
      return ((FieldOfStudiesItem) resultValue).getOtherName();
    }

    @Override protected FilterResults performFiltering(CharSequence constraint) {

      FilterResults results = new FilterResults();

      // Case-insensitive substring match: with items Biology and Chemistry, the text bio becomes
      // BIO, which is found in BIOLOGY, so one item results; null or empty text returns the full
      // list.
      if (constraint != null && constraint.length() > 0) {
        ArrayList<FieldOfStudiesItem> filteredList = new ArrayList<>();

        for (int i = 0; i < filtered.size(); i++) {
          if (filtered.get(i)
              .getOtherName()
              .toUpperCase()
              .contains(constraint.toString().toUpperCase())) {
            filteredList.add(filtered.get(i));
          }
        }
        results.count = filteredList.size();
        results.values = filteredList;
      } else {
        results.count = filtered.size();
        results.values = filtered;
      }
      return results;
    }

    @Override protected void publishResults(CharSequence constraint, FilterResults results) {
      // Runs on the main thread after performFiltering finishes in the background; the new rows
      // appear only through notifyDataSetChanged.
      original = (ArrayList<FieldOfStudiesItem>) results.values;
      notifyDataSetChanged();
    }
  }
}

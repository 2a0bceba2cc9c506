package com.lorrodex.mentifi.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's list adapters. The items live in the adapter: addAll appends (pages are added
 * this way) and reset clears, so reset followed by addAll replaces the list. Subclasses only make
 * the row view and fill it for one item.
 */
public abstract class SimpleRecyclerViewAdapter<T> extends RecyclerView.Adapter<SimpleRecyclerViewAdapter.SimpleHolder> {

    private final Context context;
    private final List<T> items = new ArrayList<>();

    public SimpleRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    protected abstract View createView(Context context, ViewGroup parent, int viewType);

    protected abstract void bindView(T item, SimpleHolder holder);

    /**
     * Appends the items after those already shown. The list passed in is copied, not kept.
     */
    public void addAll(List<T> newItems) {
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public void reset() {
        items.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SimpleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SimpleHolder(createView(context, parent, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleHolder holder, int position) {
        bindView(items.get(position), holder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Row holder that finds the row's child views by id and remembers them.
     */
    public static class SimpleHolder extends RecyclerView.ViewHolder {

        private final SparseArray<View> views = new SparseArray<>();

        public SimpleHolder(View itemView) {
            super(itemView);
        }

        /**
         * The type is inferred from the assignment, so callers need no cast.
         */
        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return (V) view;
        }
    }
}

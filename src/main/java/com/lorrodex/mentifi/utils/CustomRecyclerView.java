/*
 * Extends RecyclerView with an optional empty-state view. An observer registered on the current
 * adapter rechecks the item count whenever data changes, is inserted or is removed. If the count
 * is zero, the empty view is shown and the list hidden; otherwise the reverse. setAdapter moves
 * the observer from the old adapter to the new one, and setEmptyView rechecks immediately.
 */
package com.lorrodex.mentifi.utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class CustomRecyclerView extends RecyclerView {

    private View emptyView;

    /**
     * Reacts only to events that can change the item count, plus full data changes.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };

    public CustomRecyclerView(Context context) {
        super(context);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public CustomRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }



    /**
     * Does nothing until both an empty view and an adapter are set.
     */
    void checkIfEmpty() {

        if (emptyView != null && getAdapter() != null) {

            final boolean emptyViewVisible = getAdapter().getItemCount() == 0;

            emptyView.setVisibility(emptyViewVisible ? VISIBLE : GONE);

            setVisibility(emptyViewVisible ? GONE : VISIBLE);

        }

    }

    /**
     * The old adapter is unregistered first, so its later changes no longer toggle visibility
     * here.
     */
    @Override
    public void setAdapter(Adapter adapter) {

        final Adapter oldAdapter = getAdapter();

        if (oldAdapter != null) {

            oldAdapter.unregisterAdapterDataObserver(observer);

        }

        super.setAdapter(adapter);

        if (adapter != null) {

            adapter.registerAdapterDataObserver(observer);

        }

        checkIfEmpty();

    }

    /**
     * Checks at once, so an adapter that is already empty shows the empty view immediately.
     */
    public void setEmptyView(View emptyView) {

        this.emptyView = emptyView;

        checkIfEmpty();

    }
}

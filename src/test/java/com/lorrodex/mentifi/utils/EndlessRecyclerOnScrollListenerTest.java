/*
 * Drives a real RecyclerView under Robolectric to see when EndlessRecyclerOnScrollListener calls
 * onLoadMore, recording each page number it asks for. Pages of 20 rows are added by hand. Every
 * change is followed by an explicit measure and layout, so scroll offsets map to known rows. The
 * tests expect a request only by scrolling near the end, none while the asked-for page is still
 * missing, numbering from 1 again after resetState, and the same behaviour in a reversed layout.
 */
package com.lorrodex.mentifi.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A list 1000 px high of rows 100 px high, filled 20 rows a page, as the paged screens do.
 */
@RunWith(RobolectricTestRunner.class)
public class EndlessRecyclerOnScrollListenerTest {

    private RecyclerView list;
    private Rows rows;
    private EndlessRecyclerOnScrollListener listener;
    /**
     * JUnit makes a new instance for each test, so this list starts empty in every test.
     */
    private final List<Integer> pagesAsked = new ArrayList<>();

    @Test
    public void asksForTheNextPageNearTheEndButNotWhileItLoads() {
        open(false);
        addPage();
        // Adding and laying out the first page asks for nothing; only a scroll leads to a request.
        assertEquals(Collections.emptyList(), pagesAsked);

        scroll(900);            // rows 9 to 18 of 20 shown
        assertEquals(Collections.singletonList(1), pagesAsked);
        // The 20 rows are 2000 px against a 1000 px view, so only 100 px of this scroll can
        // happen.
        scroll(900);            // at the end (rows 10 to 19), page 1 not here yet
        assertEquals(Collections.singletonList(1), pagesAsked);

        // The test expects the growth from 20 to 40 rows to end the wait for page 1, so later
        // scrolls may ask again.
        addPage();
        // With 11 rows still below the last one shown there is no request yet; at rows 28 to 37
        // only 2 remain and page 2 is asked for.
        scroll(900);            // rows 19 to 28 of 40 shown
        assertEquals(Collections.singletonList(1), pagesAsked);
        scroll(900);            // rows 28 to 37 of 40 shown
        assertEquals(Arrays.asList(1, 2), pagesAsked);
    }

    @Test
    public void resetStateStartsAgainFromPageOne() {
        open(false);
        addPage();
        scroll(900);
        assertEquals(Collections.singletonList(1), pagesAsked);

        // The rows are reset and laid out before resetState, so the listener starts over against
        // the list as it then stands. The next near-end scroll is then expected to ask for page 1
        // again rather than 2.
        rows.reset();
        layout();
        listener.resetState();
        addPage();
        scroll(900);
        assertEquals(Arrays.asList(1, 1), pagesAsked);
    }

    @Test
    public void worksWithAReversedLayout() {
        open(true);
        addPage();
        assertEquals(Collections.emptyList(), pagesAsked);
        scroll(-900);           // older rows are above: scrolling up nears the end
        assertEquals(Collections.singletonList(1), pagesAsked);
    }

    private void open(boolean reversed) {
        Context context = RuntimeEnvironment.getApplication();
        list = new RecyclerView(context);
        // The third argument reverses the layout, which puts row 0 at the bottom.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, reversed);
        list.setLayoutManager(layoutManager);
        rows = new Rows(context);
        list.setAdapter(rows);
        listener = new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                pagesAsked.add(page);
            }
        };
        list.addOnScrollListener(listener);
    }

    private void addPage() {
        List<String> page = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            // Labels continue from the current count, so the second page holds rows 20 to 39.
            page.add("row " + (rows.getItemCount() + i));
        }
        rows.addAll(page);
        layout();
    }

    private void scroll(int dy) {
        list.scrollBy(0, dy);
        layout();
    }

    /**
     * The list is never attached to a window, so measuring and laying it out by hand is what gives
     * it its 1000 px height and creates the row views.
     */
    private void layout() {
        list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 500, 1000);
    }

    static class Rows extends SimpleRecyclerViewAdapter<String> {
        Rows(Context context) {
            super(context);
        }

        @Override
        protected View createView(Context context, ViewGroup parent, int viewType) {
            TextView row = new TextView(context);
            // Every offset in these tests rests on this fixed 100 px row height.
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
            return row;
        }

        @Override
        protected void bindView(String item, SimpleHolder holder) {
            ((TextView) holder.itemView).setText(item);
        }
    }
}

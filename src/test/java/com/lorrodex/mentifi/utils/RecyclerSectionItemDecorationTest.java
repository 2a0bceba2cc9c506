/*
 * Lays out six names and checks that RecyclerSectionItemDecoration gives a top inset of HEADER
 * only to rows its callback marks as section starts, and that those insets push the rows below
 * them down.
 */
package com.lorrodex.mentifi.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecyclerSectionItemDecorationTest {

    /**
     * The header height in px given to the decoration; each inset checked below must equal it or
     * 0.
     */
    private static final int HEADER = 40;

    @Test
    public void onlyTheFirstRowOfEachLetterGetsRoomForItsHeader() {
        List<String> names = Arrays.asList("Alice", "Anna", "Bob", "Carl", "Cory", "Dan");
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        list.setLayoutManager(layoutManager);
        // This reuses the other test's adapter, whose rows are 100 px high.
        EndlessRecyclerOnScrollListenerTest.Rows rows = new EndlessRecyclerOnScrollListenerTest.Rows(context);
        list.setAdapter(rows);

        // The same rule as the network lists: a section starts where the first letter changes.
        RecyclerSectionItemDecoration decoration = new RecyclerSectionItemDecoration(HEADER, true);
        decoration.setSectionCallback(new RecyclerSectionItemDecoration.SectionCallback() {
            @Override
            public boolean isSection(int position) {
                // For these names this gives sections at positions 0 (Alice), 2 (Bob), 3 (Carl)
                // and 5 (Dan); Anna and Cory share their letter with the row before.
                return position == 0 || names.get(position).charAt(0) != names.get(position - 1).charAt(0);
            }

            @Override
            public CharSequence getSectionHeader(int position) {
                return names.get(position).subSequence(0, 1);
            }
        });
        list.addItemDecoration(decoration);
        rows.addAll(names);
        list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 500, 1000);

        int[] expected = {HEADER, 0, HEADER, HEADER, 0, HEADER};
        // All six rows fit (6 × 100 px plus 4 headers of 40 px is 760 px, under 1000), so each one
        // has a child view to check.
        assertEquals(names.size(), list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The expected inset is looked up by adapter position rather than child index, and the
            // name serves as the failure message.
            assertEquals(names.get(i), expected[list.getChildAdapterPosition(row)], layoutManager.getTopDecorationHeight(row));
        }
        // Bob's row starts below Alice's header and row, Anna's row and its own header.
        assertEquals(HEADER + 100 + 100 + HEADER, list.getChildAt(2).getTop());
    }
}

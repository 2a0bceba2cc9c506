package com.lorrodex.mentifi.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorrodex.mentifi.R;

/**
 * Section headers of the network lists (one per first letter of the names). The first row of
 * each section gets room above it, and the header text is drawn there. When sticky, the header of
 * the section at the top stays pinned until the next header pushes it up.
 */
public class RecyclerSectionItemDecoration extends RecyclerView.ItemDecoration {

    private final int headerHeight;
    private final boolean sticky;
    private SectionCallback sectionCallback;

    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RecyclerSectionItemDecoration(int headerHeight, boolean sticky) {
        this.headerHeight = headerHeight;
        this.sticky = sticky;
        backgroundPaint.setColor(Color.WHITE);
        textPaint.setTextSize(headerHeight * 0.5f);
        textPaint.setFakeBoldText(true);
    }

    public void setSectionCallback(SectionCallback sectionCallback) {
        this.sectionCallback = sectionCallback;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        if (sectionCallback != null && position != RecyclerView.NO_POSITION
                && sectionCallback.isSection(position)) {
            outRect.top = headerHeight;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (sectionCallback == null) {
            return;
        }
        textPaint.setColor(ContextCompat.getColor(parent.getContext(), R.color.colorPrimaryDark));
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        CharSequence previousHeader = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            CharSequence header = sectionCallback.getSectionHeader(position);
            boolean newHeader = previousHeader == null || !previousHeader.toString().equals(header.toString());
            // Sticky: the top row's section gets its header even when the row is not the first of
            // its section.
            if (sectionCallback.isSection(position) || (sticky && newHeader)) {
                int top = child.getTop() - headerHeight;
                if (sticky) {
                    top = Math.max(0, top);
                    // The next section's header pushes this one up instead of overlapping it.
                    View next = i + 1 < parent.getChildCount() ? parent.getChildAt(i + 1) : null;
                    int nextPosition = next == null ? RecyclerView.NO_POSITION : parent.getChildAdapterPosition(next);
                    if (nextPosition != RecyclerView.NO_POSITION && sectionCallback.isSection(nextPosition)) {
                        top = Math.min(top, next.getTop() - 2 * headerHeight);
                    }
                }
                drawHeader(c, header, left, top, right);
                previousHeader = header;
            }
        }
    }

    private void drawHeader(Canvas c, CharSequence header, int left, int top, int right) {
        c.drawRect(left, top, right, top + headerHeight, backgroundPaint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baseline = top + (headerHeight - metrics.ascent - metrics.descent) / 2f;
        c.drawText(header, 0, header.length(), left + headerHeight * 0.5f, baseline, textPaint);
    }

    public interface SectionCallback {

        boolean isSection(int position);

        CharSequence getSectionHeader(int position);
    }
}

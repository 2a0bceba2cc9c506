// Stand-in for BottomBar (com.roughike.bottombar, not served by the registry): one tab of a
// BottomBar, declared as its child in the layout with android:id and android:text (the title).
// A click selects it; the selected tab's title shows in its active colour, or in the theme's
// primary colour while none is set.
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BottomBarTab extends LinearLayout {

    private final TextView title;
    private ColorStateList inactiveColor;
    private Integer activeColor;

    public BottomBarTab(Context context) {
        this(context, null);
    }

    public BottomBarTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        title = new TextView(context);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        title.setText(a.getText(0));
        a.recycle();
        inactiveColor = title.getTextColors();
        addView(title);
        setOnClickListener(v -> {
            BottomBar bar = (BottomBar) getParent();
            bar.selectTabAtPosition(bar.indexOfChild(this));
        });
    }

    public void setActiveColor(int color) {
        activeColor = color;
        showSelected(isSelected());
    }

    void setTitleTextAppearance(int resId) {
        title.setTextAppearance(getContext(), resId);
        inactiveColor = title.getTextColors();
        showSelected(isSelected());
    }

    void showSelected(boolean selected) {
        setSelected(selected);
        if (selected) title.setTextColor(activeColor != null ? activeColor : primaryColor());
        else title.setTextColor(inactiveColor);
    }

    private int primaryColor() {
        TypedValue value = new TypedValue();
        getContext().getTheme().resolveAttribute(android.support.v7.appcompat.R.attr.colorPrimary, value, true);
        return value.data;
    }
}

// Stand-in for BottomBar (com.roughike.bottombar, not served by the registry): a row of
// BottomBarTab children. The first tab starts selected. Selecting a tab calls the select listener
// with its id, selecting the selected tab again calls the reselect listener, and a newly set
// select listener hears the selected tab at once.
package com.roughike.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BottomBar extends LinearLayout {

    private OnTabSelectListener selectListener;
    private OnTabReselectListener reselectListener;
    private int current = -1;

    public BottomBar(Context context) {
        super(context);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getTabCount() > 0) show(0);
    }

    private void show(int position) {
        current = position;
        for (int i = 0; i < getTabCount(); i++) getTabAtPosition(i).showSelected(i == position);
    }

    public int getTabCount() {
        return getChildCount();
    }

    public BottomBarTab getTabAtPosition(int position) {
        return (BottomBarTab) getChildAt(position);
    }

    public BottomBarTab getTabWithId(int id) {
        return findViewById(id);
    }

    public void selectTabAtPosition(int position) {
        int previous = current;
        show(position);
        int id = getTabAtPosition(position).getId();
        if (position == previous) {
            if (reselectListener != null) reselectListener.onTabReSelected(id);
        } else if (selectListener != null) {
            selectListener.onTabSelected(id);
        }
    }

    public void setDefaultTab(int id) {
        selectTabAtPosition(indexOfChild(getTabWithId(id)));
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        selectListener = listener;
        if (listener != null && current >= 0) listener.onTabSelected(getTabAtPosition(current).getId());
    }

    public void setOnTabReselectListener(OnTabReselectListener listener) {
        reselectListener = listener;
    }

    public void setTabTitleTextAppearance(int resId) {
        for (int i = 0; i < getTabCount(); i++) getTabAtPosition(i).setTitleTextAppearance(resId);
    }
}

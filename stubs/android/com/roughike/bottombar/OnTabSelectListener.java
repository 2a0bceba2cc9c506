// Stand-in for BottomBar (com.roughike.bottombar, not served by the registry): hears the id of a
// newly selected tab.
package com.roughike.bottombar;

public interface OnTabSelectListener {
    void onTabSelected(int tabId);
}

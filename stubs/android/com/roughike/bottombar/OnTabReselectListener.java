// Stand-in for BottomBar (com.roughike.bottombar, not served by the registry): hears the id of the
// selected tab when it is selected again.
package com.roughike.bottombar;

public interface OnTabReselectListener {
    void onTabReSelected(int tabId);
}

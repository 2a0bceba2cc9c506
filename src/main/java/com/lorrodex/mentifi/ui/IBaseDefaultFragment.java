/*
 * Hooks BaseFragment calls in onCreateView: layout id, view setup, then action bar title.
 */
package com.lorrodex.mentifi.ui;

import android.support.v7.app.ActionBar;
import android.view.View;

public interface IBaseDefaultFragment {
    int getFragmentLayout();
    void initView(View rootView);
    void setTitle(ActionBar actionBar);
}

/*
 * Shows the personal bulletin page by inflating its layout, with no state or logic of its own.
 */
package com.lorrodex.mentifi.ui.bulletin.tabs;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrodex.mentifi.R;

public class FragmentPersonalBulletin extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_bulletin_personal, container, false );
        return  view;
    }
}

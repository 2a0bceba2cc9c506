/*
 * Tab bar that gives every tab label one typeface loaded from the app's assets. Each constructor
 * loads the font once into a field, and each tab added later has its TextView children restyled
 * right after the base class builds the tab's view.
 */
package com.lorrodex.mentifi.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import lombok.NonNull;

/**
 * TabLayout which uses a custom font.
 */
public class FontTabLayout extends TabLayout {

  /**
   * Asset-relative path; the file must exist under assets or creating the typeface fails.
   */
  static private final String FONT_PATH = "fonts/SourceSansPro-Semibold.ttf";

  private Typeface mTypeface;

  public FontTabLayout(Context context) {
    super(context);
    init();
  }

  public FontTabLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public FontTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    mTypeface = Typeface.createFromAsset(getContext().getAssets(), FONT_PATH);
  }

  @Override public void addTab(@NonNull Tab tab, int position, boolean setSelected) {

    if (tab == null) {
      throw new NullPointerException("tab");
    }

    super.addTab(tab, position, setSelected);

    // The first child holds the tab views in position order, so the new tab's position indexes its
    // view; this lookup works only after super.addTab has inserted that view.
    ViewGroup mainView = (ViewGroup) getChildAt(0);
    ViewGroup tabView = (ViewGroup) mainView.getChildAt(tab.getPosition());

    int tabChildCount = tabView.getChildCount();
    for (int i = 0; i < tabChildCount; i++) {
      View tabViewChild = tabView.getChildAt(i);
      if (tabViewChild instanceof TextView) {
        ((TextView) tabViewChild).setTypeface(mTypeface, Typeface.NORMAL);
      }
    }
  }
}

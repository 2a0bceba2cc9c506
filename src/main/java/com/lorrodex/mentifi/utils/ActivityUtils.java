/*
 * Static helpers shared by activities and fragments. They cover fragment swaps in the main
 * container, HTML text, hiding the keyboard, pager fragment tags, collapsing-toolbar titles,
 * owner-only visibility and Base64 encoding of bitmaps and files. Each method is independent and
 * keeps no state of its own. The exceptions are the title helpers, whose listeners each hold a
 * cached scroll range.
 */
package com.lorrodex.mentifi.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.Spanned;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class ActivityUtils {

    /**
     * Replaces whatever sits in the main container and records the step on the back stack, so Back
     * restores the previous fragment.
     */
    public static void switchFragment(AppCompatActivity activity, Fragment fragment, String TAG, ActionBar actionBar) {

        activity.getSupportFragmentManager()
            .beginTransaction()
            .addToBackStack(null)
            .replace(R.id.mainContainer, fragment, TAG)
            .commit();
        // Runs the commit at once instead of on a later loop pass, so the new fragment is in place
        // before the options menu is rebuilt below.
        activity.getSupportFragmentManager().executePendingTransactions();
        // Rebuilds the menu so that items contributed by the incoming fragment appear and those of
        // the outgoing one are removed.
        activity.supportInvalidateOptionsMenu();

    }

    /**
     * Stacks the fragment on top of the existing ones instead of replacing them. The back-stack
     * entry lets Back remove only the added fragment.
     */
    public static void addFragment(AppCompatActivity activity, Fragment fragment, String TAG, ActionBar actionBar) {
        activity.getSupportFragmentManager()
            .beginTransaction()
            .addToBackStack(null)
            .add(R.id.mainContainer, fragment, TAG)
            .commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        activity.supportInvalidateOptionsMenu();
    }

    /**
     * Uses commitAllowingStateLoss, so removal still goes ahead after the activity has saved its
     * state. The removal is not added to the back stack.
     */
    public static void removeFragment(AppCompatActivity activity, Fragment fragment) {
        activity.getSupportFragmentManager()
            .beginTransaction()
            .remove(fragment)
            .commitAllowingStateLoss();
        activity.getSupportFragmentManager().executePendingTransactions();
    }

    public static Spanned formatHtml(String string) {

        if (string != null) {

            // A null string is rendered as " - ", so callers always get a non-null Spanned to
            // display.
            return Html.fromHtml(string);

        } else {

            return Html.fromHtml(" - ");

        }

    }

    public static void hideSoftKeyboard(AppCompatActivity activity) {

        // With no focused view there is no window token to hide input for, so the call is skipped.
        if (activity.getCurrentFocus() != null) {

            InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                Context.INPUT_METHOD_SERVICE);

            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);

        }

    }

    /**
     * Builds a tag in the form FragmentPagerAdapter uses for its fragments, so a pager page can be
     * found by tag. For example, viewId 7 and index 2 give "android:switcher:7:2".
     */
    public static String makeFragmentName(int viewId, long index) {
        return "android:switcher:" + viewId + ":" + index;
    }

    /**
     * Shows the name only when the bar is almost fully collapsed. The range is cached on the first
     * callback. With a range of 300 and an offset of -295, |300-295| = 5 < 10, so the title is
     * shown; at -200 the result is 100 and the title is cleared.
     */
    public static void snapTitle(CollapsingToolbarLayout collapsingToolbarLayout, AppBarLayout appBarLayout, String name) {

        // Title will be displayed only when collapsed
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                if (Math.abs(scrollRange + verticalOffset) < 10) {
                    // |verticalOffset| reaches threshold, show title
                    collapsingToolbarLayout.setTitle(name);
                    isShow = true;
                } else {
                    // |verticalOffset| below threshold, hide title
                    collapsingToolbarLayout.setTitle("");
                    isShow = false;
                }
            }
        });
    }

    /**
     * Does the reverse of snapTitle with a wider band of 40. With a range of 300, an offset of
     * -270 gives 30 < 40, so the title is blanked; at -100 the nickname is shown.
     */
    public static void collapseTitle(CollapsingToolbarLayout collapsingToolbarLayout, AppBarLayout appBarLayout, String nickName) {

        // Title will be hidden only when collapsed
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                if (Math.abs(scrollRange + verticalOffset) < 40) {
                    // |verticalOffset| reaches threshold, hide title
                    collapsingToolbarLayout.setTitle("");
                    isShow = true;
                } else {
                    // |verticalOffset| below threshold, show title
                    collapsingToolbarLayout.setTitle(nickName);
                    isShow = false;
                }
            }
        });
    }

    public static int setVisibleForMyself(long id) {

        // Returns View.VISIBLE only when the id equals the logged-in session's system user id,
        // otherwise View.GONE.
        return id == MentifiApplication.session.getSystemUserId() ? View.VISIBLE : View.GONE;
    }

    /**
     * PNG is lossless, so the quality of 100 does not matter. Base64.DEFAULT output contains line
     * breaks.
     */
    public static String bitmapToBase64String(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }

    /**
     * Returns null if opening or reading fails. A missing file raises FileNotFoundException, which
     * is an IOException, so it is caught here too and also yields null.
     */
    public static String fileToBase64String(String path) throws FileNotFoundException {
        String encodedBase64 = null;
        File file = new File(path);
        FileInputStream fileInputStreamReader = null;
        try {
            fileInputStreamReader = new FileInputStream(file);
            // The buffer is sized from the file length, cast to int, and filled by a single read
            // call.
            byte[] bytes = new byte[(int) file.length()];

            fileInputStreamReader.read(bytes);
            encodedBase64 = new String(Base64.encode(bytes, Base64.DEFAULT));
        } catch (IOException e) {
            e.printStackTrace();
            encodedBase64 = null;
        } finally {
            // The stream is closed in every case, and a failure while closing is only logged.
            if (fileInputStreamReader != null) {
                try {
                    fileInputStreamReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return encodedBase64;
    }

}

/*
 * Walks a view tree depth first, in child order, and joins the text it finds into one string that
 * the tests search and compare. A parent that is not visible hides its whole subtree.
 */
package com.lorrodex.mentifi;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** The text a person sees in a view tree: each shown TextView's text, or its hint, one a line. */
public final class ViewText {

    private ViewText() {
    }

    public static String of(View view) {
        StringBuilder text = new StringBuilder();
        collect(view, text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        // INVISIBLE and GONE views return before their children are visited, so text inside a
        // hidden container never shows up.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // An empty field is read as its hint. A TextView with neither text nor hint adds
            // nothing, not even an empty line.
            CharSequence shown = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (shown != null && shown.length() > 0) {
                text.append(shown).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), text);
            }
        }
    }
}

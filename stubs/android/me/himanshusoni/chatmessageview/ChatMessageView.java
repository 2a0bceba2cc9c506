// Stand-in for ChatMessageView (me.himanshusoni.chatmessageview, not served by the registry): the
// message bubble, a RelativeLayout holding the row's content, with a rounded background whose
// colour changes while pressed.
package me.himanshusoni.chatmessageview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ChatMessageView extends RelativeLayout {

    public ChatMessageView(Context context) {
        super(context);
    }

    public ChatMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The stand-in has no inner content frame: the children keep their own padding. */
    public void setContentPadding(int padding) {
    }

    public void setBackgroundColor(int color, int pressedColor) {
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_pressed}, bubble(pressedColor));
        background.addState(new int[0], bubble(color));
        setBackground(background);
    }

    private GradientDrawable bubble(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(8 * getResources().getDisplayMetrics().density);
        drawable.setColor(color);
        return drawable;
    }
}

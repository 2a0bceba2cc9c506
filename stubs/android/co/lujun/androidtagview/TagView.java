// Stand-in for AndroidTagView (co.lujun.androidtagview, not served by the registry): one tag of a
// TagContainerLayout, a row of the tag's text and a cross that asks for the tag's removal.
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TagView extends LinearLayout {

    final TextView text;
    final TextView cross;

    public TagView(Context context) {
        this(context, null);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = (int) (6 * context.getResources().getDisplayMetrics().density);
        setPadding(2 * pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(3 * pad);
        background.setColor(0xFFE0E0E0);
        setBackground(background);
        text = new TextView(context);
        cross = new TextView(context);
        cross.setText("  \u00D7");
        addView(text);
        addView(cross);
    }

    public String getText() {
        return text.getText().toString();
    }

    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onTagCrossClick(int position);
    }
}

// Stand-in for AndroidTagView (co.lujun.androidtagview, not served by the registry): a wrapping
// row of tags. Each tag is a TagView child at its position; a click on it, a long click, or a click
// on its cross is reported to the listener with that position.
package co.lujun.androidtagview;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

public class TagContainerLayout extends FlowLayout {

    private TagView.OnTagClickListener listener;

    public TagContainerLayout(Context context) {
        super(context);
    }

    public TagContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addTag(String text) {
        TagView tag = new TagView(getContext());
        tag.text.setText(text);
        tag.setOnClickListener(v -> {
            if (listener != null) listener.onTagClick(indexOfChild(tag), text);
        });
        tag.setOnLongClickListener(v -> {
            if (listener != null) listener.onTagLongClick(indexOfChild(tag), text);
            return listener != null;
        });
        tag.cross.setOnClickListener(v -> {
            if (listener != null) listener.onTagCrossClick(indexOfChild(tag));
        });
        int margin = (int) (4 * getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(margin, margin, margin, margin);
        addView(tag, params);
    }

    public void removeTag(int position) {
        removeViewAt(position);
    }

    public void removeAllTags() {
        removeAllViews();
    }

    public void setTags(List<String> tags) {
        removeAllTags();
        for (String tag : tags) addTag(tag);
    }

    public List<String> getTags() {
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) tags.add(((TagView) getChildAt(i)).getText());
        return tags;
    }

    public void setOnTagClickListener(TagView.OnTagClickListener listener) {
        this.listener = listener;
    }
}

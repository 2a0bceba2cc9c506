// Stand-in for TagsEditText (mabbas007.tagsedittext, not served by the registry): a text field
// whose tags are its comma-separated entries (also space-separated unless tags with spaces are
// enabled). A suggestion picked from the drop-down replaces the entry being typed and ends it.
package mabbas007.tagsedittext;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.MultiAutoCompleteTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The tags here stay plain comma-separated text, with no chips drawn, unlike the library, which
 * shows each finished tag as a drawn chip.
 */
public class TagsEditText extends MultiAutoCompleteTextView {

    private TagsEditListener listener;
    private boolean tagsWithSpaces;
    private List<String> lastTags = new ArrayList<>();

    public TagsEditText(Context context) {
        this(context, null);
    }

    public TagsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTokenizer(new CommaTokenizer());
        addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override public void afterTextChanged(Editable s) {
                List<String> tags = getTags();
                if (!tags.equals(lastTags)) {
                    lastTags = tags;
                    if (listener != null) listener.onTagsChanged(tags);
                }
            }
        });
    }

    public List<String> getTags() {
        List<String> tags = new ArrayList<>();
        for (String tag : getText().toString().split(tagsWithSpaces ? "," : "[,\\s]")) {
            if (!tag.trim().isEmpty()) tags.add(tag.trim());
        }
        return tags;
    }

    public void setTags(CharSequence... tags) {
        setText(tags.length == 0 ? "" : TextUtils.join(", ", tags) + ", ");
    }

    public void setTagsListener(TagsEditListener listener) {
        this.listener = listener;
    }

    public void setTagsWithSpacesEnabled(boolean enabled) {
        tagsWithSpaces = enabled;
    }

    @Override
    public void onEditorAction(int actionCode) {
        super.onEditorAction(actionCode);
        if (listener != null) listener.onEditingFinished();
    }

    public interface TagsEditListener {
        void onTagsChanged(Collection<String> tags);

        void onEditingFinished();
    }
}

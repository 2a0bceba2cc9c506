/*
 * Binds a list of Datum network members into rows that show a photo, a name, an occupation and a
 * rejected label, and highlights the current search text in the name and occupation. The owning
 * screen passes search text through setFilter and registers two listeners: one for a row tap and
 * one for the row's menu button. Both listeners must be set before any row is tapped. Photos load
 * through the application's shared Picasso instance, and whether the occupation shows depends on
 * the logged-in user's type from the session.
 */
package com.lorrodex.mentifi.ui.network.tabs;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.data.networkresponse.network.Datum;
import com.lorrodex.mentifi.ui.network.NetworkActionInterface;
import com.lorrodex.mentifi.utils.SimpleRecyclerViewAdapter;
import com.lorrodex.mentifi.utils.ValidatedTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActionAdapter extends SimpleRecyclerViewAdapter<Datum>{

    /**
     * Search text to highlight; when null or empty, text is returned without styling.
     */
    private String filter;
    private NetworkActionInterface networkActionInterface;
    private RecyclerAdapterListener listener, listenerOption;
    /**
     * When true, rows whose item is rejected show the status label; set once by the constructor.
     */
    private boolean mIsShownStatus;

    public ActionAdapter(Context context, NetworkActionInterface networkActionInterface, boolean isStatusShown) {
        super(context);
        this.networkActionInterface = networkActionInterface;
        this.mIsShownStatus = isStatusShown;
    }

    @Override
    protected View createView(Context context, ViewGroup parent, int viewType) {
        return LayoutInflater.from(getContext()).inflate(R.layout.row_network_connected, parent, false);
    }

    @Override
    protected void bindView(Datum item, SimpleHolder holder) {
        Context context = holder.itemView.getContext();
        View itemView = holder.itemView;
        CircleImageView imageProfile = holder.getView(R.id.thumb);
        ImageButton buttonMenu = holder.getView(R.id.ib_action_more);
        ValidatedTextView textName = holder.getView(R.id.text_name);
        ValidatedTextView textStatus = holder.getView(R.id.text_position);
        ValidatedTextView statusRejected = holder.getView(R.id.text_status);
        LinearLayout linearLayout = holder.getView(R.id.layout_info);

        // Only a non-empty photo URL triggers a load; an empty URL shows the placeholder image.
        if (!item.getProfilePhoto().isEmpty()) {
            // The URL is trimmed before loading; the placeholder shows until Picasso finishes, and
            // fit() sizes the image to the view's bounds.
            MentifiApplication.getPicasso().load(item.getProfilePhoto().trim())
                .placeholder(R.drawable.ic_mentifi_without_text)
                .centerCrop()
                .fit()
                .into(imageProfile);
        } else {
            // Cancelling matters because rows are recycled: a load started for an earlier item
            // would otherwise later replace the placeholder.
            MentifiApplication.getPicasso().cancelRequest(imageProfile);
            imageProfile.setImageResource(R.drawable.ic_mentifi_without_text);
        }

        final String fullName = item.getFirstName() + " " + item.getLastName();
        textName.setText(colorFilter(fullName));

        // A missing occupation or title becomes an empty string, which also hides the view below.
        final String occupationTitle = item.getOccupation() != null && item.getOccupation().getTitle()!=null ? item.getOccupation().getTitle() : "";
        textStatus.setText(colorFilter(occupationTitle));
        // The occupation is hidden for mentors or when empty, and shown otherwise.
        if (MentifiApplication.session.getEduType().equals("Mentor") || occupationTitle.isEmpty()) {
            textStatus.setVisibility(View.GONE);
        } else {
            textStatus.setVisibility(View.VISIBLE);
        }

        // A null isRejected counts as not rejected.
        Boolean isRejected = false;
        if (item.getIsRejected() != null) {
            if (item.getIsRejected()) isRejected = item.getIsRejected();
        }
        if (mIsShownStatus && isRejected) {
            statusRejected.setVisibility(View.VISIBLE);
        } else {
            statusRejected.setVisibility(View.GONE);
        }

        // The lambdas read listenerOption and listener at click time, so setListenerOption and
        // setListener must have been called by then, or the click throws a NullPointerException.
        buttonMenu.setOnClickListener(v -> listenerOption.onOptionClick(v, item));

        itemView.setOnClickListener(v -> listener.onClick(v, item));

    }

    public void setListener(RecyclerAdapterListener listener) {
        this.listener = listener;
    }

    public void setListenerOption(RecyclerAdapterListener listenerOption) {
        this.listenerOption = listenerOption;
    }

    public interface RecyclerAdapterListener{
        void onClick(View item, Datum getData);
        void onOptionClick(View view, Datum data);
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    /**
     * Highlights only the last case-insensitive match. For text "Anna Banana" and filter "an",
     * lastIndexOf in "anna banana" returns 8, so end is 10 and only characters 8 and 9 turn
     * yellow. With no match, start is -1 and the text is returned unstyled.
     */
    private Spannable colorFilter(String text) {
        if (filter != null && filter.length() > 0) {
            Spannable spanText = new SpannableString(text);
            int start;
            int end;

            String textToBeSearched = text.toLowerCase();
            String query = filter.toLowerCase();

            start = textToBeSearched.lastIndexOf(query);
            end = start + filter.length();

            Log.d("pencerahan", "filter: "+text);
            Log.d("pencerahan", "filter: "+filter);
            Log.d("pencerahan", "filter: "+start+" | "+end);

            if (start > -1) {
                spanText.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.colorYellow)),
                        start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return spanText;
        } else {
            return new SpannableString(text);
        }
    }
}

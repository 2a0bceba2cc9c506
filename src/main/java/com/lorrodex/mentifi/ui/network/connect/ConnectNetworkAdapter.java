/*
 * Binds each connection-network entry to a recycled row that shows a photo, the full name, a
 * status and up to six subject chips. The status text is coloured according to which of five fixed
 * flag strings it equals. Any occurrence of the current filter text in the name is highlighted.
 * Taps on the row and on its more button go to a listener, which must be set before any tap
 * because the click lambdas call it directly.
 */
package com.lorrodex.mentifi.ui.network.connect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.data.networkresponse.connect.ResponseConnectNetwork;
import com.lorrodex.mentifi.utils.SimpleRecyclerViewAdapter;
import com.lorrodex.mentifi.utils.ValidatedTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.apmem.tools.layouts.FlowLayout;

public class ConnectNetworkAdapter extends SimpleRecyclerViewAdapter<ResponseConnectNetwork.Data> {

    /**
     * Compared with item.getFlag() by exact, case-sensitive equals. A flag that matches none of
     * them leaves the status colour the recycled view already had.
     */
    private final String AVAILABLE = "Available";
    private final String CONNECTED = "Connected";
    private final String PENDING = "Pending";
    private final String REQUEST = "Request";
    private final String REJECTED = "Rejected";

    private RecyclerAdapterListener listener;

    /**
     * Text to highlight in names; null or empty turns highlighting off.
     */
    private String filter;

    private Context context;

    public ConnectNetworkAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected View createView(Context context, ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent only supplies
        // the layout params.
        return LayoutInflater.from(getContext()).inflate(R.layout.row_connect_network, parent, false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void bindView(ResponseConnectNetwork.Data item, SimpleHolder holder) {
        ValidatedTextView textName = (ValidatedTextView) holder.getView(R.id.text_name);
        ValidatedTextView textPosition = (ValidatedTextView) holder.getView(R.id.text_position);
        ValidatedTextView textStatus = (ValidatedTextView) holder.getView(R.id.text_status);
        ImageButton ibConnect = (ImageButton) holder.getView(R.id.ib_action_more);
        CircleImageView thumb = (CircleImageView) holder.getView(R.id.thumb);
        FlowLayout layoutSubject = (FlowLayout) holder.getView(R.id.layout_subject);
        View parent = holder.itemView;

        Log.d("taggs", "bindView: " + item.getSubjects().size());
        // Rows are recycled, so the previous item's chips must be removed before this item's chips
        // are added.
        if (layoutSubject.getChildCount() > 0)
            layoutSubject.removeAllViews();
        // show at most the first six subjects
        for (int i = 0; i < item.getSubjects().size(); i++) {

            // i <= 5 admits indices 0 to 5. With eight subjects, chips are made for 0 to 5, and
            // the loop still visits 6 and 7 without adding anything.
            if (i <= 5) {
                TextView subjectView = new TextView(context);
                FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
                // The right and bottom margins of 5 pixels space the chips apart as they wrap.
                layoutParams.setMargins(0, 0, 5, 5);

                subjectView.setLayoutParams(layoutParams);
                subjectView.setPadding(5, 5, 5, 5);

                subjectView.setSingleLine(false);
                subjectView.setMaxEms(45);
                subjectView.setBackground(context.getResources().getDrawable(R.drawable.bg_rounded_small));
                subjectView.setTextColor(context.getResources().getColor(R.color.colorPrimaryWhite));
                subjectView.setText(item.getSubjects().get(i).getPreferences());

                layoutSubject.addView(subjectView);

            }
        }


        // The position field is hidden on every row.
        textPosition.setVisibility(View.GONE);

        // An empty photo URL skips loading and shows the placeholder image instead.
        if (item.getProfilePhoto().length() > 0)
            MentifiApplication.getPicasso().load(item.getProfilePhoto())
                    .placeholder(R.drawable.ic_friends)
                    .centerCrop().fit()
                    .into(thumb);
        else {
            // Cancelling stops a load still pending for the row's earlier item from replacing the
            // placeholder.
            MentifiApplication.getPicasso().cancelRequest(thumb);
            thumb.setImageResource(R.drawable.ic_friends);
        }
        // The first and last names are joined by one space, and the filter is searched in this
        // joined string, so a filter that spans the space can still match.
        textName.setText(colorFilter(item.getFirstName() + " " + item.getLastName()));
        textStatus.setTextWithoutNull(item.getFlag());

        // The chain stops at the first flag that is equal; PENDING and REQUEST share the yellow
        // colour.
        if (item.getFlag().equals(AVAILABLE))
            textStatus.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        else if (item.getFlag().equals(CONNECTED))
            textStatus.setTextColor(context.getResources().getColor(R.color.colorPrimaryDarker));
        else if (item.getFlag().equals(PENDING))
            textStatus.setTextColor(context.getResources().getColor(R.color.colorYellow));
        else if (item.getFlag().equals(REQUEST))
            textStatus.setTextColor(context.getResources().getColor(R.color.colorYellow));
        else if (item.getFlag().equals(REJECTED))
            textStatus.setTextColor(context.getResources().getColor(R.color.colorAccent));

        // Both lambdas capture the item being bound, and each bind replaces them, so a recycled
        // row always reports the item it currently shows.
        ibConnect.setOnClickListener((v) -> listener.onClick(v, item));

        parent.setOnClickListener((v) -> listener.onGridClick(v, item));

    }

    public void setListener(RecyclerAdapterListener listener) {
        this.listener = listener;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    /**
     * Returns the name with the last case-insensitive match of the filter coloured yellow, or with
     * no colour when there is no filter or no match. Example: content "Ann Anderson" with filter
     * "an" gives lastIndexOf 4 in "ann anderson" and end 6, so the "An" of Anderson is coloured.
     */
    private Spannable colorFilter(String content) {
        if (filter != null && filter.length() > 0) {

            Spannable WordtoSpan = new SpannableString(content);
            // Both sides are lower-cased so the match ignores case; the index found is then
            // applied to the original content.
            int index = content.toLowerCase().lastIndexOf(filter.toLowerCase());
            int length = filter.length();
            int end = index + length;


            // A negative index means no match, so execution falls through to the plain string.
            if (index >= 0) {
                Log.d("pencerahan", "filter: " + content);
                Log.d("pencerahan", "filter: " + filter);
                Log.d("pencerahan", "filter: " + index + " | " + end);
                WordtoSpan.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.colorYellow)), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                return WordtoSpan;
            }
        }
        return new SpannableString(content);
    }

    /**
     * onGridClick fires for a tap anywhere on the row, and onClick fires for the more button.
     */
    public interface RecyclerAdapterListener {
        void onGridClick(View v, ResponseConnectNetwork.Data data);

        void onClick(View v, ResponseConnectNetwork.Data data);
    }
}

/*
 * Shows one list row per account profile on top of SimpleRecyclerViewAdapter: createView inflates
 * the row layout and bindView fills a holder with the item's photo, full name, education type and
 * university. The row whose system user id equals the id in MentifiApplication.session is coloured
 * dark primary and every other row black, so the signed-in account stands out. A tap on a row
 * hands the view and its item to the RecyclerAdapterListener given through setListener, which
 * therefore has to be set before rows can be tapped.
 */
package com.lorrodex.mentifi.ui.switchaccount;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.data.networkresponse.dashboard.ResponseProfileData;
import com.lorrodex.mentifi.utils.SimpleRecyclerViewAdapter;
import com.lorrodex.mentifi.utils.ValidatedTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class SwitchAccountAdapter extends SimpleRecyclerViewAdapter<ResponseProfileData.Data> {

    Unbinder unbinder;
    private SimpleHolder simpleHolder;
    private RecyclerAdapterListener listener;
    Context context;

    public SwitchAccountAdapter(Context context) {
        super(context);
    }

    @Override
    protected View createView(Context context, ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_list_switch_account, viewGroup, false);
        // Binds ButterKnife to this adapter with the new row as source; the Unbinder field is
        // replaced on every inflation.
        unbinder = ButterKnife.bind(this, view);
        // bindView reads this context for its colour lookups; RecyclerView creates a row before it
        // binds it, so the field is set by then.
        this.context = getContext();
        return view;
    }

    @Override
    protected void bindView(ResponseProfileData.Data responseProfileData, SimpleHolder holder) {
        final View itemView = holder.itemView;
        CircleImageView shapeImageView = (CircleImageView) holder.getView(R.id.task_thumb_right);
        ValidatedTextView account_name = (ValidatedTextView) holder.getView(R.id.account_name);
        ValidatedTextView account_university = (ValidatedTextView) holder.getView(R.id.account_university);
        ValidatedTextView account_edutype = (ValidatedTextView) holder.getView(R.id.account_edutype);

        // A null or empty photo gets the placeholder drawable.
        if (responseProfileData.getProfilePhoto() != null) {
            if (!responseProfileData.getProfilePhoto().isEmpty()) {
                // Trims the URL before loading; the placeholder shows while Picasso fetches, and
                // centerCrop with fit scales the picture to fill the view's measured size.
                MentifiApplication.getPicasso().load(responseProfileData.getProfilePhoto().trim())
                        .placeholder(R.drawable.ic_mentifi_without_text)
                        .centerCrop().fit().into(shapeImageView);

            } else {
                shapeImageView.setImageResource(R.drawable.ic_mentifi_without_text);
            }
        } else {
            shapeImageView.setImageResource(R.drawable.ic_mentifi_without_text);
        }
        account_name.setText(responseProfileData.getFullName());
        account_edutype.setText(responseProfileData.getEduType().getName());
        account_university.setText(responseProfileData.getUniversityName());
        // With no full name in the session no account counts as current, so all three texts are
        // drawn black.
        if (MentifiApplication.session.getFullName() != null) {
            long systemId = MentifiApplication.session.getSystemUserId();
            // Unboxes the item's id to compare by value: session id 42 and item id 42 give the
            // dark colour, item id 7 gives black.
            if (systemId == responseProfileData.getSystemUserId().longValue()) {
                account_name.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
                account_edutype.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
                account_university.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
            } else {
                account_name.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryBlack));
                account_edutype.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryBlack));
                account_university.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryBlack));
            }
        } else {
            account_name.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryBlack));
            account_edutype.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryBlack));
            account_university.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryBlack));
        }

        // A new click listener is set on each bind, so a recycled row reports the item it
        // currently shows.
        itemView.setOnClickListener(view -> listener.onClick(view, responseProfileData));
    }

    public interface RecyclerAdapterListener {
        void onClick(View view, ResponseProfileData.Data responseProfileData);
    }

    public void setListener(RecyclerAdapterListener listener) {
        this.listener = listener;
    }
}

/*
 * Shows sent messages as RecyclerView rows, each filled with the sender's full name, the subject,
 * the formatted creation date and a round sender picture loaded through the application's Picasso
 * instance. Taps on a row and on its options icon are forwarded, with the row's item, to the
 * listener the owner sets through setListener.
 */
package com.lorrodex.mentifi.ui.message.tabs.MessageSent;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.data.networkresponse.message.ResponseMessageSent;
import com.lorrodex.mentifi.utils.DateUtils;
import com.lorrodex.mentifi.utils.SimpleRecyclerViewAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public class MessageSentAdapter extends SimpleRecyclerViewAdapter<ResponseMessageSent.Item> {

    /**
     * Both callbacks receive the tapped view and the item bound to that row.
     */
    public interface RecyclerAdapterListener {
        void onClick(View view, ResponseMessageSent.Item item);

        void onOptionClick(View view, ResponseMessageSent.Item item);
    }

    private AppCompatActivity mActivity;
    private RecyclerAdapterListener listener;

    public MessageSentAdapter(Context context, AppCompatActivity activity) {
        super(context);
        this.mActivity = activity;
    }

    @Override
    protected View createView(Context context, ViewGroup parent, int viewType) {
        // The row is inflated against parent with attachToRoot false, so it gets the parent's
        // layout params while the RecyclerView still adds it itself.
        return LayoutInflater.from(getContext()).inflate(R.layout.layout_list_message, parent, false);
    }

    @Override
    protected void bindView(final ResponseMessageSent.Item item, SimpleHolder holder) {
        View itemview = holder.itemView;
        TextView senderName = (TextView) holder.getView(R.id.message_sender_name);
        TextView messageSubject = (TextView) holder.getView(R.id.message_subject);
        TextView messageDate = (TextView) holder.getView(R.id.message_date);
        CircleImageView senderImage = (CircleImageView) holder.getView(R.id.thumb);
        ImageView imageButton = (ImageView) holder.getView(R.id.ib_action_more);

        // A missing sender shows the fixed text NO SENDER and, further down, the placeholder
        // image.
        if (item.getSender() != null)
            senderName.setText(item.getSender().getFullName());
        else
            senderName.setText("NO SENDER");

        messageSubject.setText(item.getSubject());

        // The date pattern uses a 12-hour clock with an AM/PM marker after day/month/year.
        messageDate.setText(DateUtils.epochToDateString(item.getCreatedDate(), "dd/MM/yyyy hh:mm aa"));

        // With a sender but an empty photo URL, the placeholder is shown so a recycled row does not
        // keep the previous row's picture.
        if (item.getSender() != null) {
            if (!item.getSender().getPhotoUrl().isEmpty()) {
                // The URL is trimmed before loading, and the placeholder shows until the picture
                // arrives. fit with centerCrop scales the picture to fill the view.
                MentifiApplication.getPicasso()
                        .load(item.getSender().getPhotoUrl().trim())
                        .placeholder(R.drawable.ic_mentifi_without_text)
                        .centerCrop()
                        .fit()
                        .into(senderImage);
            } else {
                // Any pending load for this view is cancelled first, so an earlier request cannot
                // overwrite the placeholder in a recycled row.
                MentifiApplication.getPicasso().cancelRequest(senderImage);
                senderImage.setImageResource(R.drawable.ic_mentifi_without_text);
            }
        } else
            senderImage.setImageResource(R.drawable.ic_mentifi_without_text);

        // Click listeners are set again on every bind so a recycled row reports its current item.
        // setListener must be called before any row is tapped.
        itemview.setOnClickListener(view -> listener.onClick(view, item));

        imageButton.setOnClickListener(view -> listener.onOptionClick(view, item));

    }

    public void setListener(RecyclerAdapterListener listener) {
        this.listener = listener;
    }
}

package com.lorrodex.mentifi.ui.message.tabs.MessageInbox;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.data.networkresponse.message.ResponseMessageInbox;
import com.lorrodex.mentifi.utils.DateUtils;
import com.lorrodex.mentifi.utils.SimpleRecyclerViewAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds inbox items to rows. Unread items are shown in bold, and clicks go to a listener that must
 * be set before the first bind.
 */
public class MessageInboxAdapter extends SimpleRecyclerViewAdapter<ResponseMessageInbox.Item> {

    private RecyclerAdapterListener listener;
    private AppCompatActivity mActivity;

    public MessageInboxAdapter(Context context, AppCompatActivity activity) {
        super(context);
        this.mActivity = activity;
    }

    @Override
    protected View createView(Context context, ViewGroup parent, int viewType) {
        return LayoutInflater.from(getContext()).inflate(R.layout.layout_list_message, parent,
                false);
    }

    @Override
    protected void bindView(ResponseMessageInbox.Item item, SimpleRecyclerViewAdapter.SimpleHolder holder) {
        View v = holder.itemView;
        TextView senderName = (TextView) holder.getView(R.id.message_sender_name);
        TextView messageSubject = (TextView) holder.getView(R.id.message_subject);
        TextView messageDate = (TextView) holder.getView(R.id.message_date);
        ImageView imgAction = (ImageView) holder.getView(R.id.ib_action_more);
        CircleImageView circleImageView = (CircleImageView) holder.getView(R.id.thumb);
        // A null sender shows placeholder text instead of a name.
        if (item.getSender() != null) {
            senderName.setText(item.getSender().getFullName());
        } else {
            senderName.setText("NO SENDER");
        }
        messageSubject.setText(item.getSubject());
        messageDate.setText(DateUtils.epochToDateString(item.getCreatedDate(), "dd/MM/yyyy hh:mm aa"));

        if (item.isNew()) {
            //set text bold
            senderName.setTypeface(null, Typeface.BOLD);
            messageSubject.setTypeface(null, Typeface.BOLD);
            messageDate.setTypeface(null, Typeface.BOLD);
        } else {
            //set text normal
            senderName.setTypeface(null, Typeface.NORMAL);
            messageSubject.setTypeface(null, Typeface.NORMAL);
            messageDate.setTypeface(null, Typeface.NORMAL);
        }
        // The photo URL is only read when there is a sender. An empty URL shows the placeholder, so
        // a recycled row does not keep the image from the previous item.
        if (item.getSender() != null) {
            if (!item.getSender().getPhotoUrl().isEmpty()) {
                MentifiApplication.getPicasso()
                        .load(item.getSender().getPhotoUrl().trim())
                        .placeholder(R.drawable.ic_mentifi_without_text)
                        .centerCrop()
                        .fit()
                        .into(circleImageView);
            } else {
                MentifiApplication.getPicasso().cancelRequest(circleImageView);
                circleImageView.setImageResource(R.drawable.ic_mentifi_without_text);
            }
        } else {
            // The default icon is used only when the sender itself is null.
            circleImageView.setImageResource(R.drawable.ic_mentifi_without_text);
        }

        // Both listeners dereference the listener field, so a click before setListener() throws a
        // NullPointerException.
        v.setOnClickListener(v12 -> listener.onClick(v12, item));
        imgAction.setOnClickListener(view -> listener.onOptionClick(view, item));
    }

    public void setListener(RecyclerAdapterListener listener) {
        this.listener = listener;
    }

    public interface RecyclerAdapterListener {
        void onClick(View v, ResponseMessageInbox.Item item);

        void onOptionClick(View view, ResponseMessageInbox.Item item);
    }
}

/*
 * Binds feed items into rows of the layout_list_simple_thumb layout. The date is formatted with
 * the yyyy-MM-dd kk:mm pattern, the message is rendered through ActivityUtils.formatHtml, and the
 * sender thumbnail is loaded through the application's Picasso instance. A row click always
 * reaches the listener, while a thumbnail click does so only for senders who are neither the
 * session user nor of type Admin.
 */
package com.lorrodex.mentifi.ui.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.data.networkresponse.dashboard.ResponseWhatsHappening;
import com.lorrodex.mentifi.utils.ActivityUtils;
import com.lorrodex.mentifi.utils.DateUtils;
import com.lorrodex.mentifi.utils.SimpleRecyclerViewAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public class WhatsHappeningAdapter extends SimpleRecyclerViewAdapter<ResponseWhatsHappening.Item> {
    /**
     * Null until setListener is called; a click before that throws a NullPointerException.
     */
    private RecyclerAdapterListener listener;

    public WhatsHappeningAdapter(Context context) {
        super(context);
    }

    public void setListener(RecyclerAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    protected View createView(Context context, ViewGroup parent, int viewType) {
        return LayoutInflater.from(getContext()).inflate(R.layout.layout_list_simple_thumb, parent, false);
    }

    @Override
    protected void bindView(final ResponseWhatsHappening.Item item, SimpleHolder holder) {
        // A null item is skipped, leaving the row's views as they were last bound.
        if (item != null) {
            TextView date = (TextView) holder.getView(R.id.date);
            TextView content = (TextView) holder.getView(R.id.content);
            CircleImageView thumb = (CircleImageView) holder.getView(R.id.thumb);

            date.setText(DateUtils.epochToDateString(item.getDate(), "yyyy-MM-dd kk:mm"));
            content.setText(ActivityUtils.formatHtml(item.getMessage()));
            // An empty thumbnail URL skips the network load and shows the placeholder image
            // directly.
            if (item.getSender().getThumb().length() > 0) {
                MentifiApplication.getPicasso()
                        .load(item.getSender().getThumb())
                        .placeholder(R.drawable.ic_mentifi_without_text)
                        .centerCrop()
                        .fit()
                        .into(thumb);
            } else {
                thumb.setImageResource(R.drawable.ic_mentifi_without_text);
            }

            if (item.getSender().getSystemUserId() != MentifiApplication.session.getSystemUserId()
                    && !item.getSender().getType().getName().equals("Admin")) {
                thumb.setOnClickListener(view -> listener.onClick(view, item));
            } else {
                // Cleared because rows are reused; otherwise a recycled thumbnail would keep the
                // previous item's click handler.
                thumb.setOnClickListener(null);
            }

            holder.itemView.setOnClickListener(view -> listener.onClick(view, item));
        }
    }

    public interface RecyclerAdapterListener {
        void onClick(View v, ResponseWhatsHappening.Item data);
    }
}

/*
 * Binds each message board entry to a card row. It inflates the card layout, then colours and pads
 * the bubble by comparing the creator's id with the session's system user id. It loads the
 * creator's photo through Picasso, or shows the app icon when there is no photo URL. It shows the
 * creation time as relative text and renders the message body as HTML. The list itself and the
 * view lookup through the holder come from SimpleRecyclerViewAdapter.
 */
package com.lorrodex.mentifi.ui.message.board;

import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.data.networkresponse.message.ResponseMessageBoard;
import com.lorrodex.mentifi.utils.SimpleRecyclerViewAdapter;
import com.lorrodex.mentifi.utils.ValidatedTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;

import me.himanshusoni.chatmessageview.ChatMessageView;

import org.ocpsoft.prettytime.PrettyTime;

public class MessageBoardAdapter extends SimpleRecyclerViewAdapter<ResponseMessageBoard.Messages> {

    public MessageBoardAdapter(Context context) {
        super(context);
    }

    @Override
    protected View createView(Context context, ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves attaching the row to the RecyclerView. The
        // inflater uses getContext() rather than the context parameter.
        return LayoutInflater.from(getContext()).inflate(R.layout.layout_list_card_message_board, parent, false);
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void bindView(ResponseMessageBoard.Messages message, SimpleHolder holder) {
        PrettyTime prettyTime = new PrettyTime();
        TextView message1 = holder.getView(R.id.message);
        ValidatedTextView date = holder.getView(R.id.date);
        CircleImageView thumb1 = holder.getView(R.id.thumb);
        ChatMessageView messageView = holder.getView(R.id.message_view);

        Log.d("msbrdadapter", "bindView: " + message.getCreator().getFullName() + " | ID: " + message.getCreator().getId());
        Log.d("msbrdadapter", "suid: " + MentifiApplication.session.getSystemUserId());

        messageView.setContentPadding(0);
        // The sender's own messages get a light blue bubble with 120 left padding, which pushes
        // them to the right. Everyone else's get gray with 100 right padding. The else-if test is
        // the exact negation of this one, so exactly one branch runs for every row.
        if (message.getCreator().getId() == MentifiApplication.session.getSystemUserId()) {
            messageView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorSuperWhiteBlue), ContextCompat.getColor(getContext(), R.color.colorSuperWhiteBlue));
            messageView.setPadding(120, 0, 0, 0);
        } else if (message.getCreator().getId() != MentifiApplication.session.getSystemUserId()) {
            messageView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryGray), ContextCompat.getColor(getContext(), R.color.colorPrimaryGray));
            messageView.setPadding(0, 0, 100, 0);
        }

        // An empty photo URL falls back to the app icon. Otherwise the trimmed URL is loaded, and
        // the same icon is the placeholder until the image arrives.
        if (!message.getCreator().getPhotoUrl().isEmpty()) {
            MentifiApplication.getPicasso()
                    .load(message.getCreator().getPhotoUrl().trim())
                    .placeholder(R.drawable.ic_mentifi_without_text).centerCrop().fit()
                    .into(thumb1);
        } else {
            thumb1.setImageResource(R.drawable.ic_mentifi_without_text);
        }

        // The created date is in seconds and is multiplied by 1000L to get the milliseconds Date
        // expects. For example, 1,500,000,000 becomes 1,500,000,000,000. The long literal keeps
        // the product from overflowing int. PrettyTime then formats the date relative to now.
        date.setText(prettyTime.format(new Date(message.getCreatedDate() * 1000L)));
        // API 24 and later use the overload that takes flags. Older versions only have the
        // one-argument form, which is deprecated and is why bindView suppresses deprecation
        // warnings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            message1.setText(Html.fromHtml(message.getMessage(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            message1.setText(Html.fromHtml(message.getMessage()));
        }
    }
}

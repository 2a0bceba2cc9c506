/*
 * Binds completed task items to list rows like the assigned-task adapter, and adds a reference
 * line and a per-row menu button. The reference line depends on the reffered string set through
 * setReffered and on whether the item has both a mentor and a mentee. A private task created by
 * someone other than the session user has its content container hidden. A tap on the menu button
 * passes the row's item to the listener set through setListener, so that listener must be set
 * before the user taps.
 */
package com.lorrodex.mentifi.ui.task.tabs.completed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.data.networkresponse.task.ResponsePendingTask;
import com.lorrodex.mentifi.utils.DateUtils;
import com.lorrodex.mentifi.utils.SimpleRecyclerViewAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public class CompleteTaskAdapter extends SimpleRecyclerViewAdapter<ResponsePendingTask.Item> {
    private AppCompatActivity mActivity;
    private RecyclerAdapterListener listener;
    /**
     * Starts empty, so until setReffered is called with Mentor or Mentee, an item with both a
     * mentor and a mentee has its reference line hidden.
     */
    private String reffered = "";

    public CompleteTaskAdapter(Context context,  AppCompatActivity activity) {
        super(context);
        mActivity = activity;
    }
    @Override
    protected View createView(Context context, ViewGroup view, int viewType) {
        return LayoutInflater.from(getContext()).inflate(R.layout.layout_list_thumb_right, view, false);
    }
    @Override
    protected void bindView(ResponsePendingTask.Item item, SimpleHolder holder) {
        Context context = holder.itemView.getContext();
        TextView name = holder.getView(R.id.task_name);
        TextView date = holder.getView(R.id.task_date);
        TextView status = holder.getView(R.id.task_status);
        TextView reference = holder.getView(R.id.reference_task);
        CircleImageView imageView = holder.getView(R.id.task_thumb_right);
        // Mutated so that the priority color set below stays on this row's background only.
        GradientDrawable statusBG = (GradientDrawable)holder.getView(R.id.task_circle_status).getBackground().mutate();
        ImageButton menuButton = holder.getView(R.id.task_action_more);
        LinearLayout container = holder.getView(R.id.thumb_container);

        name.setText(item.getSubject());
        date.setText(DateUtils.epochToDateString(item.getDueDate(), "dd/MM/yyyy hh:mm aa"));
        status.setText(item.getPriorityData().getName());
        if (item.getAssignedTo() != null) {
            // An empty photo URL shows the placeholder instead of a photo.
            if (!item.getAssignedTo().getPhotoUrl().isEmpty()){
                MentifiApplication.getPicasso()
                        .load(item.getAssignedTo().getPhotoUrl().trim())
                        .placeholder(R.drawable.ic_mentifi_without_text)
                        .centerCrop()
                        .fit()
                        .into(imageView);
            }else {
                MentifiApplication.getPicasso().cancelRequest(imageView);
                imageView.setImageResource(R.drawable.ic_mentifi_without_text);
            }
        }else {
            imageView.setImageResource(R.drawable.ic_mentifi_without_text);
        }

        if (item.getPriorityData().getName().equalsIgnoreCase("Low")){
            statusBG.setColor(ContextCompat.getColor(getContext(), R.color.colorGreen));
        }else if (item.getPriorityData().getName().equalsIgnoreCase("Medium")){
            statusBG.setColor(ContextCompat.getColor(getContext(), R.color.colorWhiteBlue));
        }else {
            statusBG.setColor(ContextCompat.getColor(getContext(), R.color.red_btn_bg_color));
        }
        reference.setVisibility(View.VISIBLE);
        // The match on reffered is exact and case-sensitive, unlike the priority check. With
        // reffered set to Mentor, the line reads Related Mentor followed by the mentor's full
        // name. A missing mentor or mentee makes the line read Self To-Do.
        if (item.getMentor() != null && item.getMentee() != null){
            if (reffered.equals("Mentor")){
                reference.setText("Related Mentor : "+ item.getMentor().getFullName());
            }else if (reffered.equals("Mentee")){
                reference.setText("Related Mentee : "+ item.getMentee().getFullName());
            }else {
                // Hidden here; it is made visible again at the start of the next bind.
                reference.setVisibility(View.GONE);
            }
        }else {
            reference.setText("Self To-Do");
        }
        if (item.isPrivate()){
            // A private task keeps its container visible only when its creator id equals the
            // session's system user id. The other branches set VISIBLE explicitly, so a recycled
            // row hidden for an earlier item is shown again.
            if (item.getCreatedById() != (int) MentifiApplication.session.getSystemUserId()){
                container.setVisibility(View.GONE);
            }else {
                container.setVisibility(View.VISIBLE);
            }
        }else {
            container.setVisibility(View.VISIBLE);
        }
        // A new click listener is set on each bind so that the lambda captures the current item
        // rather than one from an earlier use of the recycled row.
        menuButton.setOnClickListener(v -> {
           listener.onClick(v, item);
        });
    }

    public void setListener(RecyclerAdapterListener listener)
    {
        this.listener = listener;
    }

    public void setReffered(String reffered) {
        this.reffered = reffered;
    }

    /**
     * Receives the tapped menu button view and the task it belongs to.
     */
    public interface RecyclerAdapterListener {
        void onClick(View v, ResponsePendingTask.Item item);
    }
}

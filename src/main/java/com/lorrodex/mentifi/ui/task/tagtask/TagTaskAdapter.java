/*
 * Binds pending-task items into checkable rows for tagging. The adapter keeps its own copy of the
 * selected tags to set each checkbox, a label mode that picks which related person is named, and a
 * listener told about checkbox changes. The activity supplies all three. tagList starts null, so
 * setTagList must run before any row binds; populateTask does this before addAll.
 */
package com.lorrodex.mentifi.ui.task.tagtask;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.data.networkresponse.task.ResponsePendingTask;
import com.lorrodex.mentifi.data.networkresponse.task.ResponseTaskTag;
import com.lorrodex.mentifi.utils.DateUtils;
import com.lorrodex.mentifi.utils.SimpleRecyclerViewAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class TagTaskAdapter extends SimpleRecyclerViewAdapter<ResponsePendingTask.Item> {


    private AppCompatActivity mActivity;
    /**
     * "Mentor" or "Mentee" names that person on rows with both. Any other value, including this
     * empty default, hides the label on such rows.
     */
    private String reffered = "";
    /**
     * A copy of the caller's list, so later changes there don't show here until setTagList is
     * called again.
     */
    private List<ResponseTaskTag.Data> tagList;
    private RecyclerAdapterListener listener;
    public TagTaskAdapter(Context context) {
        super(context);
    }

    @Override
    protected View createView(Context context, ViewGroup viewGroup, int i) {
        // The view type i is ignored; every row uses the same layout.
        return LayoutInflater.from(getContext()).inflate
                (R.layout.layout_list_thumb_right,viewGroup,false);
    }

    @Override
    protected void bindView(ResponsePendingTask.Item task, SimpleHolder holder) {
        Context context = holder.itemView.getContext();
        LinearLayout thumb_Container = holder.getView(R.id.thumb_container);
        TextView task_name = holder.getView(R.id.task_name);
        TextView task_date = holder.getView(R.id.task_date);
        TextView task_status = holder.getView(R.id.task_status);
        TextView reference_task = holder.getView(R.id.reference_task);
        CircleImageView task_thumb_right = holder.getView(R.id.task_thumb_right);
        View task_circle_status = holder.getView(R.id.task_circle_status);
        // mutate gives this view its own drawable, so setting the priority color doesn't recolor
        // other views that share the resource.
        GradientDrawable bgShape = (GradientDrawable)task_circle_status.getBackground().mutate();
        CheckBox to_do_checkbox = holder.getView(R.id.to_do_checkbox);
        ImageButton task_action_more = holder.getView(R.id.task_action_more);

            task_name.setText(task.getSubject());
        // Due date shown as day/month/year with 12-hour time and an AM/PM marker.
        task_date.setText(DateUtils.epochToDateString(task.getDueDate(),"dd/MM/yyyy hh:mm aa"));
        task_status.setText(task.getPriorityData().getName());
        to_do_checkbox.setVisibility(View.VISIBLE);
        task_action_more.setVisibility(View.GONE);

        // A non-empty photo URL is trimmed and loaded with a placeholder. An empty one first
        // cancels any Picasso request still bound to this recycled view, so an earlier row's photo
        // can't land here later. A null assignee just shows the placeholder.
        if (task.getAssignedTo() != null){
            // An empty photo URL shows the placeholder image.
            if (!task.getAssignedTo().getPhotoUrl().isEmpty()){
                MentifiApplication.getPicasso()
                        .load(task.getAssignedTo().getPhotoUrl().trim())
                        .placeholder(R.drawable.ic_mentifi_without_text)
                        .centerCrop()
                        .fit()
                        .into(task_thumb_right);
            }else {
                MentifiApplication.getPicasso().cancelRequest(task_thumb_right);
                task_thumb_right.setImageResource(R.drawable.ic_mentifi_without_text);
            }
        }else {
            task_thumb_right.setImageResource(R.drawable.ic_mentifi_without_text);

        }


        // Case is ignored: "low" is green and "MEDIUM" is white-blue. Any other name, including
        // "High", falls through to red.
        if (task.getPriorityData().getName().equalsIgnoreCase("Low")) {
            bgShape.setColor(ContextCompat.getColor(getContext(), R.color.colorGreen));
        } else if (task.getPriorityData().getName().equalsIgnoreCase("Medium")) {
            bgShape.setColor(ContextCompat.getColor(getContext(), R.color.colorWhiteBlue));
        } else{
            bgShape.setColor(ContextCompat.getColor(getContext(), R.color.red_btn_bg_color));
        }

        // The old listener is cleared and the new one set only after setChecked, so restoring the
        // state of a recycled row doesn't send a stale onClick.
        to_do_checkbox.setOnCheckedChangeListener(null);
        // Checked when the selection holds a Data equal to one built from this task's id and
        // subject.
        if (tagList.contains(new ResponseTaskTag.Data(task.getId(),task.getSubject()))){
            to_do_checkbox.setChecked(true);
        }else {
            to_do_checkbox.setChecked(false);
        }

        // Recycled rows may have hidden the reference label, so it is made visible again on every
        // bind.
        reference_task.setVisibility(View.VISIBLE);
        // If either person is missing, the row says "Self To-Do" whatever the label mode.
        if(task.getMentor() != null && task.getMentee() != null){
            if (reffered.equals("Mentor")){
                reference_task.setText("Related Mentor : " + task.getMentor().getFullName());
            }
            else if (reffered.equals("Mentee")){
                reference_task.setText("Related Mentee : " + task.getMentee().getFullName());
            }
            else{
                    reference_task.setVisibility(View.GONE);
            }
        }
        else{
            reference_task.setText("Self To-Do");
        }

        // A private task created by another user hides the thumbnail. The session's system user id
        // is cast to int to compare with the creator id.
        if (task.isPrivate() && task.getCreatedById() != (int) MentifiApplication.session.getSystemUserId()) {
            thumb_Container.setVisibility(View.GONE);
        }else {
            thumb_Container.setVisibility(View.VISIBLE);
        }

        // The lambda captures the task bound now, so the callback reports this row's current item.
        to_do_checkbox.setOnCheckedChangeListener((buttonView, isChecked) ->
                listener.onClick(buttonView,isChecked,task));


    }

    /**
     * Returns the adapter's copy, not the activity's list.
     */
    public List<ResponseTaskTag.Data> getTagList() {
        return tagList;
    }

    public void setTagList(List<ResponseTaskTag.Data> tagList) {
        this.tagList = new ArrayList<>(tagList);
    }

    public void setListener(RecyclerAdapterListener listener) {
        this.listener = listener;
    }

    public void setReffered(String reffered) {
        this.reffered = reffered;
    }

    public interface RecyclerAdapterListener{
        void onClick(CompoundButton buttonView, boolean isChecked, ResponsePendingTask.Item task);

    }
}

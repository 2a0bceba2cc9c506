/*
 * Binds pending-task items into recycled rows of the same thumbnail layout, adding a line that
 * names the related mentor or mentee and a per-row overflow button. The fragment sets the reffered
 * mode and a click listener from outside, and bindView reads both on every bind, so a mode change
 * applies only to rows bound after it. Private tasks created by another user have their thumbnail
 * container hidden.
 */
package com.lorrodex.mentifi.ui.task.tabs.ongoing;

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

public class OngoingTaskAdapter extends SimpleRecyclerViewAdapter<ResponsePendingTask.Item> {

  private AppCompatActivity mActivity;
  private RecyclerAdapterListener listener;
  /**
   * Stays empty until setReffered is called, which hides the related-person line for tasks that
   * carry both a mentor and a mentee.
   */
  private String reffered = "";

  public OngoingTaskAdapter(final Context context, final AppCompatActivity activity) {
    super(context);
    mActivity = activity;
  }

  @Override
  protected View createView(final Context context, final ViewGroup parent, final int viewType) {
    return LayoutInflater.from(getContext()).inflate(R.layout.layout_list_thumb_right, parent, false);
  }

  @Override
  protected void bindView(final ResponsePendingTask.Item data, final SimpleHolder holder) {
    Context context = holder.itemView.getContext();

    LinearLayout thumbContainer = (LinearLayout) holder.getView(R.id.thumb_container);
    TextView mTaskName = (TextView) holder.getView(R.id.task_name);
    TextView mTaskDate = (TextView) holder.getView(R.id.task_date);
    TextView mTaskStatus = (TextView) holder.getView(R.id.task_status);
    TextView mTaskReference = (TextView) holder.getView(R.id.reference_task);
    CircleImageView mTaskThumbRight = (CircleImageView) holder.getView(R.id.task_thumb_right);
    View taskCircleStatus = holder.getView(R.id.task_circle_status);
    // Mutated so that coloring this row's status dot leaves other views using the same background
    // untouched.
    GradientDrawable drawable = (GradientDrawable) taskCircleStatus.getBackground().mutate();
    ImageButton actionMore = (ImageButton) holder.getView(R.id.task_action_more);

    mTaskName.setText(data.getSubject());
    mTaskDate.setText(DateUtils.epochToDateString(data.getDueDate(), "dd/MM/yyyy hh:mm aa"));
    mTaskStatus.setText(data.getPriorityData().getName());

    if (data.getAssignedTo() != null) {
      // With an assignee but an empty photo URL the placeholder is shown instead.
      if (!data.getAssignedTo().getPhotoUrl().isEmpty()) {
        MentifiApplication.getPicasso()
            .load(data.getAssignedTo().getPhotoUrl().trim())
            .placeholder(R.drawable.ic_mentifi_without_text)
            .centerCrop()
            .fit()
            .into(mTaskThumbRight);
      } else {
        // Cancels any load still pending from the item this recycled row showed before, so it
        // cannot overwrite the placeholder.
        MentifiApplication.getPicasso().cancelRequest(mTaskThumbRight);
        mTaskThumbRight.setImageResource(R.drawable.ic_mentifi_without_text);
      }
    } else {
      mTaskThumbRight.setImageResource(R.drawable.ic_mentifi_without_text);
    }

    // Same case-insensitive mapping: Low is green, Medium is colorWhiteBlue, and anything else is
    // red_btn_bg_color.
    if (data.getPriorityData().getName().equalsIgnoreCase("Low")) {
      drawable.setColor(ContextCompat.getColor(getContext(), R.color.colorGreen));
    } else if (data.getPriorityData().getName().equalsIgnoreCase("Medium")) {
      drawable.setColor(ContextCompat.getColor(getContext(), R.color.colorWhiteBlue));
    } else {
      drawable.setColor(ContextCompat.getColor(getContext(), R.color.red_btn_bg_color));
    }

    mTaskReference.setVisibility(View.VISIBLE);
    // With both mentor and mentee set, reffered is compared exactly and case-sensitively. "Mentee"
    // yields "Related Mentee : " followed by the mentee's full name, while "mentee" or "" hides
    // the line. A task missing either person is labelled Self To-Do.
    if (data.getMentor() != null && data.getMentee() != null){
      if (reffered.equals("Mentor")){
        mTaskReference.setText("Related Mentor : "+data.getMentor().getFullName());
      } else if (reffered.equals("Mentee")){
        mTaskReference.setText("Related Mentee : "+data.getMentee().getFullName());
      } else {
        // GONE hides the label; each bind makes it visible again first.
        mTaskReference.setVisibility(View.GONE);
      }
    }else {
      mTaskReference.setText("Self To-Do");
    }

    // The session user ID is cast to int before the comparison. For a private task created by user
    // 42, viewer 42 sees the thumbnail and viewer 7 does not; a non-private task always shows it.
    if(data.isPrivate() && data.getCreatedById() != (int) MentifiApplication.session.getSystemUserId()){
      thumbContainer.setVisibility(View.GONE);
    } else {
      thumbContainer.setVisibility(View.VISIBLE);
    }

    // The listener is replaced on each bind, so a recycled row reports the item it currently
    // shows. setListener must run before any button is tapped, since the lambda calls the listener
    // directly.
    actionMore.setOnClickListener(v -> {
      listener.onClick(v, data);
    });
  }

  public void setListener(RecyclerAdapterListener listener) {this.listener = listener;}

  public void setReffered(String reffered) {this.reffered = reffered;}

  public interface RecyclerAdapterListener {
    void onClick(View view, ResponsePendingTask.Item item);
  }
}

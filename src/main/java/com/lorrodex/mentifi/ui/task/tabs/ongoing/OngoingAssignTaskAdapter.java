/*
 * Binds assignee-task data into recycled list rows. Each row gets the subject, a formatted due
 * date, the priority name, a profile thumbnail loaded through the shared Picasso instance, and a
 * status dot whose fill color follows the priority.
 */
package com.lorrodex.mentifi.ui.task.tabs.ongoing;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.data.networkresponse.task.ResponseAsigneeTask;
import com.lorrodex.mentifi.utils.DateUtils;
import com.lorrodex.mentifi.utils.SimpleRecyclerViewAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public class OngoingAssignTaskAdapter extends SimpleRecyclerViewAdapter<ResponseAsigneeTask.Data> {

  private AppCompatActivity mActivity;

  public OngoingAssignTaskAdapter(
      final Context context, final AppCompatActivity activity) {
    super(context);
    mActivity = activity;
  }

  @Override
  protected View createView(final Context context, final ViewGroup parent, final int viewType) {
    return LayoutInflater.from(getContext()).inflate(R.layout.layout_list_thumb_right, parent, false);
  }

  @Override
  protected void bindView(final ResponseAsigneeTask.Data data, final SimpleHolder holder) {
    Context context = holder.itemView.getContext();

    TextView mTaskName = (TextView) holder.getView(R.id.task_name);
    TextView mTaskDate = (TextView) holder.getView(R.id.task_date);
    TextView mTaskStatus = (TextView) holder.getView(R.id.task_status);
    CircleImageView mTaskThumbRight = (CircleImageView) holder.getView(R.id.task_thumb_right);
    View taskCircleStatus = holder.getView(R.id.task_circle_status);
    // mutate gives this row's background its own drawable state, so setting the color below does
    // not recolor other views that share the same background resource.
    GradientDrawable drawable = (GradientDrawable) taskCircleStatus.getBackground().mutate();

    mTaskName.setText(data.getSubject());
    // The pattern asks for day/month/year with a 12-hour clock and an AM/PM marker.
    mTaskDate.setText(DateUtils.epochToDateString(data.getDuedate(), "dd/MM/yyyy hh:mm aa"));
    mTaskStatus.setText(data.getPriority().getName());

    // With a profile but an empty photo URL the placeholder is shown instead of a loaded image.
    if (data.getProfileModel() != null){
      if (!data.getProfileModel().getPhotoUrl().isEmpty()) {
        MentifiApplication.getPicasso()
            .load(data.getProfileModel().getPhotoUrl().trim())
            .placeholder(R.drawable.ic_mentifi_without_text)
            .centerCrop()
            .fit()
            .into(mTaskThumbRight);
      } else {
        // Rows are recycled, so a load still pending from an earlier item is cancelled before the
        // placeholder is set. Otherwise that load could later replace the placeholder with the
        // wrong photo.
        MentifiApplication.getPicasso().cancelRequest(mTaskThumbRight);
        mTaskThumbRight.setImageResource(R.drawable.ic_mentifi_without_text);
      }
    } else {
      mTaskThumbRight.setImageResource(R.drawable.ic_mentifi_without_text);
    }

    // Matching ignores case, so "low" or "LOW" give green and "Medium" gives colorWhiteBlue. Every
    // other name, including any unexpected value, falls through to red_btn_bg_color.
    if (data.getPriority().getName().equalsIgnoreCase("Low")) {
      drawable.setColor(ContextCompat.getColor(getContext(), R.color.colorGreen));
    } else if (data.getPriority().getName().equalsIgnoreCase("Medium")) {
      drawable.setColor(ContextCompat.getColor(getContext(), R.color.colorWhiteBlue));
    } else {
      drawable.setColor(ContextCompat.getColor(getContext(), R.color.red_btn_bg_color));
    }

  }

}

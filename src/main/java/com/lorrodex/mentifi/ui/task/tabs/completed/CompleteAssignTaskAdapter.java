/*
 * Binds assigned-task records to list rows. createView inflates a row layout, and bindView fills
 * it with the subject, the due date as day/month/year with 12-hour time, the priority name, a
 * round profile photo and a colored priority dot. The photo loads through the application's shared
 * Picasso instance, and a placeholder drawable stands in when there is no profile or no URL.
 */
package com.lorrodex.mentifi.ui.task.tabs.completed;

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

public class CompleteAssignTaskAdapter extends SimpleRecyclerViewAdapter<ResponseAsigneeTask.Data> {
    private AppCompatActivity mActivity;
    public CompleteAssignTaskAdapter(Context context,  AppCompatActivity activity) {
        super(context);
        mActivity = activity;
    }

    @Override
    protected View createView(Context context, ViewGroup view, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself. The
        // parent is still passed so that the layout params of the row's root element apply.
        return LayoutInflater.from(getContext()).inflate(R.layout.layout_list_thumb_right, view, false);
    }

    @Override
    protected void bindView(ResponseAsigneeTask.Data item, SimpleHolder holder) {
        Context context = holder.itemView.getContext();
        TextView name = holder.getView(R.id.task_name);
        TextView date = holder.getView(R.id.task_date);
        TextView status = holder.getView(R.id.task_status);
        CircleImageView imageView = holder.getView(R.id.task_thumb_right);
        // mutate() gives this row's background its own drawable state, so setting the color below
        // does not recolor other rows that share the same background resource.
        GradientDrawable statusBG = (GradientDrawable)holder.getView(R.id.task_circle_status).getBackground().mutate();

        name.setText(item.getSubject());
        date.setText(DateUtils.epochToDateString(item.getDuedate(), "dd/MM/yyyy hh:mm aa"));
        status.setText(item.getPriority().getName());
        // With a profile but an empty photo URL, the placeholder image is shown.
        if (item.getProfileModel() != null) {
            // Only a non-empty URL is loaded, and it is trimmed first. The placeholder shows until
            // Picasso delivers the image, which fit() and centerCrop() scale to the view's size.
            if (!item.getProfileModel().getPhotoUrl().isEmpty()){
                MentifiApplication
                        .getPicasso()
                        .load(item.getProfileModel().getPhotoUrl().trim())
                        .placeholder(R.drawable.ic_mentifi_without_text)
                        .centerCrop()
                        .fit()
                        .into(imageView);
            } else {
                // Rows are recycled, so the cancel matters: a load started for an earlier item
                // could otherwise finish later and overwrite the placeholder.
                MentifiApplication.getPicasso().cancelRequest(imageView);
                imageView.setImageResource(R.drawable.ic_mentifi_without_text);
            }
        }else {
            imageView.setImageResource(R.drawable.ic_mentifi_without_text);
        }

        // Priority names are compared ignoring case. Low gives green, Medium gives the white-blue
        // color, and any other name gives the red color.
        if (item.getPriority().getName().equalsIgnoreCase("Low")){
            statusBG.setColor(ContextCompat.getColor(getContext(), R.color.colorGreen));
        }else if (item.getPriority().getName().equalsIgnoreCase("Medium")){
            statusBG.setColor(ContextCompat.getColor(getContext(), R.color.colorWhiteBlue));
        }else {
            statusBG.setColor(ContextCompat.getColor(getContext(), R.color.red_btn_bg_color));
        }
    }


}

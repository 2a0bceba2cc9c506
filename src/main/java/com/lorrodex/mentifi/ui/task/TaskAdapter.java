/*
 * Shows task rows through the shared SimpleRecyclerViewAdapter. createView inflates one row
 * layout, and bindView fills it from a TaskClassDummy: name, due date, priority text, status
 * circle colour and thumbnail. Only non-null items are bound, so a recycled row given a null item
 * keeps its previous contents.
 */
package com.lorrodex.mentifi.ui.task;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.utils.SimpleRecyclerViewAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public class TaskAdapter extends SimpleRecyclerViewAdapter<TaskClassDummy> {

    public TaskAdapter(Context context) {
        super(context);
    }

    @Override
    protected View createView(Context context, ViewGroup parent, int viewType) {
        // Passing false for attach uses the parent only for layout params, since the RecyclerView
        // adds the row itself. The row inflates from getContext() rather than the context
        // argument.
        return LayoutInflater.from(getContext()).inflate(R.layout.layout_list_thumb_right, parent, false);
    }

    @Override
    protected void bindView(TaskClassDummy item, SimpleHolder holder) {

        //If item is not null, reference the view in the layout_list_thumb_right
        if (item != null) {

            // Views are looked up by id through the holder. The status circle background is
            // mutated before it is coloured, so the colour change applies to this row's drawable
            // and not to state shared with other rows inflated from the same resource.
            TextView taskName = ((TextView) holder.getView(R.id.task_name));
            TextView taskDue = ((TextView) holder.getView(R.id.task_date));
            TextView taskPriority = ((TextView) holder.getView(R.id.task_status));

            //Background drawable of the status circle
            GradientDrawable statusBackground = (GradientDrawable) holder.getView(R.id.task_circle_status).getBackground().mutate();

            CircleImageView taskImage = (CircleImageView) holder.getView(R.id.task_thumb_right);

            //Set the data on the previous textViews
            taskName.setText(item.getTaskName());
            taskDue.setText(item.getDueDate());
            taskPriority.setText(item.getPriority());

            //Set the color for the drawable depending on the priority
            if (item.getPriority().equals("Low")) {
                // The match is exact and case-sensitive: "Low" gives green, "Medium" gives
                // white-blue, and every other value, including "low" or "High", falls to red.
                statusBackground.setColor(ContextCompat.getColor(getContext(), R.color.colorGreen));
            } else if (item.getPriority().equals("Medium")) {
                statusBackground.setColor(ContextCompat.getColor(getContext(), R.color.colorWhiteBlue));
            } else {
                statusBackground.setColor(ContextCompat.getColor(getContext(), R.color.red_btn_bg_color));
            }
            //Sets the image
            taskImage.setImageResource(item.getImageResourceId());
        }
    }

}

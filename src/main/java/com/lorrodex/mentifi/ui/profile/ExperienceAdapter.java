/*
 * Binds mentor profile experience items to list rows through SimpleRecyclerViewAdapter, which
 * calls createView to inflate each row and bindView to fill it. Rows are split into current and
 * past jobs, and a section title shows only near the top of the list. The owner sets suid, which
 * decides whether each row's more button is visible. The owner also sets a listener, which gets
 * clicks on that button along with the row's item.
 */
package com.lorrodex.mentifi.ui.profile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.data.networkresponse.profile.ResponseProfileMentor;
import com.lorrodex.mentifi.utils.ActivityUtils;
import com.lorrodex.mentifi.utils.DateUtils;
import com.lorrodex.mentifi.utils.SimpleRecyclerViewAdapter;
import com.lorrodex.mentifi.utils.StringHelper;
import com.lorrodex.mentifi.utils.ValidatedTextView;

public class ExperienceAdapter extends SimpleRecyclerViewAdapter<ResponseProfileMentor.ExperiencesItem> {

    /**
     * Passed to ActivityUtils.setVisibleForMyself on every bind, and stays 0 until setSuid is
     * called.
     */
    private long suid;
    /**
     * bindView wires each more button straight to this, so it must be set before any button is
     * tapped.
     */
    private RecyclerAdapterListener listener;
    public ExperienceAdapter(Context context) {
        super(context);
    }

    @Override
    protected View createView(Context context, ViewGroup parent, int viewType) {
        return LayoutInflater.from(getContext())
                .inflate(R.layout.layout_list_experience, parent, false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void bindView(ResponseProfileMentor.ExperiencesItem item, SimpleRecyclerViewAdapter.SimpleHolder holder) {

        if (item != null) {
            // get views
            TextView title = holder.getView(R.id.experience_title);
            ValidatedTextView position = holder.getView(R.id.experience_position);
            ValidatedTextView company = holder.getView(R.id.experience_company);
            ValidatedTextView date = holder.getView(R.id.experience_date);

            ImageButton moreBtn = holder.getView(R.id.action_more);
            // The click listener is replaced on every bind, so a reused holder reports the item it
            // shows now.
            moreBtn.setOnClickListener(view -> listener.onClick(view, item));
            moreBtn.setVisibility(ActivityUtils.setVisibleForMyself(suid));

            // set views
            if (item.isCurrentlyWorkHere()) {
                // Only the first position shows the current-experience title; other current
                // items hide the title but still show their own details.
                if (holder.getAdapterPosition() == 0) {
                    // Calculate experience
                    item.getEduExperienceInMonths();
                    // set title view
                    title.setVisibility(View.VISIBLE);
                    // Position 0 is the only row titled as current experience, and a current job
                    // shows only its start month, formatted as the full month name and year.
                    title.setText(R.string.current_experience);
                    // set other views
                    company.setTextNoInformationProvided(StringHelper.handleNullValue(item.getCompanyName()));
                    position.setText(StringHelper.nullDataInfo(item.getTitle()));
                    date.setText(DateUtils.epochToDateString(item.getTimePeriodStart(), "MMMM yyyy"));

                } else {
                    // Title visibility is set in every branch because holders are reused and may
                    // still show a title from an earlier row.
                    title.setVisibility(View.GONE);
                    company.setTextNoInformationProvided(StringHelper.handleNullValue(item.getCompanyName()));
                    position.setText(StringHelper.nullDataInfo(item.getTitle()));
                    date.setText(DateUtils.epochToDateString(item.getTimePeriodStart(), "MMMM yyyy"));
                }
            } else {
                // For a past job the title shows at position 0 or 1, so it follows a single
                // current job at the top: with [current, past, past], row 0 reads current
                // experience, row 1 previous experience, and row 2 has no title.
                if (holder.getAdapterPosition() == 0 || holder.getAdapterPosition() == 1) {
                    // set title view
                    title.setText(R.string.previous_experience);
                    title.setVisibility(View.VISIBLE);
                } else {
                    title.setVisibility(View.GONE);
                }

                //set other views
                company.setTextNoInformationProvided(StringHelper.handleNullValue(item.getCompanyName()));
                position.setText(StringHelper.nullDataInfo(item.getTitle()));
                // Past jobs show a range, with the start and end months joined by " - ".
                date.setText(DateUtils.epochToDateString(item.getTimePeriodStart(), "MMMM yyyy") + " - " + DateUtils.epochToDateString(item.getTimePeriodEnd(), "MMMM yyyy"));
            }
        }
    }

    public void setSuid(long suid) {
        this.suid = suid;
    }

    public void setListener(RecyclerAdapterListener listener) {
        this.listener = listener;
    }


    /**
     * Implemented by the owner to act on a more button, receiving the tapped view and that row's
     * item.
     */
    public interface RecyclerAdapterListener {
        void onClick(View view, ResponseProfileMentor.ExperiencesItem item);
    }
}

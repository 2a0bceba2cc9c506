/*
 * Lists a profile's work experiences, with current and previous jobs marked by a section heading
 * that appears only at fixed positions. Current jobs show only their start month, and previous
 * ones show a start-to-end range. The owner supplies suid for the more button's visibility and a
 * listener for its clicks.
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
import com.lorrodex.mentifi.data.networkresponse.profile.ExperiencesItem;
import com.lorrodex.mentifi.utils.ActivityUtils;
import com.lorrodex.mentifi.utils.DateUtils;
import com.lorrodex.mentifi.utils.SimpleRecyclerViewAdapter;
import com.lorrodex.mentifi.utils.StringHelper;
import com.lorrodex.mentifi.utils.ValidatedTextView;

public class EmploymentAdapter extends SimpleRecyclerViewAdapter<ExperiencesItem> {

  private long suid;
  private RecyclerAdapterListener listener;

  public EmploymentAdapter(Context context) {
    super(context);
  }


  @Override
  protected View createView(Context context, ViewGroup parent, int viewType) {
    return LayoutInflater.from(getContext()).inflate(R.layout.layout_list_experience, parent, false);

  }

  @SuppressLint("SetTextI18n")
  @Override
  protected void bindView(ExperiencesItem item, SimpleHolder holder) {
    if (item != null) {
      TextView title = holder.getView(R.id.experience_title);
      ValidatedTextView position = holder.getView(R.id.experience_position);
      ValidatedTextView companyName = holder.getView(R.id.experience_company);
      final ValidatedTextView duration = holder.getView(R.id.experience_date);

      ImageButton more = holder.getView(R.id.action_more);
      // The listener is read when the button is clicked, so setListener may come after binding but
      // must come before any tap.
      more.setOnClickListener(v -> listener.onClick(v, item));
      more.setVisibility(ActivityUtils.setVisibleForMyself(suid));

      if(item.isCurrentlyWorkHere()){ //Current experience
        // A current job below position 0 hides its title but still binds its text fields.
        if(holder.getAdapterPosition() == 0) {
            title.setVisibility(View.VISIBLE);
            item.getEduExperienceInMonths();
            title.setText(R.string.current_employment);
            companyName.setTextNoInformationProvided(StringHelper.handleNullValue(item.getCompanyName()));
            position.setText(StringHelper.nullDataInfo(item.getTitle()));
            // A current job shows only its start month, for example "March 2020", because there is
            // no end date.
            duration.setText(DateUtils.epochToDateString(item.getTimePeriodStart(),"MMMM yyyy"));
        }else {
            // Rows past position 0 hide the heading but bind the same three text fields.
            title.setVisibility(View.GONE);
            companyName.setTextNoInformationProvided(StringHelper.handleNullValue(item.getCompanyName()));
            position.setText(StringHelper.nullDataInfo(item.getTitle()));
            duration.setText(DateUtils.epochToDateString(item.getTimePeriodStart(),"MMMM yyyy"));
        }
      }else{
          // Positions 0 and 1 get the previous heading, so it lands on the first previous row when
          // at most one current job comes before it.
          if(holder.getAdapterPosition() == 0 || holder.getAdapterPosition() == 1 ){
              title.setText(R.string.previous_employment);
              title.setVisibility(View.VISIBLE);
          }else{
              title.setVisibility(View.GONE);
          }
        companyName.setTextNoInformationProvided(StringHelper.handleNullValue(item.getCompanyName()));
        position.setText(StringHelper.nullDataInfo(item.getTitle()));
        // Full month names are joined by a spaced hyphen, for example "March 2018 - May 2020".
        // Neither date is checked for zero here, unlike in the education adapters.
        duration.setText(DateUtils.epochToDateString(item.getTimePeriodStart(), "MMMM yyyy") + " " + "-" + " " + DateUtils.epochToDateString(item.getTimePeriodEnd(),"MMMM yyyy"));
      }
    }
  }

  public void setSuid(long suid){
    this.suid = suid;
  }

  public void setListener( RecyclerAdapterListener listener){
    this.listener = listener;
  }

  public interface RecyclerAdapterListener{
    void onClick(View v, ExperiencesItem item);
  }


}

/*
 * Shows a profile's education entries as a list with current and previous sections, where a
 * section heading appears only at fixed positions. The owner sets suid, which decides whether each
 * row's more button is visible, and a listener that receives the tapped view and item. setListener
 * must be called before any more button can be tapped.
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
import com.lorrodex.mentifi.data.networkresponse.profile.EducationsItem;
import com.lorrodex.mentifi.utils.ActivityUtils;
import com.lorrodex.mentifi.utils.DateUtils;
import com.lorrodex.mentifi.utils.SimpleRecyclerViewAdapter;
import com.lorrodex.mentifi.utils.StringHelper;
import com.lorrodex.mentifi.utils.ValidatedTextView;

public class EducationAdapter extends SimpleRecyclerViewAdapter<EducationsItem> {

  /**
   * Profile id passed to ActivityUtils.setVisibleForMyself to pick the more button's visibility;
   * it affects only rows bound after it is set.
   */
  private long suid;
  private RecyclerAdapterListener listener;


  public EducationAdapter(Context context) {
    super(context);
  }

  @Override protected View createView(Context context, ViewGroup parent, int viewType) {
    return LayoutInflater.from(getContext())
        .inflate(R.layout.layout_education_mentee, parent, false);
  }

  @SuppressLint("SetTextI18n")
  @Override
  protected void bindView(EducationsItem item, SimpleHolder holder) {
    if (item != null) {
      TextView title = holder.getView(R.id.text_title);
      ValidatedTextView grade = holder.getView(R.id.grade);
      ValidatedTextView textCompletion = holder.getView(R.id.mode);
      ValidatedTextView yearCompletion = holder.getView(R.id.text_year_completition);
      ValidatedTextView dateCompletion = holder.getView(R.id.date_completion);
      ImageButton more = holder.getView(R.id.action_more);

      more.setOnClickListener(v -> listener.onClick(v, item));

      more.setVisibility(ActivityUtils.setVisibleForMyself(suid));
      // Both date rows are reset to visible on every bind, because a recycled row may still carry
      // GONE from an earlier item.
      yearCompletion.setVisibility(View.VISIBLE);
      dateCompletion.setVisibility(View.VISIBLE);

      if(item.isIsEduCurrentEducation()){ //Current Education
        // A current entry that is not at position 0 only hides its title; its other fields are
        // bound the same way.
        if(holder.getAdapterPosition() == 0){
          title.setVisibility(View.VISIBLE);
          title.setText(R.string.current_education);
        }else {
          title.setVisibility(View.GONE);
        }
          // Current entries show the field of study followed by the degree in parentheses, for
          // example "Physics (BSc)".
          grade.setText(item.getFieldOfStudy() + " (" + item.getDegree() + ")");
          if(item.getGrade() != null) {
            // In this branch the mode row shows the grade name and the date row shows the mode of
            // study, unlike the previous-education branch.
            textCompletion.setText(item.getGrade().getName());
          }else{
            textCompletion.setTextNoInformationProvided("");
          }
          if(item.getModeOfStudy() != null) {
            dateCompletion.setTextNoInformationProvided(StringHelper.handleNullValue(item.getModeOfStudy().getName()));
          }else{
            dateCompletion.setTextNoInformationProvided("");
          }
          // The year row is hidden for current entries.
          yearCompletion.setVisibility(View.GONE);
      }else{
          // The previous heading is shown at position 0 or 1, so it lands on the first previous
          // row when at most one current entry comes before it.
          if(holder.getAdapterPosition() == 0 || holder.getAdapterPosition() == 1){
            title.setText(R.string.previous_education);
            title.setVisibility(View.VISIBLE);
          }else{
            title.setVisibility(View.GONE);
          }
        grade.setTextWithoutNull(item.getDegree());
        textCompletion.setTextNoInformationProvided(StringHelper.handleNullValue(item.getName()));
        // A zero on either end counts as missing, so both date rows are hidden. Views hidden here
        // are made visible again at the start of the next bind.
        if(item.getDateAttendedStart() != 0 && item.getDateAttendedEnd() != 0 ) {
          // Both ends are formatted as short month and year and joined by a spaced hyphen, for
          // example "Jan 2015 - Jun 2018".
          dateCompletion.setText(DateUtils.epochToDateString(item.getDateAttendedStart(), "MMM yyyy")
              + " " + "-" + " " + DateUtils.epochToDateString(item.getDateAttendedEnd(), "MMM yyyy"));
          String years =getContext().getResources().getString(R.string.years);
          // The attended value is printed as it is, followed by the localized years string, for
          // example 3 and then that string.
          yearCompletion.setTextNoInformationProvided(item.getDateAttended() + " " + years);
        }else{
          yearCompletion.setVisibility(View.GONE);
          dateCompletion.setVisibility(View.GONE);
        }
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
    void onClick(View view, EducationsItem item);
  }


}

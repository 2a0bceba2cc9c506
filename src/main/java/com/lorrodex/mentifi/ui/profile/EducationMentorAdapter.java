/*
 * Lists a mentor profile's education entries as a flat list with no section headings. Each row
 * shows the degree with the field of study, the entry's name and, when both dates are non-zero,
 * the attended range and its length. As in the other profile adapters, the owner sets suid for the
 * more button's visibility and a listener for its clicks.
 */
package com.lorrodex.mentifi.ui.profile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.data.networkresponse.profile.ResponseProfileMentor;
import com.lorrodex.mentifi.utils.ActivityUtils;
import com.lorrodex.mentifi.utils.DateUtils;
import com.lorrodex.mentifi.utils.SimpleRecyclerViewAdapter;
import com.lorrodex.mentifi.utils.StringHelper;
import com.lorrodex.mentifi.utils.ValidatedTextView;

public class EducationMentorAdapter extends SimpleRecyclerViewAdapter<ResponseProfileMentor.EducationsItem> {

    private long suid;
    private RecyclerAdapterListener listener;


    public EducationMentorAdapter(Context context) {
        super(context);
    }

    @Override
    protected View createView(Context context, ViewGroup parent, int viewType) {
        return LayoutInflater.from(getContext())
                .inflate(R.layout.layout_list_simple_with_action, parent, false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void bindView(ResponseProfileMentor.EducationsItem item, SimpleHolder holder) {
        if (item != null) {
            ValidatedTextView grade = holder.getView(R.id.text_content1);
            ValidatedTextView name = holder.getView(R.id.text_content2);
            ValidatedTextView yearCompletion = holder.getView(R.id.text_year_completition);
            ValidatedTextView dateCompletion = holder.getView(R.id.date_completion);
            ImageButton more = holder.getView(R.id.action_more);

            // The suid must be set before binding; setVisibleForMyself turns it into the button's
            // visibility.
            more.setVisibility(ActivityUtils.setVisibleForMyself(suid));
            // Degree and field of study are joined with a space; a null part is left out.
            String degree = item.getDegree() == null ? "" : item.getDegree();
            String fieldOfStudy = item.getFieldOfStudy() == null ? "" : item.getFieldOfStudy();
            // For example, degree "MSc" with a null field gives "MSc", and both null give an empty
            // string.
            grade.setTextWithoutNull((degree + " " + fieldOfStudy).trim());
            name.setTextWithoutNull(StringHelper.handleNullValue(item.getName()));
            // The listener is read when the button is clicked, so it may be set after binding but
            // must be set before a tap.
            more.setOnClickListener(v -> listener.onClick(v, item));

            // Either date being zero hides both rows; otherwise both are shown.
            if(item.getDateAttendedStart() != 0 && item.getDateAttendedEnd() != 0 ) {
                // Visibility is set in both branches, so a recycled row never keeps a stale state.
                yearCompletion.setVisibility(View.VISIBLE);
                dateCompletion.setVisibility(View.VISIBLE);
                dateCompletion.setText(DateUtils.epochToDateString(item.getDateAttendedStart(), "MMM yyyy")
                        + " " + "-" + " " + DateUtils.epochToDateString(item.getDateAttendedEnd(), "MMM yyyy"));
                String years =getContext().getResources().getString(R.string.years);
                // The attended value is printed as it is, followed by the localized years string.
                yearCompletion.setTextNoInformationProvided(item.getDateAttended() + " " + years);
            }else{
                yearCompletion.setVisibility(View.GONE);
                dateCompletion.setVisibility(View.GONE);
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
        void onClick(View view, ResponseProfileMentor.EducationsItem item);
    }


}

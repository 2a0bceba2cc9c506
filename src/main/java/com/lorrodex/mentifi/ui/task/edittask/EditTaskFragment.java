/*
 * Edits an existing to-do. The fragment reads the task id, recipient id and name, parent
 * TaskFragment and parent title from its arguments, builds its presenter through Dagger and asks
 * it to load goals. The task's current values arrive as an EventBus ResponsePendingTask.Item on
 * the main thread, which fills the inputs, spinners, privacy switch and the list of existing tags.
 * Goals passed to populateGoal feed an autocomplete that moves goals between filteredList
 * (suggestions) and receiverList (chosen tags). Save runs Saripaar validation, then a date parse
 * check, then presenter.editTask. showSuccess then hands a message to the parent and pops this
 * fragment.
 */
package com.lorrodex.mentifi.ui.task.edittask;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.SwitchCompat;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.data.networkresponse.goal.ResponseGoal;
import com.lorrodex.mentifi.data.networkresponse.task.ResponsePendingTask;
import com.lorrodex.mentifi.ui.BaseFragment;
import com.lorrodex.mentifi.ui.task.TaskFragment;
import com.lorrodex.mentifi.utils.ActivityUtils;
import com.lorrodex.mentifi.utils.DateTimePicker;
import com.lorrodex.mentifi.utils.DateUtils;
import com.lorrodex.mentifi.utils.SuggestionGoalAdapter;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view and as the Saripaar listener, so validate() ends in
 * onValidationSucceeded or onValidationFailed here.
 */
public class EditTaskFragment extends BaseFragment implements EditTaskContract.View,
        Validator.ValidationListener {

    public static final String TAG = "EditTaskFragment";
    public static final String TITLE = "Edit To Do";
    /**
     * Keys for the argument Bundle; newInstance writes each of them and initView reads them back.
     */
    public static final String TOID = "toId";
    public static final String TAG_FRAGMENT = "parentFragment";
    public static final String PARENT_TITLE = "parentTitle";
    public static final String TASK_ID = "taskId";
    public static final String TONAME = "toName";

    @NotEmpty
    @BindView(R.id.input_task)
    TextInputEditText mInputTask;
    @NotEmpty
    @BindView(R.id.input_date)
    TextInputEditText mInputDate;
    @BindView(R.id.spinner_priority)
    Spinner mSpinnerPriority;
    @BindView(R.id.spinner_assign_to)
    Spinner mSpinnerAssignTo;
    @BindView(R.id.btn_save)
    Button mBtnSave;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;
    @BindView(R.id.switchStatus)
    SwitchCompat switchStatus;
    @BindView(R.id.switchPrivate)
    SwitchCompat switchPrivate;
    @BindView(R.id.tags_edit)
    AutoCompleteTextView tagsEdit;
    @BindView(R.id.tags_container)
    TagContainerLayout tagsLayout;
    @BindView(R.id.spinner_related_network)
    Spinner mSpinnerNetwork;
    @BindView(R.id.spinner_related_network_title)
    TextView mSpinnerNetworkTitle;
    @BindView(R.id.layout_switch_private)
    RelativeLayout mSwitchPrivateLayout;
    @BindView(R.id.spinner_assign_to_title)
    TextView mSpinnerAssignTitle;

    /**
     * Order matters: onGoalEvent selects priority id minus one, so id 1 shows Low and id 3 shows
     * High.
     */
    private static final String[] PRIORITY = {"Low", "Medium", "High"};
    /**
     * PERSON and selectedId are parallel arrays. The assignee spinner position i maps to
     * selectedId[i]: 0 is "Unassigned" with id 0, 1 is the current user and 2 is the recipient.
     * Both are static, so initView overwrites them for every instance.
     */
    private static String[] PERSON = {"Unassigned", "Alex Sample", "Sam Example"};
    private static long[] selectedId = {0, 0, 0};
    /**
     * Sent to editTask as the status text; switchStatus toggles it between "Completed" and
     * "InComplete".
     */
    private String status = "InComplete";
    private EditTaskComponent mDaggerEditTaskComponent;
    private Validator mValidator;
    private int mTaskId;
    private SweetAlertDialog dialog;
    private TaskFragment taskFragment;
    private int pos;
    private String mToken;
    private String mSystemUserId;
    /**
     * Assignee user id as a string. It is set by the spinner, by the privacy switch or by the
     * loaded task, and "0" means unassigned.
     */
    private String mAssignId;
    private EditTaskContract.Presenter mPresenter;
    private ArrayAdapter<String> adapter;
    private ArrayAdapter<String> assigneeAdapter;
    private SharedPreferences mSharedPreferences;
    private Drawable backArrow;
    private String mToId;
    private String toName;
    private String mParentTitle = "";
    private TaskFragment parentFragment;

    private SuggestionGoalAdapter suggestionAdapter;
    private List<ResponseGoal.Data> goalList;
    /**
     * receiverList holds the goals chosen as tags and is sent with editTask. filteredList holds
     * the goals still offered as suggestions. tagToRemoveList holds the tags already on the loaded
     * task, used to preselect them.
     */
    private List<ResponseGoal.Data> receiverList;
    private List<ResponseGoal.Data> filteredList;
    private List<ResponsePendingTask.TaskTag> tagToRemoveList;
    /**
     * Packs every constructor value into the arguments. The parent fragment travels as a
     * Serializable and is cast back to TaskFragment in initView.
     */
    public static EditTaskFragment newInstance(Serializable mFragmentTask, int mTaskId, String toId, String parentTitle, String toName) {
        Bundle bundle = new Bundle();
        bundle.putString(TOID, toId);
        bundle.putSerializable(TAG_FRAGMENT, mFragmentTask);
        bundle.putString(PARENT_TITLE, parentTitle);
        bundle.putInt(TASK_ID, mTaskId);
        bundle.putString(TONAME, toName);
        EditTaskFragment mFragment = new EditTaskFragment();
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_new_task;
    }

    Unbinder unbinder;
    Unbinder unbinder2;
    @Override
    public void initView(View view) {
        // Keeps this fragment instance, and so its fields, across configuration changes.
        setRetainInstance(true);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            mToId = bundle.getString(TOID, null);
            mTaskId = bundle.getInt(TASK_ID);
            // The caller must pass a TaskFragment; showSuccess and onValidationSucceeded
            // dereference it without a null check.
            parentFragment = (TaskFragment) getArguments().getSerializable(TAG_FRAGMENT);
            mParentTitle = bundle.getString(PARENT_TITLE, null);
            toName = bundle.getString(TONAME, null);
        }
        unbinder = ButterKnife.bind(this, view);
        // EditTaskModule receives this view, so the presenter it provides calls back into this
        // fragment.
        mDaggerEditTaskComponent = DaggerEditTaskComponent.builder()
                .mentifiApplicationComponent(MentifiApplication.get(activity).getComponent())
                .editTaskModule(new EditTaskModule(this))
                .build();

        mValidator = new Validator(this);
        mValidator.setValidationListener(this);

        // Prefixed with "Bearer " for use as an authorization header value in presenter calls.
        mToken = "Bearer " + MentifiApplication.session.getToken();
        mPresenter = mDaggerEditTaskComponent.getPresenter();
        mSystemUserId = String.valueOf(MentifiApplication.session.getSystemUserId());
        mToId = getArguments().getString(TOID);
        mPresenter.loadGoal(mToken, mSystemUserId, mToId);

        goalList = new ArrayList<>();
        receiverList = new ArrayList<>();
        filteredList = new ArrayList<>();
        tagToRemoveList = new ArrayList<>();

        // These must be filled before assigneeAdapter is built on the same array, so the spinner shows
        // the current names.
        PERSON[1] = MentifiApplication.session.getFullName();
        PERSON[2] = toName;
        selectedId[1] = MentifiApplication.session.getSystemUserId();
        // toId must be a numeric string; Long.parseLong throws NumberFormatException on null or
        // non-digits.
        selectedId[2] = Long.parseLong(mToId);

        adapter = new ArrayAdapter<String>(getContext(),R.layout.custom_spinner_item,PRIORITY);
        adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_view);
        mSpinnerPriority.setAdapter(adapter);

        assigneeAdapter = new ArrayAdapter<String>(getContext(), R.layout.custom_spinner_item, PERSON);
        assigneeAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_view);
        mSpinnerAssignTo.setAdapter(assigneeAdapter);

        mInputDate.setOnClickListener(new DateTimePicker(activity, true));

        mSpinnerAssignTo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner position indexes the parallel id array; for example, position 2
                // yields the recipient id parsed from toId.
                mAssignId = String.valueOf(selectedId[position]);
                Log.v("selectedId", "" + mAssignId);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        switchStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Completing a task only hides the goal tag input and chips; receiverList is left
                // as is and still goes to editTask.
                if (isChecked) {
                    status = "Completed";
                    tagsEdit.setVisibility(View.GONE);
                    tagsLayout.setVisibility(View.GONE);
                } else {
                    status = "InComplete";
                    tagsEdit.setVisibility(View.VISIBLE);
                    tagsLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        switchPrivate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Private forces the assignee to the current user at index 1 and locks the
                // spinner. Unchecking unlocks it but keeps the current selection.
                if (isChecked) {
                    mSpinnerAssignTo.setSelection(1);
                    mSpinnerAssignTo.setEnabled(false);
                    mAssignId = String.valueOf(selectedId[1]);
                    Log.v("selectedId", "" + mAssignId);
                } else {
                    mSpinnerAssignTo.setEnabled(true);
                }
            }
        });

        // The related-network spinner stays hidden; setMenteeView and setMentorView only change
        // its title text.
        mSpinnerNetworkTitle.setVisibility(View.GONE);
        mSpinnerNetwork.setVisibility(View.GONE);
    }

    @Override
    public void setTitle(ActionBar mActionBar) {
        mActionBar.setDisplayHomeAsUpEnabled(true);

        // Tints the back arrow black for this screen; onDestroyView tints the same drawable white
        // and restores the action bar.
        backArrow = getResources().getDrawable(R.drawable.abc_ic_ab_back_material);
        backArrow.setColorFilter(getResources().getColor(android.R.color.black), PorterDuff.Mode.SRC_ATOP);

        mActionBar.setHomeAsUpIndicator(backArrow);
        mActionBar.setTitle(TITLE);

    }

    @Override
    public void showProgressBar() {
        progressDialog(getString(R.string.loading));
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void showNetworkError() {
        // Closes both kinds of progress UI: the base class dialog and the SweetAlert dialog from
        // showProgressDialog.
        hideDialog();
        if (dialog != null) {
            dialog.dismissWithAnimation();
        }
        errorDialog(getString(R.string.connection_problem));
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void showSuccess() {
        hideDialog();
        if (dialog != null)
            dialog.dismissWithAnimation();

        // The message is set first because showNotification runs 100 ms later, after
        // popBackStackImmediate has already removed this fragment.
        parentFragment.croutonMessage = getString(R.string.edit_task_success);
        new Handler().postDelayed(() -> parentFragment.showNotification(), 100);

        activity.getSupportFragmentManager().popBackStackImmediate();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onPrepareOptionsMenu to run and hide the my_to_do item.
        setHasOptionsMenu(true);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.my_to_do);
        menuItem.setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onValidationSucceeded() {
        // Drops dots so a marker such as "p.m." becomes "pm", which the "aa" pattern parses in
        // Locale.ENGLISH.
        String mInputDateFormatedString = mInputDate.getText().toString().replaceAll("\\.","");
        try {
            // Parse used only as a check; the result is discarded, and convertDate parses the same
            // string again.
            new SimpleDateFormat("dd/MM/yyyy hh:mm aa", Locale.ENGLISH).parse(mInputDateFormatedString);
        } catch (ParseException e) {
            mInputDate.setError("Invalid date");
            return;
        }
        mPresenter.editTask(mToken, mTaskId, mInputTask.getText().toString(), status,
                mSpinnerPriority.getSelectedItem().toString(),
                convertDate(mInputDateFormatedString), mAssignId,
                mSystemUserId, receiverList, switchPrivate.isChecked());
        // Refreshes the parent list after a fixed 300 ms delay, independent of when editTask
        // completes.
        new Handler().postDelayed(() -> {
            parentFragment.mAdapter.notifyDataSetChanged();
        }, 300);
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // For EditText fields, the error goes on the grandparent, which must be a TextInputLayout
        // or the cast throws ClassCastException. Other views get a Toast instead.
        for (ValidationError validationError : errors) {
            final View failedView = validationError.getView();
            final String failedMsg = validationError.getCollatedErrorMessage(activity);
            if (failedView instanceof EditText) {
                View failedText = activity.findViewById(failedView.getId());
                TextInputLayout mFailedTextField = (TextInputLayout) failedText.getParent().getParent();
                mFailedTextField.setError(failedMsg);
            } else {
                Toast.makeText(activity, failedMsg, Toast.LENGTH_LONG).show();
            }

            Log.d(TAG, "onValidationFailed: " + "Validation Error");
        }
    }

    @OnClick({R.id.btn_save, R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                mValidator.validate();
                break;
            case R.id.btn_cancel:
                // Cancel leaves without saving; popBackStack is asynchronous, unlike
                // popBackStackImmediate in showSuccess.
                activity.getSupportFragmentManager().popBackStack();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Uses the backArrow created in setTitle, so setTitle must have run first. unbind then
        // clears every bound view field.
        backArrow.setColorFilter(getResources().getColor(android.R.color.white), PorterDuff.Mode.SRC_ATOP);
        activity.getSupportActionBar().setHomeAsUpIndicator(backArrow);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        activity.getSupportActionBar().setTitle(R.string.to_do);
        unbinder.unbind();
    }

    /**
     * Returns epoch seconds as a string; for example, 1700000000123 ms becomes "1700000000". If
     * parsing fails, it falls back to the current time.
     */
    public String convertDate(String v) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm aa", Locale.ENGLISH);
        Date mDate = new Date();
        try {
            mDate = sdf.parse(v);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return Long.toString(mDate.getTime() / 1000L);
    }

    @Override
    public void populateGoal(ResponseGoal responseGoal) {
        // Hides any progress UI, replaces goalList with the response data and enables tag input
        // before building the suggestion adapter.
        hideDialog();
        if(dialog != null)
            dialog.dismissWithAnimation();
        goalList.clear();
        goalList.addAll(responseGoal.getData());
        tagsEdit.setEnabled(true);
        setupGoalSuggestion();
    }

    @Override
    public void showProgressDialog() {
        // Non-cancelable, so it stays until showNetworkError, showSuccess or populateGoal
        // dismisses it.
        dialog = new SweetAlertDialog(activity, SweetAlertDialog.PROGRESS_TYPE);
        dialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        dialog.setTitleText(getString(R.string.please_wait));
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void setMenteeView() {
        mSpinnerNetworkTitle.setText(getString(R.string.related_mentor_task_form));
    }

    @Override
    public void setMentorView() {
        mSpinnerNetworkTitle.setText(R.string.related_mente_task_form);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoalEvent(ResponsePendingTask.Item item) {
        mInputTask.setText(item.getSubject());
        mInputDate.setText(DateUtils.epochToDateString(item.getDueDate(),  "dd/MM/yyyy hh:mm aa"));
        // Priority ids start at 1, while spinner positions start at 0.
        mSpinnerPriority.setSelection(item.getPriorityData().getId()-1);
        tagToRemoveList = item.getTags();

        if(item.getAssignedTo() != null) {
            // Matches the assignee by full name against PERSON, so only the current user or the
            // recipient can be matched.
            mSpinnerAssignTo.setSelection(assigneeAdapter.getPosition(item.getAssignedTo().getFullName()));
            mAssignId = item.getAssignedTo().getId();
        } else {
            mSpinnerAssignTo.setSelection(0);
            mAssignId = "0";
        }

        // Only the task's creator sees the private switch; for others, its layout is hidden.
        if(item.getCreatedById() != Integer.valueOf(mSystemUserId).intValue()) {
            mSwitchPrivateLayout.setVisibility(View.GONE);
        } else {
            switchPrivate.setChecked(item.isPrivate());
        }

        // A task without a mentor loses the assignee spinner, its title and the private switch.
        if(item.getMentor() == null || item.getMentor() == null) {
            mSpinnerAssignTo.setVisibility(View.GONE);
            mSpinnerAssignTitle.setVisibility(View.GONE);
            mSwitchPrivateLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check avoids registering twice when onStart runs again; onStop unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    private void setupGoalSuggestion() {
        suggestionAdapter = new SuggestionGoalAdapter(activity, R.layout.simple_list_item, goalList);
        // filteredList becomes the same list object as goalList, so removals from the suggestions
        // also change goalList.
        filteredList = goalList;
        tagsEdit.setThreshold(0);
        tagsEdit.setAdapter(suggestionAdapter);
        // Picking a suggestion adds a chip, moves the goal from filteredList to receiverList,
        // refreshes the adapter and clears the input.
        tagsEdit.setOnItemClickListener((parent, view, position, id) -> {
            ResponseGoal.Data selectedGoal = (ResponseGoal.Data) parent.getItemAtPosition(position);
            String tag = selectedGoal.getDescription();
            tagsLayout.addTag(tag);
            receiverList.add(selectedGoal);
            filteredList.remove(selectedGoal);
            suggestionAdapter.changeDataList(filteredList);
            tagsEdit.setText("");
            ActivityUtils.hideSoftKeyboard(activity);
        });
        suggestionAdapter.notifyDataSetChanged();
        tagsLayout.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {
            }

            @Override
            public void onTagLongClick(int position, String text) {

            }

            @Override
            public void onTagCrossClick(int position) {
                // Chips and receiverList are appended together, so the chip position is also the
                // goal's index in receiverList.
                tagsLayout.removeTag(position);
                filteredList.add(receiverList.get(position));
                receiverList.remove(position);
                suggestionAdapter.changeDataList(filteredList);
            }
        });
        // Existing tags are preselected here only if onGoalEvent has already stored them.
        if(tagToRemoveList != null)
            populateExistingTags();
    }

    /**
     * Moves each existing task tag, matched by goal id, from the suggestions to the chosen list
     * and adds its chip. The break stops iterating right after the list being iterated is
     * modified.
     */
    public void populateExistingTags() {
        for (ResponsePendingTask.TaskTag i : tagToRemoveList) {
            for(ResponseGoal.Data j : filteredList) {
                if(j.getId() == (int) i.getTag().getId()) {
                    filteredList.remove(j);
                    receiverList.add(j);
                    tagsLayout.addTag(j.getDescription());
                    break;
                }
            }
        }
    }
}

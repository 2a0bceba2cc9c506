/*
 * Hosts the form that creates a to-do. It reads the target user from its arguments, builds its
 * component to get a presenter, asks the presenter for goals to offer as tags, and fills the
 * priority, assignee and related-network spinners. While the fragment is started, connection data
 * arrives over EventBus and is handed to the presenter, which calls back setConnectedList. Picking
 * a network entry updates mToId and the assignee choices, and for mentors it reloads goals. Save
 * runs Saripaar validation; on success the form values go to createTask, and showSuccess pops back
 * to the TaskFragment passed in.
 */
package com.lorrodex.mentifi.ui.task.newtask;

import android.content.SharedPreferences;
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

import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.data.networkresponse.goal.ResponseGoal;
import com.lorrodex.mentifi.data.networkresponse.network.Datum;
import com.lorrodex.mentifi.ui.BaseFragment;
import com.lorrodex.mentifi.ui.task.TaskFragment;
import com.lorrodex.mentifi.utils.ActivityUtils;
import com.lorrodex.mentifi.utils.DateTimePicker;
import com.lorrodex.mentifi.utils.SuggestionGoalAdapter;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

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

public class NewTaskFragment extends BaseFragment implements NewTaskContract.View,
        Validator.ValidationListener {

    public static final String TAG = "NewTaskFragment";

    //constants
    public static final String TOID = "toId";
    public static final String TONAME = "toName";
    public static final String TAG_FRAGMENT = "parentFragment";
    public static final String PARENT_TITLE = "parentTitle";

    /**
     * The selected string itself is sent as the priority, so these texts are the values createTask
     * receives.
     */
    private static final String[] PRIORITY = {"Low", "Medium", "High"};
    public static final String TITLE = "New To Do";

    /**
     * Ids aligned with assignee spinner positions: slot 0 stays 0 for Unassigned, slot 1 becomes
     * the session user's id, slot 2 the counterpart's id.
     */
    private long[] selectedId = new long[]{0, 0, 0};
    private String mParentTitle = "";
    /**
     * Sent as the task status; switchStatus toggles it between this and "Completed".
     */
    private String status = "InComplete";

    //dagger
    private NewTaskComponent mDaggerNewTaskComponent;
    private NewTaskContract.Presenter mPresenter;
    private SharedPreferences mSharedPreferences;

    //bind view
    @BindView(R.id.tags_container)
    TagContainerLayout tagsLayout;
    @BindView(R.id.tags_edit)
    AutoCompleteTextView tagsEdit;


    @NotEmpty
    @BindView(R.id.input_task)
    TextInputEditText mInputTask;
    @NotEmpty
    @BindView(R.id.input_date)
    TextInputEditText mInputDate;
    @BindView(R.id.spinner_assign_to)
    Spinner mSpinnerAssignTo;
    @BindView(R.id.spinner_assign_to_title)
    TextView mSpinnerAssignTitle;
    @BindView(R.id.spinner_priority)
    Spinner mSpinnerPriority;
    @BindView(R.id.spinner_related_network)
    Spinner mSpinnerNetwork;
    @BindView(R.id.spinner_related_network_title)
    TextView mSpinnerNetworkTitle;
    @BindView(R.id.switchStatus)
    SwitchCompat switchStatus;
    @BindView(R.id.switchPrivate)
    SwitchCompat switchPrivate;
    @BindView(R.id.layout_switch_private)
    RelativeLayout mSwitchPrivateLayout;

    @BindView(R.id.btn_save)
    Button mBtnSave;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;

    //getArguments
    private String mToId;
    private String toName;
    /**
     * Receives the success message and the delayed list refresh; it comes from casting the
     * Serializable argument.
     */
    private TaskFragment parentFragment;

    //goalSuggestion
    private List<ResponseGoal.Data> goalList;
    /**
     * Goals chosen as tags, kept in the same order as the tags in tagsLayout so a tag's
     * cross-click position also indexes its goal here.
     */
    private List<ResponseGoal.Data> receiverList;
    /**
     * After setupGoalSuggestion this is the same list object as goalList, so removing a picked
     * goal here also removes it from goalList.
     */
    private List<ResponseGoal.Data> filteredList;
    private SuggestionGoalAdapter suggestionAdapter;

    //variables
    private Validator mValidator;
    private int pos;

    private String mSystemUserId;
    private String mToken;
    private String mAssignId;

    private List<String> person;
    /**
     * Ids parallel to the network spinner's names; setConnectedList replaces it.
     */
    private List<String> idList;

    private ArrayAdapter<String> assigneeAdapter;

    private Drawable backArrow;

    Unbinder unbinder;
    private Unbinder unbinder2;

    private TaskFragment taskFragment;

    /**
     * parentFragment must be a TaskFragment because initView casts it, and toId must be a decimal
     * long because initView parses it.
     */
    public static NewTaskFragment newInstance(Serializable parentFragment, String toId, String toName, String parentTitle) {

        Bundle args = new Bundle();
        args.putString(TOID, toId);
        args.putString(TONAME, toName);
        args.putSerializable(TAG_FRAGMENT, parentFragment);
        args.putString(PARENT_TITLE, parentTitle);
        NewTaskFragment fragment = new NewTaskFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View v) {

        // Keeps this instance, with its presenter and lists, across configuration changes instead
        // of recreating it.
        setRetainInstance(true);

        Bundle args = getArguments();
        if (args != null) {
            mToId = args.getString(TOID, null);
            toName = args.getString(TONAME, null);
            parentFragment = (TaskFragment) args.getSerializable(TAG_FRAGMENT);
            mParentTitle = args.getString(PARENT_TITLE, null);
        }

        //bind View
        unbinder = ButterKnife.bind(this, v);

        mValidator = new Validator(this);
        mValidator.setValidationListener(this);

        // Every presenter call in this class receives this prefixed token.
        mToken = "Bearer " + MentifiApplication.session.getToken();
        mDaggerNewTaskComponent = DaggerNewTaskComponent
                .builder()
                .mentifiApplicationComponent(MentifiApplication
                        .get(activity)
                        .getComponent())
                .newTaskModule(new NewTaskModule(this))
                .build();

        mPresenter = mDaggerNewTaskComponent.getPresenter();
        mSharedPreferences = mDaggerNewTaskComponent.getSharedPreferences();
        mSystemUserId = String.valueOf(MentifiApplication.session.getSystemUserId());
        // Read again without the null check above, so arguments are required; a non-numeric id
        // makes Long.parseLong below throw NumberFormatException.
        mToId = getArguments().getString(TOID);
        mPresenter.loadGoal(mToken, mSystemUserId, mToId);

        goalList = new ArrayList<>();
        receiverList = new ArrayList<>();
        filteredList = new ArrayList<>();
        idList = new ArrayList<>();

        // Order matches selectedId: Unassigned, the session user, then the counterpart named in
        // the arguments.
        person = new ArrayList<>();
        person.add("Unassigned");
        person.add(MentifiApplication.session.getFullName());
        person.add(toName);

        // selectedId[0] is left at 0, so choosing Unassigned sends assign id "0".
        selectedId[1] = MentifiApplication.session.getSystemUserId();
        selectedId[2] = Long.parseLong(mToId);


        ArrayAdapter<String> priorityAdapter = new ArrayAdapter<>(getContext(), R.layout.custom_spinner_item, PRIORITY);
        priorityAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_view);
        mSpinnerPriority.setAdapter(priorityAdapter);

        // The adapter gets a copy because ArrayAdapter.clear and addAll change the list it holds;
        // with a copy, the refill in setConnectedList never empties person.
        assigneeAdapter = new ArrayAdapter<>(getContext(), R.layout.custom_spinner_item, new ArrayList<>(person));
        assigneeAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_view);
        mSpinnerAssignTo.setAdapter(assigneeAdapter);

        mInputDate.setOnClickListener(new DateTimePicker(activity, true));

        mSpinnerAssignTo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner position indexes selectedId directly; for example, position 1 makes
                // the session user's id the assignee.
                mAssignId = String.valueOf(selectedId[position]);
                Log.v("selectedId", mAssignId + "");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        switchStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A completed task hides the goal-tag input, but receiverList is left unchanged,
                // so tags chosen earlier are still sent.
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
                // A private task is forced onto the session user at position 1 with the spinner
                // locked; unchecking only unlocks it and keeps the current assignee.
                if (isChecked) {
                    mSpinnerAssignTo.setSelection(1);
                    mSpinnerAssignTo.setEnabled(false);
                    mAssignId = String.valueOf(selectedId[1]);
                    Log.v("selectedId", mAssignId + "");
                } else {
                    mSpinnerAssignTo.setEnabled(true);
                }
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onPrepareOptionsMenu is called and can hide the my_to_do item.
        setHasOptionsMenu(true);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // findItem returns null if the activity's menu has no my_to_do item.
        menu.findItem(R.id.my_to_do).setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_new_task;
    }

    @Override
    public void setTitle(ActionBar actionBar) {
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Kept in a field because onDestroyView recolours this same drawable white for the screen
        // underneath.
        backArrow = getResources().getDrawable(R.drawable.abc_ic_ab_back_material);
        backArrow.setColorFilter(getResources().getColor(android.R.color.black), PorterDuff.Mode.SRC_ATOP);
        actionBar.setHomeAsUpIndicator(backArrow);
        actionBar.setTitle(TITLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the toolbar changes made in setTitle before the views are unbound.
        backArrow.setColorFilter(getResources().getColor(android.R.color.white), PorterDuff.Mode.SRC_ATOP);
        activity.getSupportActionBar().setHomeAsUpIndicator(backArrow);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        activity.getSupportActionBar().setTitle(R.string.to_do);
        unbinder.unbind();
    }

    @Override
    public void showProgressBar() {
        // Closed by hideDialog in the error, success and goal callbacks.
        progressDialog(getString(R.string.loading));
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void showError(String message, String url) {
        hideDialog();
        // The message and url parameters are not displayed; the user sees this fixed alert.
        Crouton.makeText(activity, "Something wrong..", Style.ALERT).show();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void showSuccess() {
        hideDialog();
        // showNotification reads this message from the parent. The posted call runs at least 400
        // ms later, after popBackStackImmediate below has already returned to the parent.
        parentFragment.croutonMessage = getString(R.string.add_task_success);
        new Handler().postDelayed(() -> parentFragment.showNotification(), 400);
        activity.getSupportFragmentManager().popBackStackImmediate();
    }

    @Override
    public void populateGoal(ResponseGoal data) {
        hideDialog();
        goalList.clear();
        // Replaces the goals wholesale; setupGoalSuggestion then points filteredList at this list
        // again.
        goalList.addAll(data.getData());
        // Re-enables the input that the mentor branch of the network listener disables while goals
        // reload.
        tagsEdit.setEnabled(true);

        setupGoalSuggestion();
        Log.v("receiverlist", "size: " + receiverList.size());
        Log.v("goalList", "size: " + goalList.size());
        Log.v("filteredList", "size: " + filteredList.size());

    }


    @Override
    public void onValidationSucceeded() {

        // Dots are removed, so an AM/PM marker written as "p.m." becomes "pm" to match the aa
        // field in convertDate's pattern.
        String date = mInputDate.getText().toString().replaceAll("\\.", "");

        // mToId may have been changed by the network spinner since initView, so the task targets
        // the currently selected connection.
        mPresenter.createTask(mToken, mSystemUserId, mToId, mInputTask.getText().toString(), status,
                mSpinnerPriority.getSelectedItem().toString(), convertDate(date), mAssignId, receiverList, switchPrivate.isChecked());

        // Refreshes the parent's list 300 ms later, whether or not createTask has finished by
        // then.
        new Handler().postDelayed(() -> {
            parentFragment.mAdapter.notifyDataSetChanged();
        }, 300);

    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(activity);

            // Display error messages ;)
            if (view instanceof EditText) {
                // Climbs two parents from the EditText to reach its TextInputLayout, so the layout
                // must nest each field exactly that way.
                TextInputLayout inputTask = (TextInputLayout) activity.findViewById(view.getId()).getParent().getParent();
                inputTask.setError(message);
            } else {
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }

            Log.d(TAG, "onValidationFailed: Validation Error");
        }

    }

    @OnClick({R.id.btn_cancel, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                // Cancel pops asynchronously, unlike showSuccess, which uses
                // popBackStackImmediate.
                activity.getSupportFragmentManager().popBackStack();
                break;

            case R.id.btn_save:
                // Calls back onValidationSucceeded or onValidationFailed; only the two @NotEmpty
                // fields are checked.
                mValidator.validate();
                break;
        }
    }



    /**
     * Returns Unix seconds as a string, read in the device's default time zone; for example, a
     * parsed time of 1700000000123 ms gives "1700000000". If parsing fails, the current time is
     * sent instead.
     */
    public String convertDate(String date) {

        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy hh:mm aa", Locale.ENGLISH);
        Date convertedDate = new Date();
        try {
            convertedDate = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return Long.toString(convertedDate.getTime() / 1000);
    }

    private void setupGoalSuggestion() {
        suggestionAdapter = new SuggestionGoalAdapter(activity,
                R.layout.simple_list_item, goalList);
        // Makes filteredList an alias of goalList rather than a copy.
        filteredList = goalList;
        tagsEdit.setThreshold(0);
        tagsEdit.setAdapter(suggestionAdapter);
        tagsEdit.setOnItemClickListener((adapterView, view, i, l) -> {
                    ResponseGoal.Data selectedData = (ResponseGoal.Data) adapterView.getItemAtPosition(i);
                    String tagText = selectedData.getDescription();
                    tagsLayout.addTag(tagText);
                    // A picked goal moves from the suggestions to receiverList, and its tag is
                    // appended at the same index as its receiverList entry.
                    receiverList.add(selectedData);
                    filteredList.remove(selectedData);
                    suggestionAdapter.changeDataList(filteredList);
                    tagsEdit.setText("");
                    ActivityUtils.hideSoftKeyboard(activity);
                }

        );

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
                tagsLayout.removeTag(position);
                // Relies on tag positions matching receiverList indexes; the removed goal goes
                // back into the suggestions.
                filteredList.add(receiverList.get(position));
                receiverList.remove(position);
                suggestionAdapter.changeDataList(filteredList);
            }
        });
    }

    @Override
    public void setMenteeView() {
        mSpinnerNetworkTitle.setText(getString(R.string.related_mentor_task_form));
    }

    @Override
    public void setMentorView() {
        mSpinnerNetworkTitle.setText(R.string.related_mente_task_form);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts from onStart to onStop, so connection lists posted while the fragment
        // is stopped are not delivered here.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(List<Datum> connectionData) {
        mPresenter.populateNetwork(connectionData);
    }

    @Override
    public void setConnectedList(List<String> nameList, List<String> idList) {

        ArrayAdapter<String> networkAdapter = new ArrayAdapter<>(getContext(), R.layout.custom_spinner_item, nameList);
        networkAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_view);
        // Assigns the field; the listener below reads the parameter, which is the same list.
        this.idList = idList;
        mSpinnerNetwork.setAdapter(networkAdapter);
        mSpinnerNetwork.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes both parallel lists, so nameList and idList must have the
                // same order and length.
                mToId = idList.get(position);


                // Choosing oneself hides the assignee and private controls; mAssignId keeps
                // whatever value it had before.
                if (mToId.equals(mSystemUserId)) {
                    mSpinnerAssignTo.setVisibility(View.GONE);
                    mSpinnerAssignTitle.setVisibility(View.GONE);
                    mSwitchPrivateLayout.setVisibility(View.GONE);
                } else {
                    mSpinnerAssignTo.setVisibility(View.VISIBLE);
                    mSpinnerAssignTitle.setVisibility(View.VISIBLE);

                    mSwitchPrivateLayout.setVisibility(View.VISIBLE);
                    mSpinnerAssignTo.setSelection(0);
                    // Detaching the adapter while it is refilled keeps the spinner from showing a
                    // stale entry. The assignee resets to unassigned ("0") unless the task is
                    // private.
                    mSpinnerAssignTo.setAdapter(null);

                    mAssignId = "0";
                    // Slot 2 of person and selectedId is rewritten for the chosen connection; for
                    // example, choosing position 3 stores nameList[3] and the long value of
                    // idList[3], which must be numeric.
                    person.set(2, nameList.get(position));
                    selectedId[2] = Long.valueOf(idList.get(position));
                    Log.v("clicked", person.get(2) + " " + selectedId[2]);
                    // The adapter holds its own copy, so it is cleared and refilled from person
                    // rather than sharing that list.
                    assigneeAdapter.clear();
                    assigneeAdapter.addAll(new ArrayList<>(person));
                    mSpinnerAssignTo.setAdapter(assigneeAdapter);
                    // Reapplies the private-switch rule that the session user is the assignee.
                    if (switchPrivate.isChecked()) {
                        mSpinnerAssignTo.setSelection(1);
                        mAssignId = String.valueOf(selectedId[1]);
                    }
                }

                // Mentors get the goals of the newly chosen connection. Tags and receiverList are
                // cleared together so their indexes stay aligned, and the input stays disabled
                // until populateGoal re-enables it.
                if (MentifiApplication.session.getEduType().equals("Mentor")) {
                    tagsEdit.setEnabled(false);
                    receiverList.clear();
                    tagsLayout.removeAllTags();
                    mPresenter.loadGoal(mToken, mSystemUserId, mToId);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // When the form was opened for someone else, the network spinner is moved to that id and
        // locked; the id must be in idList for indexOf to find it.
        if (!mToId.equals(mSystemUserId)) {
            mSpinnerNetwork.setSelection(idList.indexOf(mToId));
            mSpinnerNetwork.setEnabled(false);
        }
    }

}

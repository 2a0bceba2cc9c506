/*
 * Runs the edit-goal form: initView binds the views, builds the screen's Dagger component to
 * obtain a presenter, and prepares the probability spinner and tag field. The current goal arrives
 * as a ResponseGoal.Data EventBus event that fills the form and splits its tags into visible and
 * hidden lists. Tags picked in TagTaskActivity come back as a TagClassEvent, and a Long event can
 * replace the mentee id. Save runs Saripaar validation, and on success the presenter sends the
 * edit and reports back through showProgress, showSuccess or showError. When the view is
 * destroyed, the parent title is restored and the TriggerClassEvent is posted.
 */
package com.lorrodex.mentifi.ui.goal.editgoal;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.ActionBar;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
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
import com.lorrodex.mentifi.data.networkresponse.task.ResponseTaskTag;
import com.lorrodex.mentifi.ui.BaseFragment;
import com.lorrodex.mentifi.ui.task.tagtask.TagTaskActivity;
import com.lorrodex.mentifi.utils.ActivityUtils;
import com.lorrodex.mentifi.utils.TagClassEvent;
import com.lorrodex.mentifi.utils.TriggerClassEvent;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditGoalFragment extends BaseFragment implements EditGoalContract.View, Validator.ValidationListener {

    public static final String TAG = EditGoalFragment.class.getSimpleName();
    public static final int TITLE = R.string.edit_goal;
    /**
     * The spinner's selected index plus one becomes probabilityId, so reordering or inserting
     * entries changes the id sent for a label.
     */
    private static final String[] PROBABILITY = new String[]{
            "Easy", "Doable", "Difficult", "Super Hard", "Impossible",
    };
    private static final String PARENT_TITLE = "parentTitle";
    private static final String MENTEE_SYSTEM_USER_ID = "menteeSystemUserId";
    private static final String GOAL_ID = "goalId";


    @NotEmpty
    @BindView(R.id.input_goal)
    TextInputEditText mInputGoal;
    @NotEmpty
    @BindView(R.id.spinner_probability)
    MaterialBetterSpinner mSpinnerProbability;
    /**
     * Starts as the signed-in user's id and can be replaced by a Long event. The presenter parses
     * it with Integer.valueOf, so it must hold a plain integer.
     */
    private String menteeSystemUserId;
    @BindView(R.id.btn_save)
    Button mBtnSave;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;
    Unbinder unbinder;
    private EditGoalContract.Presenter mPresenter;
    private EditGoalComponent mDaggerEditGoalComponent;
    private Validator mValidator;
    private FragmentActivity mActivity;
    private String parentTitle = "";
    /**
     * Stays 0 until a spinner pick or the goal event sets it. The presenter sends it as a string,
     * so an untouched spinner sends "0".
     */
    private int probabilityId;
    private SweetAlertDialog dialog;
    /**
     * Visible tags, kept at the same indexes as the chips in tagsLayout so a cross click can
     * remove the same position from both. A TagClassEvent replaces the whole list.
     */
    private List<ResponseTaskTag.Data> receiverList;
    /**
     * Hidden tags from the loaded goal. They are never shown, but they are appended on save so the
     * edit keeps them on the goal.
     */
    private List<ResponseTaskTag.Data> hiddenList;
    @BindView(R.id.tags_edit)
    AutoCompleteTextView tagsEdit;
    @BindView(R.id.tags_container)
    TagContainerLayout tagsLayout;

    /**
     * Posted in onDestroyView. A crouton message is set on it only in showSuccess, so a cancelled
     * edit posts it without one.
     */
    TriggerClassEvent event;
    private int goalId;
    Unbinder unbinder1;


    /**
     * The title and goal id are read back in initView, and the title is put back on the action bar
     * when the view is destroyed.
     */
    public static EditGoalFragment newInstance(String title, int goalId) {
        Bundle args = new Bundle();
        args.putString(PARENT_TITLE, title);
        args.putInt(GOAL_ID, goalId);
        EditGoalFragment fragment = new EditGoalFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void initView(View view) {
        // Retaining the instance keeps the tag lists, ids and probability across configuration
        // changes.
        setRetainInstance(true);
        mActivity = getActivity();
        unbinder = ButterKnife.bind(this, view);
        mValidator = new Validator(this);
        mValidator.setValidationListener(this);
        parentTitle = getArguments().getString(PARENT_TITLE);
        goalId = getArguments().getInt(GOAL_ID);

        // Passing this fragment into EditGoalModule lets the presenter get this fragment as its
        // View and call back into it.
        mDaggerEditGoalComponent = DaggerEditGoalComponent.builder().
                mentifiApplicationComponent(MentifiApplication.get(mActivity).getComponent())
                .editGoalModule(new EditGoalModule(this))
                .build();

        mPresenter = mDaggerEditGoalComponent.getPresenter();

        // Default for both mentor and mentee. A mentor's value is usually replaced by the Long
        // event.
        menteeSystemUserId = String.valueOf(MentifiApplication.session.getSystemUserId());

        receiverList = new ArrayList<>();
        hiddenList = new ArrayList<>();
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(),
                android.R.layout.simple_dropdown_item_1line, PROBABILITY);
        mSpinnerProbability.setAdapter(adapter);
        mSpinnerProbability.setOnItemClickListener((parent, view1, position, id) -> {
            // For example, picking "Difficult" at position 2 sets probabilityId to 3.
            probabilityId = position + 1;
        });

        // Lifting a touch on the tag field opens the tag picker instead of allowing typing. The
        // visible tags are posted sticky so the picker can start from them, and returning false
        // lets the touch still reach the view.
        tagsEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                Intent intent = new Intent(activity, TagTaskActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // Only a mentor passes the mentee id, so the picker knows whose tags to offer.
                if (MentifiApplication.session.getEduType().equals("Mentor")) {
                    intent.putExtra(MENTEE_SYSTEM_USER_ID, menteeSystemUserId);
                }
                // The sticky post hands the picker the current list object itself, so it is still
                // there when the picker subscribes after it starts.
                EventBus.getDefault().postSticky(receiverList);
                activity.startActivity(intent);
                return false;
            }
        });

        event = new TriggerClassEvent();

        setupTags();
    }


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void showError(String title, String message) {
        // Closes the progress shown through showProgress and the SweetAlert dialog from
        // showProgressDialog, whichever one is open.
        hideDialog();
        if (dialog != null) {
            dialog.dismissWithAnimation();
        }
        Crouton.makeText(activity, message, Style.ALERT).show();
    }

    @Override
    public void setTitle(ActionBar actionBar) {
        actionBar.setTitle(R.string.edit_goal);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void showSuccess() {
        hideDialog();
        if (dialog != null) {
            dialog.dismissWithAnimation();
        }
        // The message rides on the event that onDestroyView posts once removeFragment tears the
        // view down.
        event.setCroutonMessage(getString(R.string.edit_goal_success));
        ActivityUtils.removeFragment(activity, this);

    }

    @Override
    public void showProgress() {
        progressDialog(getString(R.string.loading));
    }

    @Override
    public void onValidationSucceeded() {
        // Copies the list so adding the hidden tags does not leak them into the visible list.
        // Visible ids come first, then hidden ones.
        List<ResponseTaskTag.Data> tags = new ArrayList<>(receiverList);
        tags.addAll(hiddenList);
        mPresenter.editGoal("Bearer " + MentifiApplication.session.getToken(),
                mInputGoal.getText().toString(), String.valueOf(probabilityId), menteeSystemUserId, goalId, tags);
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError e : errors) {
            View view = e.getView();
            String collatedErrorMessage = e.getCollatedErrorMessage(activity);
            if (view instanceof EditText) {
                // Goes up two parents from the field to reach its TextInputLayout, so the error
                // shows under the field.
                TextInputLayout parent = (TextInputLayout) activity.findViewById(view.getId()).getParent().getParent();
                parent.setError(collatedErrorMessage);
            } else {
                Toast.makeText(activity, collatedErrorMessage, Toast.LENGTH_LONG).show();
            }
            Log.d(TAG, getString(R.string.validation_error));
        }
    }

    @OnClick({R.id.btn_cancel, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                activity.onBackPressed();
                break;
            case R.id.btn_save:
                ActivityUtils.hideSoftKeyboard(activity);
                // The result comes back through onValidationSucceeded or onValidationFailed, not
                // as a return value.
                mValidator.validate();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        activity.getSupportActionBar().setTitle(parentTitle);
        unbinder.unbind();
        // Posted after unbinding, so subscribers get the crouton message (if one was set) only
        // once this screen is gone.
        EventBus.getDefault().post(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onGoalEvent(ResponseGoal.Data data) {
        // Fills the form from the goal. The probability id is set here as well, because setting
        // the spinner text does not trigger its item click listener.
        mInputGoal.setText(data.getDescription());
        mSpinnerProbability.setText(data.getProbability().getName());
        probabilityId = (int) data.getProbability().getId();

        // Only non-hidden tags get a chip, so receiverList and tagsLayout grow together and their
        // indexes stay aligned.
        for (ResponseGoal.TaskTag tag : data.getTags()) {
            if (!tag.getTag().isHidden()) {
                receiverList.add(new ResponseTaskTag.Data((int) tag.getTag().getId(), tag.getTag().getName()));
                tagsLayout.addTag(tag.getTag().getName());
            } else {
                hiddenList.add(new ResponseTaskTag.Data((int) tag.getTag().getId(), tag.getTag().getName()));
            }
        }

        // Unregisters after the first goal, so the Long and TagClassEvent handlers also stop until
        // onStart registers again, for example when the user returns from the tag picker.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onEvent(Long systemUserId) {
        menteeSystemUserId = String.valueOf(systemUserId);
        Log.v("menteesuid", menteeSystemUserId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TagClassEvent event) {
        // A null list is ignored. Otherwise the chips are rebuilt from the new list in its own
        // order, keeping indexes aligned with receiverList.
        if (event.getTaskTagList() != null) {
            receiverList = event.getTaskTagList();
            tagsLayout.removeAllTags();
            for (ResponseTaskTag.Data data : event.getTaskTagList()) {
                tagsLayout.addTag(data.getSubject());
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber is registered twice, so the check covers an
        // onStart that follows no unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void populateTask(ResponseTaskTag tag) {
        hideDialog();
        if (dialog != null) {
            dialog.dismissWithAnimation();
        }
        // Only re-enables the tag field and closes the dialogs. The response itself is not read.
        tagsEdit.setEnabled(true);
    }

    @Override
    public void showProgressDialog() {
        dialog = new SweetAlertDialog(activity, SweetAlertDialog.PROGRESS_TYPE);
        dialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        dialog.setTitleText(getString(R.string.please_wait));
        // Not cancelable, so it stays up until showError, showSuccess or populateTask dismisses
        // it.
        dialog.setCancelable(false);
        dialog.show();
    }

    private void setupTags() {
        tagsLayout.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {

            }

            @Override
            public void onTagLongClick(int position, String text) {

            }

            @Override
            public void onTagCrossClick(int position) {
                // Removing the same position from both keeps the chip order and receiverList in
                // step. For example, crossing chip 1 of [A, B, C] leaves [A, C] in both.
                tagsLayout.removeTag(position);
                receiverList.remove(position);
            }
        });
    }

    @Override
    public int getFragmentLayout() {
        // Reuses the new-goal layout, so the ids bound above must exist in it.
        return R.layout.fragment_new_goal;
    }
}

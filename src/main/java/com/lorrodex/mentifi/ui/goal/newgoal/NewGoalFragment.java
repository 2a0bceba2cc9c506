/*
 * Shows the form for creating a goal: goal text, a difficulty chosen from five options, and a set
 * of tasks picked in TagTaskActivity. initView binds the views, builds the Dagger component and
 * presenter, and wires the tag field and spinner; Save runs Saripaar validation, and
 * onValidationSucceeded passes the form to the presenter, which answers through the View methods.
 * The task selection travels over EventBus: the current list is posted sticky before the picker
 * opens, and a TagClassEvent brings the new list back. On teardown the fragment restores the
 * parent title and posts event, whose message is set here only in showSuccess.
 */
package com.lorrodex.mentifi.ui.goal.newgoal;

import android.content.Intent;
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

import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.R;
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

public class NewGoalFragment extends BaseFragment implements NewGoalContract.View, Validator.ValidationListener {
    public static final String TAG = NewGoalFragment.class.getSimpleName();
    public static final int TITLE = R.string.new_goal;
    private static final String MENTEE_SYSTEM_USER_ID = "menteeSystemUserId";
    private static final String PARENT_TITLE = "parentTitle";
    /**
     * The spinner options; the picked position plus one becomes probabilityId, so these map to 1
     * through 5 in this order.
     */
    private static final String[] PROBABILITY = new String[]{"Easy", "Doable", "Difficult", "Super Hard", "Impossible"};
    /**
     * Posted on EventBus in onDestroyView; showSuccess stores the success message in it first.
     */
    TriggerClassEvent event;
    @NotEmpty
    @BindView(R.id.input_goal)
    TextInputEditText mInputGoal;
    @NotEmpty
    @BindView(R.id.spinner_probability)
    MaterialBetterSpinner mSpinnerProbability;
    @BindView(R.id.btn_save)
    Button mBtnSave;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;
    @BindView(R.id.tags_edit)
    AutoCompleteTextView tagsEdit;
    @BindView(R.id.tags_container)
    TagContainerLayout tagsLayout;
    Unbinder unbinder;
    Unbinder unbinder1;
    /**
     * Read from the arguments in initView and put back on the action bar in onDestroyView.
     */
    private String parentTitle = "";
    private FragmentActivity mActivity;
    private NewGoalComponent mDaggerNewGoalComponent;
    private NewGoalContract.Presenter mPresenter;
    private Validator mValidator;
    /**
     * Zero until an option is clicked, then the clicked position plus one; for example, "Doable"
     * at position 1 gives 2.
     */
    private int probabilityId;
    /**
     * Starts as the session user's id and is replaced when a Long arrives on EventBus; it goes
     * both to the picker and with the new goal.
     */
    private String menteeSystemUserId;
    private List<ResponseTaskTag.Data> taskList;
    /**
     * Tasks tagged to the goal, in the same order as the chips in tagsLayout; onTagCrossClick
     * relies on index i here matching chip i. A TagClassEvent replaces the whole list.
     */
    private List<ResponseTaskTag.Data> receiverList;

    /**
     * The title is kept in the arguments so onDestroyView can restore it on the action bar.
     */
    public static NewGoalFragment newInstance(String title) {
        Bundle bundle = new Bundle();
        bundle.putString(PARENT_TITLE, title);
        NewGoalFragment fragment = new NewGoalFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_new_goal;
    }

    @Override
    public void initView(android.view.View view) {
        setRetainInstance(true);
        mActivity = getActivity();
        unbinder = ButterKnife.bind(this, view);

        mValidator = new Validator(this);
        mValidator.setValidationListener(this);

        // Assumes the fragment was made with newInstance, which is what sets the arguments.
        parentTitle = getArguments().getString(PARENT_TITLE);

        // Both builder setters are required, or build throws IllegalStateException; NewGoalModule
        // receives this fragment as the View.
        mDaggerNewGoalComponent = DaggerNewGoalComponent.builder()
                .mentifiApplicationComponent(MentifiApplication.get(mActivity).getComponent())
                .newGoalModule(new NewGoalModule(this))
                .build();
        // The component caches its presenter, but initView builds a new component each time it
        // runs, so each bound view gets its own presenter.
        mPresenter = mDaggerNewGoalComponent.getPresenter();
        // Defaults to the logged-in user's own id; onEvent(Long) may replace it later.
        menteeSystemUserId = String.valueOf(MentifiApplication.session.getSystemUserId());

        // Reset on every initView, so a freshly bound view starts with no tagged tasks.
        taskList = new ArrayList<>();
        receiverList = new ArrayList<>();
        // Touching the tag field opens the tag picker, seeded with the current selection
        tagsEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                // SINGLE_TOP reuses the picker when it is already on top of the stack instead of
                // starting a second copy.
                Intent intent = new Intent(activity, TagTaskActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // Only a Mentor session sends the mentee id to the picker; any other session type
                // opens it without that extra.
                if (MentifiApplication.session.getEduType().equals(("Mentor"))) {
                    intent.putExtra(MENTEE_SYSTEM_USER_ID, menteeSystemUserId);
                }
                // Posted sticky so the picker can read the current selection even though it
                // subscribes after this post.
                EventBus.getDefault().postSticky(receiverList);
                activity.startActivity(intent);
                // Returns false so the field still handles the touch normally. Only the up event
                // of a gesture starts the picker.
                return false;
            }
        });

        ArrayAdapter<String> probabilityAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line, PROBABILITY);
        mSpinnerProbability.setAdapter(probabilityAdapter);
        // Positions start at 0, so picking "Super Hard" at position 3 stores 4.
        mSpinnerProbability.setOnItemClickListener((adapterView, view1, i, l) -> probabilityId = i + 1);

        event = new TriggerClassEvent();
        setupTags();
    }

    @Override
    public void setTitle(ActionBar supportActionBar) {
        supportActionBar.setTitle(TITLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Restores the title of the screen that opened this form.
        activity.getSupportActionBar().setTitle(parentTitle);
        unbinder.unbind();
        // Posted on every teardown, including cancel; its message is set only if showSuccess ran
        // first.
        EventBus.getDefault().post(event);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void showError(String title, String message) {
        hideDialog();
        // Only the message is shown; the title argument is not displayed.
        Crouton.makeText(activity, message, Style.ALERT).show();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void showSuccess() {
        hideDialog();
        // The message is not shown here; it travels in event, which onDestroyView posts when the
        // fragment's view goes away.
        event.setCroutonMessage(getString(R.string.new_goal_succeed));
        ActivityUtils.removeFragment(activity, this);
    }

    @Override
    public void showProgress() {
        // Stays up until hideDialog runs in showError, showSuccess or populateTask.
        progressDialog(getString(R.string.loading));
    }

    @Override
    public void onValidationSucceeded() {
        // The token is sent with its "Bearer " prefix, which the interactor passes on unchanged.
        mPresenter.createGoal("Bearer " + MentifiApplication.session.getToken(), mInputGoal.getText().toString(), String.valueOf(probabilityId), menteeSystemUserId, receiverList);
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each failed view gets its own message: EditText views show it on the enclosing layout,
        // and any other view gets a Toast.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(activity);

            if (view instanceof EditText) {
                // Assumes the EditText sits exactly two levels inside a TextInputLayout; with any
                // other nesting this cast throws ClassCastException.
                TextInputLayout parent = (TextInputLayout) activity.findViewById(view.getId()).getParent().getParent();
                parent.setError(message);
            } else {
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }
            Log.d(TAG, getString(R.string.validation_error));
        }

    }

    @OnClick({R.id.btn_save, R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // Hides the keyboard, then validate calls either onValidationSucceeded or
                // onValidationFailed.
                ActivityUtils.hideSoftKeyboard(activity);
                mValidator.validate();
                break;
            case R.id.btn_cancel:
                // Cancel acts like the back button, and no goal is created.
                activity.onBackPressed();
                break;
        }
    }

    @Override
    public void populateTask(ResponseTaskTag tasks) {
        hideDialog();

        // Replaces the list with the response data, leaving it empty when the data is null, and
        // then enables the tag field.
        taskList.clear();
        if (tasks.getData() != null) {
            taskList.addAll(tasks.getData());
        }
        tagsEdit.setEnabled(true);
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
                // Removes the chip and the task at the same index so the two lists stay aligned.
                tagsLayout.removeTag(position);
                receiverList.remove(position);
            }
        });
    }

    /**
     * Runs on the main thread while the fragment is registered; the id becomes the one sent to the
     * picker and with the goal.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Long menteeId) {
        menteeSystemUserId = String.valueOf(menteeId);
        Log.v("menteesuid", menteeSystemUserId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TagClassEvent event) {
        // A null list leaves the selection and chips unchanged; otherwise the chips are rebuilt
        // from scratch in list order so their positions match receiverList.
        if (event.getTaskTagList() != null) {
            receiverList = event.getTaskTagList();
            tagsLayout.removeAllTags();
            for (ResponseTaskTag.Data dt : event.getTaskTagList()) {
                tagsLayout.addTag(dt.getSubject());
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check is needed because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // Paired with the register in onStart, so this fragment only receives events while it is
        // started.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}

/*
 * Screen for recording progress on a goal. Its arguments carry the goal id and titles, and
 * initView builds a DaggerNewProgressComponent to obtain the presenter. Tapping save validates the
 * reason field and the seek bar before the presenter is asked to add progress. The presenter
 * reports back through showProgress, showError and showSuccess; success stores a message in a
 * TriggerClassEvent and removes the fragment. onDestroyView then restores the parent title and
 * posts that event on the EventBus. initView must run before any click, since it creates the
 * validator, presenter and event.
 */
package com.lorrodex.mentifi.ui.goal.newprogress;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.ActionBar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.ui.BaseFragment;
import com.lorrodex.mentifi.ui.goal.GoalFragment;
import com.lorrodex.mentifi.utils.ActivityUtils;
import com.lorrodex.mentifi.utils.SeekbarAboveZeroRule;
import com.lorrodex.mentifi.utils.TriggerClassEvent;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.util.List;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import org.greenrobot.eventbus.EventBus;

public class NewProgressFragment extends BaseFragment implements NewProgressContract.View, Validator.ValidationListener {

    @BindView(R.id.btn_cancel)
    Button mBtnCancel;
    @BindView(R.id.btn_save)
    Button mBtnSave;
    @BindView(R.id.input_progress)
    DiscreteSeekBar mInputProgress;
    @NotEmpty
    @BindView(R.id.input_reason)
    TextInputEditText mInputReason;
    @BindView(R.id.goal_title)
    TextView goalTitleText;


    public static final String TAG = NewProgressFragment.class.getSimpleName();
    public static final int TITLE = R.string.new_goal_progress;

    private static final String PARENT_TITLE = "parentTitle";
    private static final String GOAL_ID = "goalId";
    private static final String GOAL_TITLE = "goalTitle";

    /**
     * These defaults hold only until initView reads the arguments. initView expects arguments set
     * through newInstance, because getArguments() is null otherwise.
     */
    private String parentTitle = "";
    private long goalId = 0;
    private String goalTitle = "";

    private SharedPreferences mSharedPreferences;
    private NewProgressContract.Presenter mPresenter;
    private NewProgressComponent mDaggerNewProgressComponent;
    private String mToken, mSystemUserId;
    private GoalFragment parentFragment;
    /**
     * Created in initView and posted in onDestroyView whether or not a save succeeded; showSuccess
     * only adds the success message to it.
     */
    TriggerClassEvent event;
    private Validator mValidator;

    Unbinder unbinder, unbinder1;

    /**
     * Packs the parent title, goal id and goal title into the arguments bundle, so they survive
     * fragment re-creation and are read back in initView.
     */
    public static NewProgressFragment newInstance(String title,
                                                  long goalId, String goalTitle) {
        NewProgressFragment fragment = new NewProgressFragment();

        Bundle b = new Bundle();
        b.putString(PARENT_TITLE, title);
        b.putLong(GOAL_ID, goalId);
        b.putString(GOAL_TITLE, goalTitle);
        fragment.setArguments(b);

        return fragment;
    }

    @Override
    public int getFragmentLayout() { return R.layout.fragment_new_progress; }

    @Override
    public void initView(View view) {
        // A retained instance keeps fields such as the presenter across configuration changes.
        setRetainInstance(true);
        unbinder = ButterKnife.bind(this, view);

        parentTitle = getArguments().getString(PARENT_TITLE);
        goalId = getArguments().getLong(GOAL_ID);
        goalTitle = getArguments().getString(GOAL_TITLE);

        // Each run of initView builds a new component, and with it a new presenter and interactor.
        // The module hands this fragment to the presenter as its view.
        mDaggerNewProgressComponent = DaggerNewProgressComponent
                .builder()
                .mentifiApplicationComponent(MentifiApplication.get(activity).getComponent())
                .newProgressModule(new NewProgressModule(this))
                .build();
        mPresenter = mDaggerNewProgressComponent.getPresenter();

        // The token and user id are captured once here, so later saves do not see session changes
        // made after initView.
        mToken = "Bearer " + MentifiApplication.session.getToken();
        mSystemUserId = String.valueOf(MentifiApplication.session.getSystemUserId());

        mValidator = new Validator(this);
        mValidator.setValidationListener(this);
        // Adds a custom rule for the seek bar next to the @NotEmpty annotation on the reason
        // field, so validate checks both.
        mValidator.put(mInputProgress, new SeekbarAboveZeroRule());
        goalTitleText.setText(goalTitle);
        event = new TriggerClassEvent();
    }

    @Override
    public void setTitle(ActionBar actionBar) {
        actionBar.setTitle(TITLE);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void showError(String title, String error) {
        hideDialog();
        // Only the error text reaches the Crouton; the title argument is not shown.
        Crouton.makeText(activity, error, Style.ALERT).show();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void showSuccess() {
        hideDialog();
        // The message is stored, not shown. The event that carries it is posted when removing the
        // fragment destroys its view and onDestroyView runs.
        event.setCroutonMessage(getString(R.string.new_progress_succeed));
        ActivityUtils.removeFragment(activity, this);
    }

    @Override
    public void showProgress() {
        progressDialog(getString(R.string.loading));
    }

    @OnClick({R.id.btn_cancel, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                // Leaves without saving. onDestroyView still posts the event, with no success
                // message set here.
                activity.onBackPressed();
                break;
            case R.id.btn_save:
                ActivityUtils.hideSoftKeyboard(activity);
                // validate answers through the listener set in initView, calling either
                // onValidationSucceeded or onValidationFailed.
                mValidator.validate();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Restores the parent's title, taken from the arguments, before the views are unbound.
        activity.getSupportActionBar().setTitle(parentTitle);
        unbinder.unbind();
        EventBus.getDefault().post(event);
    }

    @Override
    public void onValidationSucceeded() {
        // Seek bar progress is sent as text, so 40 becomes "40". mSystemUserId fills the
        // systemUserTo parameter.
        mPresenter.addProgress(mToken, goalId, String.valueOf(mInputProgress.getProgress()),
            mInputReason.getText().toString(), mSystemUserId);
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each failing field is handled on its own. Text fields show the message on their
        // TextInputLayout, and other views, such as the seek bar, get a long Toast.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(activity);

            // Display error messages
            if (view instanceof EditText) {
                View view1 = activity.findViewById(view.getId());
                // The EditText is looked up again by id in the activity, which returns the first
                // match. Its grandparent is then cast to TextInputLayout, so another nesting makes
                // this cast throw ClassCastException.
                TextInputLayout parent = (TextInputLayout) view1.getParent().getParent();
                parent.setError(message);
            } else {
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }
            Log.d(TAG, getString(R.string.validation_error));
        }
    }
}

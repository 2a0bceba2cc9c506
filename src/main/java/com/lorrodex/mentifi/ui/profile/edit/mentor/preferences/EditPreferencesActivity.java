/*
 * Lets a mentor edit subject preferences and the preferred mentee grade, then saves them through
 * the presenter. onCreate builds the component, requests the subject catalogue and sets up the
 * save, cancel and grade controls. The sticky profile event, delivered once onStart registers,
 * seeds the chosen tags and grade, and populateSubject fills the autocomplete with subjects not
 * already chosen. Chosen items sit in fieldOfStudiesList in the same order as the shown tags, and
 * each pick or tag removal moves an item between that list and filteredList. Save sends the chosen
 * list and grade, and success closes the screen.
 */
package com.lorrodex.mentifi.ui.profile.edit.mentor.preferences;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.data.AddSubjectPreferences;
import com.lorrodex.mentifi.data.FieldOfStudiesItem;
import com.lorrodex.mentifi.data.networkresponse.connect.ResponseSubject;
import com.lorrodex.mentifi.data.networkresponse.profile.ResponseProfileMentor;
import com.lorrodex.mentifi.utils.ActivityUtils;
import com.lorrodex.mentifi.utils.PreferencesSuggestionAdapter;
import com.lorrodex.mentifi.utils.TriggerClassEvent;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class EditPreferencesActivity extends AppCompatActivity implements PreferencesContract.View {
    /**
     * Grade codes are sent to the server as strings and compared with the profile's preferred
     * mentee grade id. The radio listener and onBioEvent map between these codes and the three
     * radio ids.
     */
    private static final int UNDERGRADUATE = 1;
    private static final int POSTGRADUATE = 2;
    private static final int EITHER = 3;

    private PreferencesSuggestionAdapter suggestionAdapter;
    private List<ResponseSubject.Data> subjectList;
    /**
     * Items the mentor has chosen, kept index-aligned with the tags in tagsLayout. This is the
     * list sent on save.
     */
    private List<FieldOfStudiesItem> fieldOfStudiesList;
    /**
     * Every catalogue subject as an item. After setupTags, filteredList refers to this same list
     * object, so a removal through one name shows through the other.
     */
    private List<FieldOfStudiesItem> preferencesList;
    private List<FieldOfStudiesItem> filteredList;

    private SweetAlertDialog dialog;
    private TriggerClassEvent event;
    private String mToken;
    private String mCroutonMessage;
    private long mSystemUserId;
    /**
     * Grade code as a string, "1" to "3". Only the radio listener sets it.
     */
    private String grade;
    /**
     * Ids of the preferences loaded from the profile. setupTags uses them to hide those subjects
     * from the suggestions.
     */
    private List<String> initialListId;
    /**
     * The profile received, posted sticky again when a configuration change recreates the screen,
     * since onBioEvent clears the sticky events.
     */
    private ResponseProfileMentor profile;

    @BindView(R.id.input_prefer)
    TextInputEditText inputPrefer;

    @BindView(R.id.btn_cancel)
    Button btnCancel;

    @BindView(R.id.btn_save)
    Button btnSave;

    @Inject
    PreferencesContract.Presenter mPresenter;

    @BindView(R.id.tags_edit)
    AutoCompleteTextView tagsEdit;

    @BindView(R.id.tags_container)
    TagContainerLayout tagsLayout;

    @BindView(R.id.input_grade)
    RadioGroup inputGrade;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_preferences);
        ButterKnife.bind(this);

        // The activity is passed into the module, which the component uses to build its view
        // provider.
        PreferencesComponent component = DaggerPreferencesComponent.builder()
                .mentifiApplicationComponent(MentifiApplication.get(this).getComponent())
                .preferencesModule(new PreferencesModule(this))
                .build();

        subjectList = new ArrayList<>();
        filteredList = new ArrayList<>();
        fieldOfStudiesList = new ArrayList<>();
        preferencesList = new ArrayList<>();
        initialListId = new ArrayList<>();
        mPresenter = component.getPresenter();
        mSystemUserId = MentifiApplication.session.getSystemUserId();
        // The stored token is sent with the Bearer scheme prefix on both requests.
        mToken = "Bearer " + MentifiApplication.session.getToken();
        mPresenter.loadSubjectPreferences(mToken);
        event = new TriggerClassEvent();


        btnCancel.setOnClickListener(view -> onBackPressed());
        setupToolbar(getSupportActionBar());
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving needs at least one chosen item; otherwise the error is shown on the
                // autocomplete field and nothing is sent. The success message is stored now so
                // that showSuccess can hand it to the event.
                if (fieldOfStudiesList.size() > 0) {
                    AddSubjectPreferences subjectPreferences = new AddSubjectPreferences
                            (fieldOfStudiesList, grade);
                    mCroutonMessage = getString(R.string.edit_goal_success);
                    mPresenter.editSubjectPreferences(mToken, mSystemUserId, subjectPreferences);
                } else {
                    tagsEdit.setError(getString(R.string.aadd_at_least_one_preferences));
                }
            }
        });

        // Maps the checked radio id to its grade code. Any other id leaves grade unchanged.
        inputGrade.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.input_undergraduate) {
                    grade = String.valueOf(UNDERGRADUATE);
                } else if (i == R.id.input_postgraduate) {
                    grade = String.valueOf(POSTGRADUATE);
                } else if (i == R.id.input_either) {
                    grade = String.valueOf(EITHER);
                }
            }
        });
        // Checking a button fires the listener above, so grade starts as "1" and holds a code by
        // the time save can be pressed. onBioEvent may later check a different button.
        inputGrade.check(R.id.input_undergraduate);
    }

    private void setupToolbar(ActionBar supportActionBar) {
        supportActionBar.setTitle(R.string.edit_preferences);
        Drawable upArrow = getResources().getDrawable(R.drawable.abc_ic_ab_back_material);
        upArrow.setColorFilter(getResources().getColor(R.color.colorPrimaryBlack), PorterDuff
                .Mode.SRC_ATOP);
        supportActionBar.setHomeAsUpIndicator(upArrow);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                // The toolbar up button goes through onBackPressed, so leaving this way also asks
                // for confirmation.
                return false;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * Back never leaves directly. It hides the keyboard and opens the discard dialog, where only
     * the discard button calls finish.
     */
    @Override
    public void onBackPressed() {
        ActivityUtils.hideSoftKeyboard(this);
        showDiscardDialog();
    }

    /**
     * Receives the profile posted as a sticky event, on the main thread, once register runs in
     * onStart. Each saved preference becomes a tag, a chosen item and an initialListId entry, all
     * in the same order, so tag index i matches fieldOfStudiesList index i. A grade id of 0 (no
     * preferred grade) or any id outside 1 to 3 leaves the current radio choice in place.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBioEvent(ResponseProfileMentor mentor) {
        profile = mentor;
        List<String> prefList = new ArrayList<>();
        int prefGrade = 0;
        if (mentor.getData().getEduSubjectPreferences().size() > 0) {
            for (ResponseProfileMentor.EduSubjectPreferencesItem pref : mentor.getData().getEduSubjectPreferences()) {
                prefList.add(pref.getName());
                FieldOfStudiesItem item = new FieldOfStudiesItem(String.valueOf(pref.getId()), pref.getName());
                fieldOfStudiesList.add(item);
                initialListId.add(item.getId());
            }
        }
        tagsLayout.setTags(prefList);
        if (mentor.getData().getPreferredMenteeGrade() != null) {
            prefGrade = mentor.getData().getPreferredMenteeGrade().getId();
        }
        if (prefGrade == UNDERGRADUATE) {
            inputGrade.check(R.id.input_undergraduate);
        } else if (prefGrade == POSTGRADUATE) {
            inputGrade.check(R.id.input_postgraduate);
        } else if (prefGrade == EITHER) {
            inputGrade.check(R.id.input_either);
        }
        // Clears the sticky events so that a later onStart does not deliver the same profile again
        // and append its preferences a second time. This clears every sticky event on the default
        // bus, not only the profile; onDestroy posts it again for a rotation.
        EventBus.getDefault().removeAllStickyEvents();
    }


    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }


    /**
     * Posts the event once the screen is gone. It carries a message only if showSuccess ran before
     * this.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(event);
        if (isChangingConfigurations() && profile != null) {
            EventBus.getDefault().postSticky(profile);
        }
    }


    /**
     * Closes any progress dialog, takes the new catalogue and builds the suggestions from it.
     */
    @Override
    public void populateSubject(ResponseSubject subject) {
        if (dialog != null) {
            dialog.dismissWithAnimation();
        }
        subjectList = subject.getData();
        Log.v("Subject", "" + subjectList.size());
        setupTags();
    }

    /**
     * Stores the success message on the event for onDestroy to post, then closes the screen.
     */
    @Override
    public void showSuccess() {
        if (dialog != null) {
            dialog.dismissWithAnimation();
        }
        event.setCroutonMessage(mCroutonMessage);
        finish();
    }

    @Override
    public void showError(String title, String message) {
        if (dialog != null) {
            dialog.dismissWithAnimation();
        }
        Crouton.makeText(this, message, Style.ALERT).show();
    }

    @Override
    public void showNetworkError() {
        if (dialog != null) {
            dialog.dismissWithAnimation();
        }
        Crouton.makeText(this, getString(R.string.connection_error), Style.ALERT).show();
    }

    /**
     * Replaces dialog, so the dismiss calls in the other callbacks act on the most recently shown
     * one.
     */
    @Override
    public void showProgressDialog() {
        dialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        dialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        dialog.setTitleText(getString(R.string.please_wait));
        dialog.setCancelable(false);
        dialog.show();
    }

    /*
    * Method used for setup and populate the subject tags in list of chips
    * top pick subjects can be chosen by the user
    *
    *
    * */
    private void setupTags() {
        for (ResponseSubject.Data subject : subjectList) {
            FieldOfStudiesItem item = new FieldOfStudiesItem(String.valueOf(subject.getId()), subject.getName());
            preferencesList.add(item);
        }
        suggestionAdapter = new PreferencesSuggestionAdapter(this,
                R.layout.simple_list_item, preferencesList);
        // From here on filteredList and preferencesList are the same list object.
        filteredList = preferencesList;
        // Suggestions appear after the first typed character.
        tagsEdit.setThreshold(1);
        tagsEdit.setAdapter(suggestionAdapter);

        // Hides subjects the profile already has. For example, with initialListId ["4"] and
        // catalogue ids "3", "4" and "5", the matching items are collected first and then removed
        // together, leaving "3" and "5". Removing inside the inner loop instead would change the
        // list while it is being iterated.
        if (initialListId.size() > 0) {
            List<FieldOfStudiesItem> removeList = new ArrayList<>();
            for (String id : initialListId) {
                for (FieldOfStudiesItem field : filteredList) {
                    if (field.getId().equals(id)) {
                        removeList.add(field);
                    }
                }
            }
            filteredList.removeAll(removeList);

        }

        // Picking a suggestion moves it from filteredList to fieldOfStudiesList and appends its
        // tag, so both lists keep the same order. The field is then cleared and the adapter gets
        // the reduced list.
        tagsEdit.setOnItemClickListener((adapterView, view1, i, l) -> {
            FieldOfStudiesItem item = (FieldOfStudiesItem) adapterView.getItemAtPosition(i);
            String tag = item.getOtherName();
            fieldOfStudiesList.add(item);
            filteredList.remove(item);
            tagsLayout.addTag(tag);
            tagsEdit.setText("");
            suggestionAdapter.changeDataList(filteredList);
            Log.v("FieldList", "" + fieldOfStudiesList.size());
        });


        suggestionAdapter.notifyDataSetChanged();

        tagsLayout.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int i, String s) {

            }

            @Override
            public void onTagLongClick(int i, String s) {

            }

            // Relies on tag index matching fieldOfStudiesList index. With tags [A, B], crossing
            // index 1 removes tag B, returns item B to the suggestions and drops it from the
            // chosen list. The item must be read with get(i) before remove(i) runs.
            @Override
            public void onTagCrossClick(int i) {
                tagsLayout.removeTag(i);
                filteredList.add(fieldOfStudiesList.get(i));
                fieldOfStudiesList.remove(i);
                suggestionAdapter.changeDataList(filteredList);
                Log.v("FieldList", "" + fieldOfStudiesList.size());
            }
        });

    }

    /**
     * Builds a confirmation dialog from a custom layout. Discard dismisses it and finishes the
     * activity; Cancel only dismisses it and stays on the screen.
     */
    private void showDiscardDialog() {
        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout
                .dialog_message_accept_confirmation_layout, null);
        alertDialogBuilderUserInput.setView(dialogView);
        AlertDialog alertDialog = alertDialogBuilderUserInput.create();
        TextView textView = dialogView.findViewById(R.id.textAcceptDialog);
        Button positiveButton = dialogView.findViewById(R.id.btn_positive_accept);
        Button negativeButton = dialogView.findViewById(R.id.btn_negative_accept);
        String confirmation = getString(R.string.edit_discard_confirmation);
        positiveButton.setText(getString(R.string.discard));
        negativeButton.setText(getString(R.string.dialog_cancel));
        textView.setText(confirmation);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                finish();
            }
        });

        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }
}

/*
 * Shows a profile's employment experiences in a list and lets the viewer download the attached
 * resume or open the add and edit screens. Profile data arrives as a ResponseProfileTemp through
 * EventBus while the fragment is started. onProfileEvent refills the adapter, records whether any
 * entry is a current job, and shows or hides the download and add controls. A download click opens
 * a progress dialog and checks the write-storage permission. It then starts DownloadService with
 * the resume's fields, and the local "message_progress" broadcasts reaching broadcastReceiver
 * close the dialog once progress hits 100.
 */
package com.lorrodex.mentifi.ui.profile.tabs.mentee;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.data.Download;
import com.lorrodex.mentifi.data.networkresponse.profile.ExperiencesItem;
import com.lorrodex.mentifi.data.networkresponse.profile.ResponseProfileTemp;
import com.lorrodex.mentifi.data.networkresponse.profile.ResumeDocument;
import com.lorrodex.mentifi.service.DownloadService;
import com.lorrodex.mentifi.ui.BaseFragment;
import com.lorrodex.mentifi.ui.profile.EmploymentAdapter;
import com.lorrodex.mentifi.ui.profile.edit.mentor.experience.AddExperienceActivity;
import com.lorrodex.mentifi.ui.profile.edit.mentor.experience.EditExperienceActivity;
import com.lorrodex.mentifi.utils.ActivityUtils;
import com.lorrodex.mentifi.utils.CustomRecyclerView;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EmploymentFragment extends BaseFragment implements EmploymentAdapter.RecyclerAdapterListener {

    /**
     * Extra keys that startDownload puts on the DownloadService intent, one each for the resume's
     * name, URL, id and extension.
     */
    public static final String KEY_FILE_NAME = "filename";
    public static final String KEY_FILE_URL = "urlx";
    public static final String KEY_FILE_ID = "id";
    public static final String KEY_FILE_TYPE = "type";

    /**
     * Extras for AddExperienceActivity: IS_MENTEE is always sent as true here, and
     * IS_HAVE_CURRENT_EDUCATION carries isHaveCurrentEdu.
     */
    public static final String IS_MENTEE = "isMentee";
    public static final String IS_HAVE_CURRENT_EDUCATION = "isHaveCurrentEducation";
    /**
     * Set from the first experience after onProfileEvent sorts current jobs to the front, so it is
     * true exactly when at least one entry is marked currently working.
     */
    private boolean isHaveCurrentEdu =false;
    private EmploymentAdapter educationAdapter;
    private static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 1921;
    /**
     * Request code that onRequestPermissionsResult matches to resume or abandon the download after
     * the permission prompt.
     */
    private static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 1945;
    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Resume from the latest profile event, which may be null; it drives the download button's
     * visibility and is forwarded to the edit screen.
     */
    private ResumeDocument resumeDocument;

    Unbinder unbinder;
    Unbinder unbinder1;

    @BindView(R.id.recycler_view)
    CustomRecyclerView recyclerView;

    @BindView(R.id.download_button)
    TextView buttonDownload;

    @BindView(R.id.experience_add)
    TextView addExperience;

    @BindView(R.id.no_experience)
    TextView noExperience;

    @BindView(R.id.linear_non_formal)
    LinearLayout linearNonFormal;

    /**
     * Reacts only to the "message_progress" action. Only a progress of exactly 100 closes the
     * dialog, and the success message is shown only while the fragment still has an activity.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @SuppressLint("DefaultLocale")
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("message_progress")) {
                Download download = intent.getParcelableExtra("download");
                Log.d("donlotan", "onReceive: "+download.getCurrentFileSize());
                if (download.getProgress() == 100) {
                    hideDialog();
                    if (getActivity() != null){
                        Crouton.makeText(getActivity(),getString(R.string.download_success), Style.INFO).show();
                    }
                }
            }
        }
    };
    public static EmploymentFragment newInstance(){
        Bundle args = new Bundle();
        EmploymentFragment fragment = new EmploymentFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getFragmentLayout(){
        return R.layout.fragment_experience;
    }

    @Override
    public void initView(View view){
        // Binding must come first, since setupRecyclerView and the listeners below use the bound
        // views.
        unbinder = ButterKnife.bind(this, view);
        setupRecyclerView();

        registerReceiver();
        // The dialog opens before the permission check. It is closed either by the receiver at 100
        // percent or by onRequestPermissionsResult on denial.
        buttonDownload.setOnClickListener(view12 -> {
            progressDialog("downloading");
            Log.d("donlotan", "onClick: "+resumeDocument.getUrl());
            downloadFile();
        });

        addExperience.setOnClickListener( click -> {
            Intent intent = new Intent(activity, AddExperienceActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra(IS_MENTEE, true);
            intent.putExtra(IS_HAVE_CURRENT_EDUCATION, isHaveCurrentEdu);
            activity.startActivity(intent);
        });

        // The non-formal section is always hidden in this fragment.
        linearNonFormal.setVisibility(View.GONE);
    }

    @Override
    public void setTitle(ActionBar actionBar) {
        actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimaryDark)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // initView registers the receiver again for each new view.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(broadcastReceiver);
    }


    @Subscribe
    public void onProfileEvent(ResponseProfileTemp event) {
        resumeDocument = event.getData().getResumeDocument();
        Log.d("resumedoi", "onProfileEvent: "+resumeDocument);
        // The adapter is emptied first; an empty list clears isHaveCurrentEdu, so the empty view
        // shows.
        educationAdapter.reset();
        if (event.getData().getExperiences().size() > 0){
            // The comparator orders true before false, and Collections.sort is stable, so current
            // jobs move to the front in their original order. For example, [past A, current B,
            // past C] becomes [B, A, C]. The event's own list is reordered in place.
            Collections.sort(event.getData().getExperiences(), (item1, item2) -> Boolean.compare(item2.isCurrentlyWorkHere(), item1.isCurrentlyWorkHere()));
            educationAdapter.addAll(event.getData().getExperiences());
            educationAdapter.setSuid(event.getData().getSystemUserId());

            // Because of the sort, index 0 is a current job whenever any entry is one.
            isHaveCurrentEdu = event.getData().getExperiences().get(0).isCurrentlyWorkHere();
        } else {
            isHaveCurrentEdu = false;
        }

        // The button is shown only while the latest profile has a resume.
        if (resumeDocument != null) {
            buttonDownload.setVisibility(View.VISIBLE);
        } else {
            buttonDownload.setVisibility(View.GONE);
        }

        // The add control's visibility is computed from the profile's system user id.
        addExperience.setVisibility(ActivityUtils.setVisibleForMyself(event.getData().getSystemUserId()));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts only from onStart to onStop, so profile events posted while the
        // fragment is stopped never reach onProfileEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setEmptyView(noExperience);
        educationAdapter = new EmploymentAdapter(activity);
        educationAdapter.setListener(this);
        recyclerView.setAdapter(educationAdapter);
    }

    public void downloadFile(){
        // Without WRITE_EXTERNAL_STORAGE, the method asks for it and lets
        // onRequestPermissionsResult start the download. Otherwise the download starts at once.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
        } else {
            startDownload();
        }
    }


    /**
     * Hands the resume's name, URL, extension and id to DownloadService. Progress comes back
     * through the broadcasts that registerReceiver subscribes to.
     */
    private void startDownload() {
        Intent intent = new Intent(activity, DownloadService.class);
        intent.putExtra(KEY_FILE_NAME, resumeDocument.getName());
        intent.putExtra(KEY_FILE_URL, resumeDocument.getUrl());
        intent.putExtra(KEY_FILE_TYPE, resumeDocument.getExtension());
        intent.putExtra(KEY_FILE_ID,  resumeDocument.getId());
        activity.startService(intent);
    }


    private void registerReceiver() {

        LocalBroadcastManager bManager = LocalBroadcastManager.getInstance(activity);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("message_progress");

        bManager.registerReceiver(broadcastReceiver, intentFilter);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        if (requestCode == MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE) {
            // An empty grantResults array, as when the prompt is interrupted, counts as a denial.
            if ( grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                startDownload();
            }else {
                // The progress dialog opened by the click is closed on denial.
                hideDialog();
                Crouton.makeText(activity, "Permission Denied, Please allow to proceed !", Style.ALERT).show();
            }
        }
    }


    @Override
    public void onClick(View view, ExperiencesItem item) {
        Intent intent = new Intent(activity, EditExperienceActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        EventBus.getDefault().postSticky(item);
        if (resumeDocument != null) {
            EventBus.getDefault().postSticky(resumeDocument);
        } else {
            intent.putExtra("resumeDocument",true);
            Log.v("intentputdoc","boolean!");
        }
        activity.startActivity(intent);
    }
}

/*
 * Lets a user pick pending tasks to tag. onCreate builds the presenter through Dagger with this
 * activity as its view, then picks a mode. If the intent has extras, the activity loads one
 * mentee's tasks with search hidden. Otherwise it loads the user's own tasks and the connected
 * network for a search field that switches to another user's tasks. The selection lives in
 * tagsList: it is seeded from a sticky EventBus list, changed by checkbox callbacks and copied
 * into the adapter on each page load. The done button stores it in event, which onDestroy posts.
 * Pages of 5 are requested by a scroll listener as the list nears its end.
 */
package com.lorrodex.mentifi.ui.task.tagtask;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.data.networkresponse.network.Datum;
import com.lorrodex.mentifi.data.networkresponse.network.ResponseNetworkRequested;
import com.lorrodex.mentifi.data.networkresponse.task.ResponsePendingTask;
import com.lorrodex.mentifi.data.networkresponse.task.ResponseTaskTag;
import com.lorrodex.mentifi.utils.ActivityUtils;
import com.lorrodex.mentifi.utils.CustomRecyclerView;
import com.lorrodex.mentifi.utils.EndlessRecyclerOnScrollListener;
import com.lorrodex.mentifi.utils.SuggestionAdapter;
import com.lorrodex.mentifi.utils.TagClassEvent;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class TagTaskActivity extends AppCompatActivity
        implements TagTaskContract.View,TagTaskAdapter.RecyclerAdapterListener {

    /**
     * Intent extra holding the mentee whose tasks the mentor view loads.
     */
    private static final String MENTEE_SYSTEM_USER_ID = "menteeSystemUserId";

    @BindView(R.id.rl_search_normal)
    RelativeLayout mSearchLayout;
    @BindView(R.id.connectedSearch)
    AutoCompleteTextView mSearch;
    @BindView(R.id.recycler_view_task)
    CustomRecyclerView recyclerView;
    @BindView(R.id.no_to_do)
    TextView noToDo;
    @BindView(R.id.progress_bar)
    MaterialProgressBar progressBar;

    /**
     * The fields after mPresenter are static, so they outlive this instance and are overwritten by
     * any later TagTaskActivity.
     */
    private TagTaskContract.Presenter mPresenter;
    private static String mToken;
    private static String mSystemUserId;
    private static String menteeSystemUserId;
    /**
     * Set only by showProgressDialog, so every dismiss site checks it for null first.
     */
    SweetAlertDialog dialog;

    private SuggestionAdapter suggestionAdapter;
    private TagTaskAdapter tagTaskAdapter;
    /**
     * The user whose tasks are loaded. The scroll listener reads it on each load, so changing it
     * also redirects later pages.
     */
    private String toId;
    /**
     * The current selection. onEvent replaces it with a copy, and the adapter only sees a snapshot
     * made by setTagList.
     */
    private List<ResponseTaskTag.Data> tagsList;
    /**
     * Posted on every onDestroy; only the done button puts tagsList into it.
     */
    TagClassEvent event;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag_task);
        ButterKnife.bind(this);
        setupToolbar(getSupportActionBar());
        noToDo.setText(R.string.please_select_mentor);
        // TagTaskModule(this) is what lets the presenter call back into this activity through
        // TagTaskContract.View.
        mPresenter = DaggerTagTaskComponent.builder()
                .mentifiApplicationComponent(MentifiApplication.get(this).getComponent())
                .tagTaskModule(new TagTaskModule(this))
                .build().getPresenter();
        // The token is stored with the "Bearer " prefix and passed as-is to every presenter call.
        mToken = "Bearer "+ MentifiApplication.session.getToken();
        mSystemUserId = String.valueOf(MentifiApplication.session.getSystemUserId());
        tagsList = new ArrayList<>();
        event = new TagClassEvent();
        // Must run before either setup method, because both use tagTaskAdapter.
        setupRecyclerView();
        // Any extras select the mentor view, not just MENTEE_SYSTEM_USER_ID. Without that key,
        // getStringExtra returns null and null becomes toId.
        if (getIntent().getExtras() != null) {
            menteeSystemUserId = getIntent().getStringExtra(MENTEE_SYSTEM_USER_ID);
            setupMentorView();
        }else {
            setupMenteeView();
        }

    }

    /**
     * Swaps the bar for a custom title layout. Tag-my-to-do clears the search and reloads the
     * user's own tasks from page 0. Done copies the selection into event and leaves the screen.
     */
    private void setupToolbar(ActionBar actionBar) {
        getSupportActionBar().setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.layout_title);
        TextView tagMyToDo = findViewById(R.id.tag_my_to_do);
        TextView done = findViewById(R.id.done);
        tagMyToDo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSearch.setText("");
                tagTaskAdapter.reset();
                toId = mSystemUserId;
                loadPendingTask(toId,0);
                noToDo.setText(getString(R.string.please_select_mentor));
            }
        });
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                event.setTaskTagList(tagsList);
                onBackPressed();

            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its fonts to the views this activity
        // inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        ActivityUtils.hideSoftKeyboard(this);
        super.onBackPressed();
    }

    @Override
    public void populateConnectedNetwork(ResponseNetworkRequested response) {
        if (dialog != null){
            dialog.dismissWithAnimation();
        }
        setupSearch(response.getData());
    }

    @Override
    public void populateTask(ResponsePendingTask responsePendingTask) {
        progressBar.setVisibility(View.GONE);
        if (responsePendingTask.getData() != null){
            if (responsePendingTask.getData().getItems().size()>0){
                tagTaskAdapter.setTagList(tagsList);
                tagTaskAdapter.addAll(responsePendingTask.getData().getItems());
                Log.v("LISTBEFORE",""+tagsList.size());
            }

        }
    }

    @Override
    public void showError(String errorMsg) {
        Crouton.makeText(this,errorMsg, Style.ALERT).show();
        if (dialog != null){
            dialog.dismissWithAnimation();
        }
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showProgressDialog() {
        // Each call makes a new dialog and drops the reference to the old one. It can't be
        // cancelled, so it stays until showError, showNetworkError or populateConnectedNetwork
        // dismisses it.
        dialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        dialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        dialog.setTitleText(getString(R.string.please_wait));
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void showNetworkError() {
        Crouton.makeText(this, getString(R.string.connection_error),Style.ALERT).show();
        if (dialog != null){
            dialog.dismissWithAnimation();
        }
        progressBar.setVisibility(View.GONE);
    }

    private void setupSearch(List<Datum> responses){
        setRightDrawableClick();

        suggestionAdapter = new SuggestionAdapter(this,R.layout.simple_list_item,responses);
        mSearch.setAdapter(suggestionAdapter);
        // A threshold of 1 shows suggestions after the first typed character.
        mSearch.setThreshold(1);
        mSearch.setOnItemClickListener((parent, view, position, id) -> {
            ActivityUtils.hideSoftKeyboard(this);
            // A fresh adapter and scroll listener replace the old ones, so the chosen user's tasks
            // don't append to the previous rows. The empty label mode hides the reference line
            // when a task has both mentor and mentee.
            setupRecyclerView();
            tagTaskAdapter.setReffered("");
            noToDo.setText(getString(R.string.no_to_do_available));
            Log.v("LISTBEFORE",""+tagsList.size());
            // The chosen suggestion's system user id becomes the target for this load and for
            // later pages.
            toId = String.valueOf(((Datum)parent.getItemAtPosition(position)).getSystemUserId());
            loadPendingTask(toId,0);
        });

    }

    /**
     * Treats a touch release over the right-hand compound drawable as "clear". Index 2 is the
     * right drawable in Android's left, top, right, bottom order. With a 600-pixel-wide field and
     * a 48-pixel drawable, x at 552 or more counts. Returning true consumes that touch; other
     * touches return false and reach the field as usual.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setRightDrawableClick(){
        mSearch.setOnTouchListener((v, event) -> {
            final int DRAWABLE_RIGHT = 2;
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (event.getX() >= (mSearch.getWidth() - mSearch.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                    mSearch.setText("");
                    tagTaskAdapter.reset();
                    toId = mSystemUserId;
                    loadPendingTask(toId,0);
                    noToDo.setText(getString(R.string.please_select_mentor));
                    return true;
                }
            }
            return false;
        });
    }

    private void setupRecyclerView() {

        // A vertical layout manager that isn't reversed; the same instance drives the paging
        // listener below.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext(),
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        recyclerView.setEmptyView(noToDo);
        tagTaskAdapter = new TagTaskAdapter(getApplicationContext());
        tagTaskAdapter.setListener(this);
        recyclerView.setAdapter(tagTaskAdapter);
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int current_page, int totalItemCount, RecyclerView view) {
                // The listener's page number goes to the presenter as the offset argument, with
                // toId read when the load fires.
                loadPendingTask(toId,current_page);
            }
        });
    }

    /**
     * The mentor view hides the search and the tag-my-to-do control. INVISIBLE keeps its space in
     * the title bar.
     */
    private void setupMentorView(){
        mSearch.setVisibility(View.GONE);
        mSearchLayout.setVisibility(View.GONE);
        tagTaskAdapter.setReffered("");
        noToDo.setText(getString(R.string.no_to_do_available));
        toId = menteeSystemUserId;
        loadPendingTask(toId,0);
        TextView tagMyToDo = findViewById(R.id.tag_my_to_do);
        tagMyToDo.setVisibility(View.INVISIBLE);
    }

    /**
     * Requests the connected network for the search field while loading the user's own tasks,
     * labelled by their related mentor.
     */
    private void setupMenteeView(){
        mPresenter.getConnectedNetwork(mToken,mSystemUserId);
        toId = mSystemUserId;
        tagTaskAdapter.setReffered("Mentor");
        loadPendingTask(toId,0);
    }

    public void loadPendingTask(String toId, int page) {
        // Every load asks for 5 items and uses the signed-in user as requester.
        mPresenter.loadTask(mToken,mSystemUserId,toId,5,page);
    }

    @Override
    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Because the subscription is sticky, a list posted before register is still delivered on the
     * main thread. The method copies it, then clears every sticky event, not just this one, and
     * unregisters, so later list posts don't overwrite the selection.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(List<ResponseTaskTag.Data> event){
        tagsList = new ArrayList<>(event);
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus rejects a second register, and onEvent may have unregistered already, so the
        // state is checked both here and in onStop.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Posted on every destroy, including a rotation, whether or not done was pressed.
        EventBus.getDefault().post(event);
        // The sticky list was cleared on delivery, so a rotation hands the current selection on.
        if (isChangingConfigurations()) {
            EventBus.getDefault().postSticky(tagsList);
        }
        super.onDestroy();
    }

    @Override
    public void onClick(CompoundButton buttonView, boolean isChecked, ResponsePendingTask.Item item) {
        if (isChecked){
            tagsList.add(new ResponseTaskTag.Data(item.getId(),item.getSubject()));
            for (ResponseTaskTag.Data data : tagsList){
                Log.v("LIST ",data.getId() +" - "+data.getSubject());
            }
            Log.v("LIST",""+tagsList.size());
        }else {
            tagsList.remove(new ResponseTaskTag.Data(item.getId(),item.getSubject()));
            for (ResponseTaskTag.Data data : tagsList){
                Log.v("LIST ",data.getId() +" - "+data.getSubject());
            }
            Log.v("LIST",""+tagsList.size());
        }
    }
}

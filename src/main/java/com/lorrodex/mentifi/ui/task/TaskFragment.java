/*
 * Hosts the to-do screen: a search box of connected mentors or mentees, tabs for ongoing and
 * completed tasks, and a button to add a task. initView builds the component and reads the
 * session, then binds views and sets up the pager for the signed-in user. It then starts loading
 * connected people and switches to a person named in the arguments, if any. Picking a suggestion
 * rebuilds the pager for that person. The search field's right icon and the menu item return to
 * the user's own list. The loaded people list is shared with the suggestion adapter and posted on
 * EventBus when a new task is opened.
 */
package com.lorrodex.mentifi.ui.task;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.data.networkresponse.network.Datum;
import com.lorrodex.mentifi.data.networkresponse.network.ResponseNetworkRequested;
import com.lorrodex.mentifi.ui.BaseFragment;
import com.lorrodex.mentifi.ui.network.NetworkMentifi;
import com.lorrodex.mentifi.ui.profile.SimpleViewPagerAdapter;
import com.lorrodex.mentifi.ui.task.newtask.NewTaskFragment;
import com.lorrodex.mentifi.ui.task.tabs.completed.CompletedTaskFragment;
import com.lorrodex.mentifi.ui.task.tabs.ongoing.OngoingTaskFragment;
import com.lorrodex.mentifi.utils.ActivityUtils;
import com.lorrodex.mentifi.utils.SuggestionAdapter;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TaskFragment extends BaseFragment implements Serializable, TaskContract.View {

    public static final transient String TAG = "TaskFragment";

    public static final transient int TITLE = R.string.to_do;

    public static final String ID = "id";
    /**
     * Key for the person id stored by newInstance(String) and read into mToId by initView.
     */
    public static final String TOID = "toId";
    /**
     * These three keys carry the id, name and tab index from the three-argument newInstance to
     * initView.
     */
    public static final String TAG_NAME = "namx";
    public static final String TAG_ID = "ix";
    public static final String TAG_TAB = "tax";

    private transient FragmentManager mFragmentManager;
    public transient SimpleViewPagerAdapter mAdapter;

    @BindView(R.id.linear_view)
    public transient LinearLayout mLinearView;
    @BindView(R.id.tabs)
    public transient TabLayout tabs;
    @BindView(R.id.viewpager)
    public transient ViewPager viewpager;

    @BindView(R.id.root_view)
    public transient RelativeLayout rootView;

    @BindView(R.id.add_task)
    public transient FloatingActionButton mAddTask;

    @BindView(R.id.taskSearch)
    public transient AutoCompleteTextView mTaskSearch;

    @BindView(R.id.related_to_do_owner_text)
    public transient TextView mToDoSubtitle;

    /**
     * mToId and mToName name the person whose tasks are shown and who receives new tasks. They
     * start empty.
     */
    private transient String mToken, mSystemUserId, mToId = "", mToName = "", mParentTitle = "", mEduType;

    transient Unbinder unbinder;
    private transient TaskFragment toFragment;
    private transient ArrayAdapter<String> searchTaskAdapter;
    private transient SuggestionAdapter suggestionAdapter;
    private transient TaskContract.Presenter mPresenter;
    /**
     * This same list object is given to the SuggestionAdapter, so it is refilled in place rather
     * than replaced, which keeps the suggestions in step with the loaded people.
     */
    private transient List<Datum> peopleList = new ArrayList<>();
    private transient String[] nameList;

    public transient String nameTitle = "";

    public transient String croutonMessage = "";

    public static TaskFragment newInstance(String dataId) {
        Bundle args = new Bundle();
        args.putString(TOID, dataId);

        TaskFragment fragment = new TaskFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens straight onto one person's list. initView puts the name in the search box, rebuilds
     * the pager for the id and selects tab tabz, where 0 is ongoing and 1 is completed in the
     * order the tabs are added.
     */
    public static TaskFragment newInstance(String id, String name, int tabz) {
        Bundle args = new Bundle();

        args.putString(TAG_ID, id);
        args.putString(TAG_NAME, name);
        args.putInt(TAG_TAB, tabz);
        TaskFragment fragment = new TaskFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Each call creates a new adapter with two new child fragments, replacing the previous ones.
     * The title is the to-do string when the id is the signed-in user's, and the given name
     * otherwise. For example, with mSystemUserId "42", an id of "42" gives To Do and "57" gives
     * the name. mSystemUserId and the bound views must already be set.
     */
    private void setupPagerAdapter(FragmentManager fragmentManager, String systemUserId, String name) {
        // Both tabs receive this fragment so that they can call back into it.
        OngoingTaskFragment ongoingTaskFragmentContainerFragment = OngoingTaskFragment.newInstance(systemUserId, toFragment, name);
        CompletedTaskFragment completedTaskFragment = CompletedTaskFragment.newInstance(systemUserId, toFragment);

        if (mSystemUserId.equals(systemUserId)) {
            nameTitle = getString(R.string.to_do);
        } else {
            nameTitle = name;
        }
        mAdapter = new SimpleViewPagerAdapter(fragmentManager);
        mAdapter.addFragment(ongoingTaskFragmentContainerFragment, getString(R.string.ongoing));
        mAdapter.addFragment(completedTaskFragment, getString(R.string.complete));

        viewpager.setAdapter(mAdapter);
        tabs.setupWithViewPager(viewpager);
        // Keeps this fragment instance across configuration changes.
        setRetainInstance(true);

    }

    @Override
    public void initView(View rootView) {

        // TaskModule(this) makes this fragment the view that the presenter reports to.
        TaskComponent component = DaggerTaskComponent
                .builder()
                .taskModule(new TaskModule(this))
                .mentifiApplicationComponent(MentifiApplication.get(activity).getComponent())
                .build();

        nameList = new String[1];
        mPresenter = component.getPresenter();

        // Session values are read before loading because loadMentorMentee sends the token and the
        // user id.
        mSystemUserId = String.valueOf(MentifiApplication.session.getSystemUserId());
        // Builds the Authorization value in bearer form, for example "Bearer abc".
        mToken = "Bearer " + MentifiApplication.session.getToken();
        mEduType = MentifiApplication.session.getEduType();

        // Binding must happen before the pager, search and touch setup below, since they all use
        // the bound views.
        unbinder = ButterKnife.bind(this, rootView);

        mFragmentManager = getChildFragmentManager();
        // When the three-argument newInstance was used, this is null and is replaced by TAG_ID
        // further down.
        mToId = getArguments().getString(TOID);
        toFragment = this;

        mSystemUserId = String.valueOf(MentifiApplication.session.getSystemUserId());

        // Starts on the user's own list. The "null" name is ignored because the ids match.
        setupPagerAdapter(mFragmentManager, mSystemUserId, "null");
        // The request is asynchronous, so the people list stays empty until
        // bindViewListMentorMentee fills it.
        loadMentorMentee();
        setupSearch();

        setRightDrawableClick();
        Bundle bundle = getArguments();

        // When TAG_ID is present, that person's list and tab replace the default view.
        if (bundle != null) {
            if (bundle.getString(TAG_ID) != null) {
                mTaskSearch.setText(bundle.getString(TAG_NAME));
                mToId = bundle.getString(TAG_ID);
                mToName = bundle.getString(TAG_NAME);
                setupPagerAdapter(mFragmentManager, mToId, mToName);
                viewpager.setCurrentItem(bundle.getInt(TAG_TAB));
            }
        }

        // Without this call, onCreateOptionsMenu would not be invoked.
        setHasOptionsMenu(true);
    }

    @Override
    public void setTitle(ActionBar actionBar) {
        actionBar.setTitle(R.string.to_do);
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_my_to_do, menu);
        MenuItem menuItem = menu.findItem(R.id.my_to_do);
        // The black span covers the whole title, so the item shows in black whatever the menu
        // theme.
        SpannableString spannableString = new SpannableString("MY TO DO");
        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, spannableString.length(), 0);
        menuItem.setTitle(spannableString);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.my_to_do:
                populateMyToDo();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and the button listener, so the view fields are null after this
        // point.
        unbinder.unbind();
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_task;
    }

    @OnClick(R.id.add_task)
    public void onViewClicked() {

        // Passes the displayed person and title so the new task is created for the list that is on
        // screen.
        NewTaskFragment fragmentNew = NewTaskFragment.newInstance(toFragment, mToId, mToName, nameTitle);
        ActivityUtils.addFragment(activity, fragmentNew, NewTaskFragment.TAG, activity.getSupportActionBar());
        // Posts this list instance on the default EventBus for subscribers to read.
        EventBus.getDefault().post(peopleList);
    }

    @Override
    public void bindViewListMentorMentee(ResponseNetworkRequested networkMentifi) {
        // Hides the dialog opened through showProgressDialog when the load started.
        hideDialog();
        // Replaces any earlier entries, so a second load does not duplicate people.
        peopleList.clear();
        peopleList.addAll(networkMentifi.getData());
        Log.v("People", "People Size : " + peopleList.size());
        Log.v("People", "NameList Size : " + nameList.length);
    }

    private void loadMentorMentee() {
        // Asks for connected people using the token and user id. Results arrive through the view
        // callbacks.
        mPresenter.loadMentorMentee(NetworkMentifi.CONNECTED, mToken, mSystemUserId);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void setupSearch() {
        // Only the exact string "Mentee" gets the select-mentor hint; any other type gets
        // select-mentee.
        if (mEduType.equals("Mentee")) {
            mTaskSearch.setHint(R.string.select_mentor);
        } else {
            mTaskSearch.setHint(R.string.select_mentee);
        }

        if (peopleList != null && activity != null) {
            // The adapter wraps peopleList directly and sees entries once the load fills it.
            suggestionAdapter = new SuggestionAdapter(activity, R.layout.simple_list_item, peopleList);
            if (suggestionAdapter != null) {
                mTaskSearch.setAdapter(suggestionAdapter);

                // Suggestions appear after the first typed character.
                mTaskSearch.setThreshold(1);
                mTaskSearch.setOnItemClickListener((parent, view, position, id) -> {
                    Log.d(TAG, "onItemClick: " + parent.getItemAtPosition(position));

                    ActivityUtils.hideSoftKeyboard(activity);

                    // The chosen entry's id and its name in "First Last" form become the target
                    // for new tasks and the subtitle.
                    mToId = String.valueOf(((Datum) parent.getItemAtPosition(position)).getSystemUserId());
                    mToName = ((Datum) parent.getItemAtPosition(position)).getFirstName() + " " + ((Datum) parent.getItemAtPosition(position)).getLastName();

                    nameTitle = mToName;

                    // Rebuilds both tabs for the chosen person.
                    setupPagerAdapter(mFragmentManager, mToId, mToName);
                    mToDoSubtitle.setText(nameTitle);
                });
            }
        }


    }

    @SuppressLint("ClickableViewAccessibility")
    private void setRightDrawableClick() {

        // A tap on the right compound drawable switches back to the user's own to-do list
        mTaskSearch.setOnTouchListener((v, event) -> {
            boolean isFilled = false;

            if (event.getAction() == MotionEvent.ACTION_UP) {

                // Index 2 of getCompoundDrawables is the right drawable. For example, with a 600
                // px view and a 48 px icon, any release at x of 552 or more counts as a tap on the
                // icon.
                int filterQuantity = mTaskSearch.getCompoundDrawables()[2].getBounds().width();
                // getX and getWidth are both relative to the view itself, so the hit area lines
                // up with the right drawable wherever the view is placed.
                if (event.getX() >= (mTaskSearch.getWidth() - filterQuantity)) {

                    populateMyToDo();
                    isFilled = true;
                }
            }
            // Returns true only when the icon was hit, so other touches still reach the field for
            // typing and suggestions.
            return isFilled;
        });


    }

    @Override
    public void showProgressDialog(String loading) {
        // Shows the BaseFragment progress dialog, which bindViewListMentorMentee later hides.
        progressDialog(loading);
    }

    /**
     * Hides the dialog, then shows whatever croutonMessage holds at call time.
     */
    public void showNotification() {

        hideDialog();
        Crouton.makeText(activity, croutonMessage, Style.INFO).show();
    }

    /**
     * Shared by the menu item and the right icon. It clears the search, targets the user's own id,
     * rebuilds the pager and resets the subtitle.
     */
    public void populateMyToDo() {
        mTaskSearch.setText("");
        mToId = mSystemUserId;
        setupPagerAdapter(mFragmentManager, mSystemUserId, "null");
        mToDoSubtitle.setText(R.string.my_to_do_list);
    }
}

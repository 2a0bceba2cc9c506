/*
 * Shows the goals of one person and lets the user search their connections and add, edit or remove
 * goals. initView binds the views, builds the presenter through Dagger with this fragment as its
 * view, and reads the user id, token and edu type from the session. It then starts the goal and
 * connection loads and wires up the list and the search box. Results come back through the
 * GoalContract.View methods, which fill the adapter and switch the add button. EventBus carries
 * ids and goals out to the add and edit screens and brings TriggerClassEvent refreshes back, so
 * registration runs from onStart to onDestroyView.
 */
package com.lorrodex.mentifi.ui.goal;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.data.networkresponse.goal.ResponseGoal;
import com.lorrodex.mentifi.data.networkresponse.network.Datum;
import com.lorrodex.mentifi.data.networkresponse.network.ResponseNetworkRequested;
import com.lorrodex.mentifi.ui.BaseFragment;
import com.lorrodex.mentifi.ui.goal.editgoal.EditGoalFragment;
import com.lorrodex.mentifi.ui.goal.newgoal.NewGoalFragment;
import com.lorrodex.mentifi.ui.goal.newprogress.NewProgressFragment;
import com.lorrodex.mentifi.ui.network.NetworkMentifi;
import com.lorrodex.mentifi.utils.ActivityUtils;
import com.lorrodex.mentifi.utils.CustomRecyclerView;
import com.lorrodex.mentifi.utils.SuggestionAdapter;
import com.lorrodex.mentifi.utils.TriggerClassEvent;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment for Goal Feature
 */
public class GoalFragment extends BaseFragment implements GoalContract.View, GoalAdapter.RecyclerAdapterListener {

  public static final String TAG = GoalFragment.class.getSimpleName();
  public static final String TITLE = "Goals";
  public static final String TAG_ID = "senderId";
  public static final String TAG_NAME = "senderFullname";
  /**
   * Static, so every GoalFragment instance shares this presenter and the two session strings
   * below. Each initView overwrites them.
   */
  private static GoalContract.Presenter mPresenter;
  private static String mSystemUserId;
  private static String mToken;
  /**
   * Static and replaced by setupRecyclerView, by a search pick and by refreshDataSet.
   * bindViewListGoal fills whichever adapter is current at that moment.
   */
  public static GoalAdapter goalAdapter;
  @BindView(R.id.goalSearch)
  AutoCompleteTextView mGoalSearch;

  @BindView(R.id.recycler_view_goal)
  CustomRecyclerView recyclerView;

  @BindView(R.id.fab_new_goal)
  FloatingActionButton mFabNewGoal;
  Unbinder unbinder;
  @BindView(R.id.rl_search_normal)
  RelativeLayout searchBorder;
  Unbinder unbinder1;

  @BindView(R.id.no_goal)
  TextView noGoal;

  /**
   * setupSearch passes this same list object to SuggestionAdapter, so bindViewListMentorMentee
   * clears and refills it in place rather than replacing it.
   */
  private List<Datum> peopleList = new ArrayList<Datum>();
  /**
   * Sized to one in initView and read only for its length in a log line.
   */
  private String[] nameList;
  /**
   * The instance that onStart registers on EventBus and onDestroyView unregisters.
   */
  private GoalFragment toFragment;
  /**
   * The person whose goals are listed. It is parsed with Integer.valueOf for GoalAdapter, so
   * non-numeric text throws NumberFormatException.
   */
  private String menteeSystemUserId;
  private String mEduType;

  public String croutonMessage = "";

  private ArrayAdapter<String> searchGoalAdapter;

  private SuggestionAdapter suggestionAdapter;

  /**
   * Tint of the add button: primary in initView and allowMentorToAddGoal, mid gray in
   * disallowMentorToAddGoal.
   */
  private int addGoalButtonColor;

  public static GoalFragment newInstance() {
    Bundle args = new Bundle();
    GoalFragment fragment = new GoalFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * initView reads the sender id to pick whose goals to show, and the name is put into the search
   * box.
   */
  public static GoalFragment newInstance(String senderId, String senderFullName) {
    Bundle args = new Bundle();
    args.putString(TAG_ID, senderId);
    args.putString(TAG_NAME, senderFullName);
    GoalFragment fragment = new GoalFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void initView(View view) {
    unbinder = ButterKnife.bind(this, view);
    // GoalModule hands this fragment to the graph as GoalContract.View, so the presenter's replies
    // come back to these view methods.
    mPresenter = DaggerGoalComponent.builder()
        .mentifiApplicationComponent(MentifiApplication.get(activity).getComponent())
        .goalModule(new GoalModule(this))
        .build()
        .getPresenter();
    nameList = new String[1];
    toFragment = GoalFragment.this;
    addGoalButtonColor = getResources().getColor(R.color.colorPrimary);
    mSystemUserId = String.valueOf(MentifiApplication.session.getSystemUserId());
    // Starts as the sender when opened with a sender id, otherwise as the signed-in user, so the
    // first goal load is for that person until a mentee is picked from search.
    menteeSystemUserId = mSystemUserId;
    if (getArguments() != null && getArguments().getString(TAG_ID) != null) {
      menteeSystemUserId = getArguments().getString(TAG_ID);
    }
    // Every presenter and interactor call from this fragment passes this prefixed string as the
    // token.
    mToken = "Bearer " + MentifiApplication.session.getToken();
    mEduType = MentifiApplication.session.getEduType();
    mPresenter.setFabVisibility(mEduType, mToken, mSystemUserId);
    mPresenter.setSearchBarVisibility(mEduType);
    // The comparison is exact and case-sensitive. For mentors the empty-list text asks them to
    // pick a mentee before any goals appear.
    if (mEduType.equals("Mentor")) {
      noGoal.setText(getString(R.string.please_select_mentee));
    }

    //Load all goals to recycleview
    loadGoal();

    //Load all MENTEE to recycleview
    loadMentee();

    //Setup recyclerview
    setupRecyclerView();

    //Enables clear action on search edittext
    setRightDrawableClick();

    // Setup search
    setupSearch();

    // When opened with a sender id, goals for that sender are loaded and the search box shows the
    // sender's name.
    Bundle args = getArguments();
    if (args != null) {
      if (args.getString(TAG_ID) != null) {
        mPresenter.loadGoals(mToken, mSystemUserId, args.getString(TAG_ID));
        mGoalSearch.setText(args.getString(TAG_NAME));
      }
    }
  }

  @Override
  public void setTitle(ActionBar actionBar) {
    actionBar.setTitle(TITLE);
  }

  @Override
  public int getFragmentLayout() {
    return R.layout.fragment_goal;
  }

  @Override
  public void showProgress() {
    progressDialog(getString(R.string.loading));
  }

  @Override
  public void bindViewListGoal(ResponseGoal response) {
    // noGoal becomes null once onDestroyView clears the bindings, so a reply that arrives late
    // skips the empty-text toggle. An empty data list shows the text and a list of three hides it.
    hideDialog();
    if (noGoal != null) {
      if (response.getData().size() != 0) {
        noGoal.setVisibility(View.GONE);
      } else {
        noGoal.setVisibility(View.VISIBLE);
      }
    }
    // reset followed by addAll replaces the rows rather than adding to them.
    goalAdapter.reset();
    goalAdapter.addAll(response.getData());
  }

  @Override
  public void bindViewListMentorMentee(ResponseNetworkRequested response) {
    hideDialog();
    // Cleared first so that a repeated load does not leave duplicate people in the suggestions.
    peopleList.clear();
    peopleList.addAll(response.getData());
    Log.v("People", "People Size : " + peopleList.size());
    Log.v("People", "NameList Size : " + nameList.length);
  }

  @Override
  public void showError(String msg) {
    errorDialog(msg);
  }

  @Override
  public void showNetworkError() {
    errorDialog(getString(R.string.connection_problem));
  }

  private void loadGoal() {
    // Loads the goals of menteeSystemUserId, which starts as the user or the sender and changes
    // when a suggestion is picked.
    mPresenter.loadGoals(mToken, mSystemUserId, menteeSystemUserId);
  }

  private void loadMentee() {
    // Asks only for connections with CONNECTED status, which become the search suggestions.
    mPresenter.loadMentorMentee(NetworkMentifi.CONNECTED, mToken, mSystemUserId);
  }

  private void setupRecyclerView() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setItemAnimator(new DefaultItemAnimator());
    recyclerView.setNestedScrollingEnabled(true);
    recyclerView.setEmptyView(noGoal);
    // The adapter is given the shown person's id as an int.
    goalAdapter = new GoalAdapter(context, Integer.valueOf(menteeSystemUserId));
    goalAdapter.setListener(this);
    recyclerView.setAdapter(goalAdapter);
  }

  private void setupSearch() {
    if (peopleList != null && activity != null) {
      suggestionAdapter = new SuggestionAdapter(activity, R.layout.simple_list_item, peopleList);
      if (suggestionAdapter != null) {
        mGoalSearch.setAdapter(suggestionAdapter);
        // Suggestions appear after the first typed character.
        mGoalSearch.setThreshold(1);
        mGoalSearch.setOnItemClickListener((parent, view, position, id) -> {
          Log.d(TAG, "onItemClick: " + parent.getItemAtPosition(position));
          ActivityUtils.hideSoftKeyboard(activity);
          // Switches the shown person to the picked connection. Everything after this line reloads
          // for that id.
          menteeSystemUserId = String.valueOf(((Datum) parent.getItemAtPosition(position)).getSystemUserId());
          // The new adapter is assigned before loadGoals, so the asynchronous reply in
          // bindViewListGoal fills this adapter and not the old one.
          goalAdapter = new GoalAdapter(context, Integer.valueOf(menteeSystemUserId));
          mFabNewGoal.setVisibility(View.VISIBLE);
          mFabNewGoal.setBackgroundTintList(ColorStateList.valueOf(addGoalButtonColor));
          // The button shows but does nothing until allowMentorToAddGoal or
          // disallowMentorToAddGoal runs; both make it clickable again.
          mFabNewGoal.setClickable(false);
          mPresenter.setMentorAddGoal(mToken, mSystemUserId);
          mPresenter.loadGoals(mToken, mSystemUserId, menteeSystemUserId);
          recyclerView.setAdapter(goalAdapter);
          goalAdapter.notifyDataSetChanged();
          goalAdapter.setListener(this);
          noGoal.setText(getString(R.string.no_goal));
        });
      }
    }
  }

  @SuppressLint("ClickableViewAccessibility")
  private void setRightDrawableClick() {
    // Makes the right-hand icon of the search field act as a clear button.
    mGoalSearch.setOnTouchListener((v, event) -> {
      // getCompoundDrawables returns drawables in left, top, right, bottom order, so index 2 is
      // the right one.
      final int DRAWABLE_RIGHT = 2;

      // Only finger-up is checked. For example, with a width of 600 and an icon 48 wide, a release
      // at x 552 or more clears the field.
      if (event.getAction() == MotionEvent.ACTION_UP) {
        // Compares the view-relative X with the view's width minus the icon width.
        if (event.getX() >= (mGoalSearch.getWidth() - mGoalSearch.getCompoundDrawables()[DRAWABLE_RIGHT]
            .getBounds()
            .width())) {
          // Clears the text and the list and hides the add button. Returning true consumes the
          // touch, so the field does not also handle it.
          mGoalSearch.setText("");
          goalAdapter.reset();
          noGoal.setText(getString(R.string.please_select_mentee));
          noGoal.setVisibility(View.VISIBLE);
          mFabNewGoal.setVisibility(View.GONE);
          return true;
        }
      }
      // Any other touch falls through to normal text-field handling.
      return false;
    });
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // This pairs with the registration in onStart. Registering while already registered throws in
    // EventBus, which is why onStart checks first.
    EventBus.getDefault().unregister(toFragment);
    // Nulls the bound view fields. A second unbind throws IllegalStateException.
    unbinder.unbind();
  }

  @Override
  public void onStart() {
    super.onStart();
    //Checks this code is already registered or not
    if (!EventBus.getDefault().isRegistered(toFragment)) {
      EventBus.getDefault().register(toFragment);
    }
  }

  /**
   * Bound to the FAB through ButterKnife. allowMentorToAddGoal and disallowMentorToAddGoal each
   * set a new click listener, which replaces this one.
   */
  @OnClick(R.id.fab_new_goal)
  public void onViewClicked() {
    ActivityUtils.addFragment(activity, NewGoalFragment.newInstance(TITLE), NewGoalFragment.TAG, activity.getSupportActionBar());
    if (mEduType.equals("Mentor")) {
      // For mentors, the shown person's id is posted as a Long right after NewGoalFragment is
      // added.
      EventBus.getDefault().post(Long.valueOf(menteeSystemUserId));
    }
  }

  @Override
  public void hideFAB() {
    // Null check, because the view can already be unbound when a reply arrives.
    if (mFabNewGoal != null) {
      mFabNewGoal.setVisibility(View.GONE);
    }
  }

  @Override
  public void hideSearchBar() {
    if (mGoalSearch != null) {
      mGoalSearch.setVisibility(View.GONE);
      searchBorder.setBackgroundResource(android.R.color.transparent);
    }
  }

  @Override
  public void onClick(View v, ResponseGoal.Data dataGoal) {
    PopupMenu popupMenu = new PopupMenu(activity, v);
    popupMenu.inflate(R.menu.menu_goal);
    Menu menu = popupMenu.getMenu();
    SpannableString spanString = new SpannableString(getString(R.string.goal_remove));
    // The span covers the whole title.
    spanString.setSpan(new ForegroundColorSpan(Color.RED), 0, spanString.length(), 0);
    menu.findItem(R.id.remove_goal)
        .setTitle(spanString);
    if (mEduType.equals("Mentor")) {
      menu.findItem(R.id.add_progress)
          .setVisible(false);
    }
    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
          case R.id.add_progress:
            ActivityUtils.addFragment(activity, NewProgressFragment.newInstance(TITLE, dataGoal.getId(), dataGoal.getDescription()), NewProgressFragment.TAG, activity.getSupportActionBar());
            break;
          case R.id.edit_goal:
            ActivityUtils.addFragment(activity, EditGoalFragment.newInstance(TITLE, (int) dataGoal.getId()), NewProgressFragment.TAG, activity.getSupportActionBar());
            if (mEduType.equals("Mentor")) {
              // For mentors the person's id is posted first, then the goal itself.
              EventBus.getDefault().post(Long.valueOf(menteeSystemUserId));
            }
            EventBus.getDefault().post(dataGoal);
            break;
          case R.id.remove_goal:
            // The tag count lets the presenter choose between the plain confirmation text and the
            // text for a goal with tags.
            showRemoveDialogBox((int) dataGoal.getId(), dataGoal.getTags().size());
            break;
        }
        return false;
      }
    });
    popupMenu.show();
  }

  public void refreshDataSet() {
    // Same order as a search pick: new adapter, load, then attach, so the reply fills this
    // adapter.
    goalAdapter = new GoalAdapter(context, Integer.valueOf(menteeSystemUserId));
    loadGoal();
    recyclerView.setAdapter(goalAdapter);
    goalAdapter.notifyDataSetChanged();
    goalAdapter.setListener(this);
  }

  private void showRemoveDialogBox(int goalId, int tagSize) {
    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    View view = getLayoutInflater().inflate(R.layout.dialog_message_accept_confirmation_layout, null);
    builder.setView(view);
    final AlertDialog alertDialog = builder.create();
    TextView txtTextAcceptDialog = view.findViewById(R.id.textAcceptDialog);
    Button posBtn = view.findViewById(R.id.btn_positive_accept);
    Button negBtn = view.findViewById(R.id.btn_negative_accept);
    // The presenter picks one of the two strings from tagSize.
    String customizeMessage = mPresenter.deleteMessage(tagSize, getString(R.string.remove_goal_confirmation), getString(R.string.remove_goal_confirmation_with_tag));
    posBtn.setText(getString(R.string.dialog_ok));
    negBtn.setText(getString(R.string.dialog_cancel));
    txtTextAcceptDialog.setText(customizeMessage);
    posBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The delete is sent with the signed-in user's id, not the shown person's id.
        mPresenter.removeGoal(mToken, goalId, Integer.valueOf(mSystemUserId));
        alertDialog.cancel();
      }
    });
    negBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        alertDialog.cancel();
      }
    });

    alertDialog.show();
  }

  @Override
  public void showRemoveSuccessMesage() {
    // Closes the progress dialog, reloads the list, then confirms the removal.
    hideDialog();
    refreshDataSet();
    Crouton.makeText(activity, getString(R.string.remove_goal_success), Style.INFO)
        .show();
  }

  /**
   * MAIN makes EventBus deliver on the UI thread, so the views can be touched whatever thread
   * posted the event.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRefreshEvent(TriggerClassEvent triggerClassEvent) {
    refreshDataSet();
    // The message is shown only when the event carries one.
    if (triggerClassEvent.getCroutonMessage() != null) {
      Crouton.makeText(activity, triggerClassEvent.getCroutonMessage(), Style.INFO)
          .show();
    }
  }

  @Override
  public void allowMentorToAddGoal() {
    if (mFabNewGoal == null) {
      return;
    }
    mFabNewGoal.setClickable(true);
    // Restores the primary tint, which disallowMentorToAddGoal may have turned gray.
    addGoalButtonColor = getResources().getColor(R.color.colorPrimary);
    mFabNewGoal.setBackgroundTintList(ColorStateList.valueOf(addGoalButtonColor));
    mFabNewGoal.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        ActivityUtils.addFragment(activity, NewGoalFragment.newInstance(TITLE), NewGoalFragment.TAG, activity.getSupportActionBar());
        if (mEduType.equals("Mentor")) {
          EventBus.getDefault().post(Long.valueOf(menteeSystemUserId));
        }
      }
    });
  }

  @Override
  public void disallowMentorToAddGoal() {
    if (mFabNewGoal == null) {
      return;
    }
    mFabNewGoal.setClickable(true);
    // The button stays clickable but turns gray, and a tap only shows a notice.
    addGoalButtonColor = getResources().getColor(R.color.colorPrimaryMidGray);
    mFabNewGoal.setBackgroundTintList(ColorStateList.valueOf(addGoalButtonColor));
    mFabNewGoal.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Earlier notices are cancelled so that repeated taps do not queue up a line of messages.
        Crouton.cancelAllCroutons();
        Crouton.makeText(activity, "This action is disabled by admin", Style.ALERT)
            .show();
      }
    });
  }
}

/*
 * Shows a paged list of ongoing tasks: either tasks toward a given person or, when the requested
 * ID equals the signed-in user, tasks assigned to that user. initView builds the component with
 * this fragment as the View, reads the arguments, picks the mode, sets up the list and requests
 * page 0. Further pages load as the list scrolls, five items at a time. The presenter answers
 * through the View callbacks, which add items, show dialogs and notify the parent TaskFragment.
 * Each row's overflow button opens a menu to edit, delete or mark the task complete.
 */
package com.lorrodex.mentifi.ui.task.tabs.ongoing;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.data.networkresponse.task.ResponsePendingTask;
import com.lorrodex.mentifi.ui.BaseFragment;
import com.lorrodex.mentifi.ui.task.TaskFragment;
import com.lorrodex.mentifi.ui.task.edittask.EditTaskFragment;
import com.lorrodex.mentifi.utils.ActivityUtils;
import com.lorrodex.mentifi.utils.CustomRecyclerView;
import com.lorrodex.mentifi.utils.EndlessRecyclerOnScrollListener;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

public class OngoingTaskFragment extends BaseFragment implements OngoingTaskContract.View,
    OngoingTaskAdapter.RecyclerAdapterListener {

  public static final String TOID = "toId";
  public static final String TAG_FRAGMENT = "parentFragment";
  public static final String TONAME = "toName";
  /**
   * Status value sent when a task is marked done from the menu.
   */
  private static final String COMPLETED = "Completed";

  @BindView(R.id.list)
  CustomRecyclerView mRecyclerView;

  @BindView(R.id.no_task)
  TextView mNoTask;

  private OngoingTaskAdapter adapter;
  private OngoingAssignTaskAdapter assignTaskAdapter;
  private OngoingTaskContract.Presenter mPresenter;
  Unbinder unbinder;
  private SharedPreferences mSharedPreferences;
  private String mToken, mOppositeEduType;
  private String mSystemUserId;
  private String mEduType;
  private String toId, toName;
  private TaskFragment parentFragment;
  /**
   * Decided once in initView, then drives both the first request and every scroll-triggered
   * request.
   */
  private boolean isAssigneeTask;

  public OngoingTaskFragment() {
    // Required empty public constructor
  }

  /**
   * Leaves the arguments empty, so toId and parentFragment stay null and the pending list is used.
   * The success callbacks dereference parentFragment, which only the three-argument factory
   * supplies.
   */
  public static OngoingTaskFragment newInstance() {
    Bundle args = new Bundle();
    OngoingTaskFragment fragment = new OngoingTaskFragment();
    fragment.setArguments(args);
    return fragment;
  }

  public static OngoingTaskFragment newInstance(String toId, Serializable parent, String toName) {
    Bundle args = new Bundle();
    args.putString(TOID, toId);
    args.putSerializable(TAG_FRAGMENT, parent);
    args.putSerializable(TONAME, toName);
    OngoingTaskFragment fragment = new OngoingTaskFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int getFragmentLayout() {
    return R.layout.fragment_item_list;
  }

  @Override
  public void initView(final View view) {
    unbinder = ButterKnife.bind(this, view);

    // Both builder inputs are required or build throws. The module is given this fragment, which
    // the graph provides as the View.
    OngoingTaskComponent component = DaggerOngoingTaskComponent.builder()
        .mentifiApplicationComponent(MentifiApplication.get(activity).getComponent())
        .ongoingTaskModule(new OngoingTaskModule(this))
        .build();

    // Read before the bundle check below; both factories set arguments, so getArguments is not
    // null for instances they create.
    parentFragment = (TaskFragment) getArguments().getSerializable(TAG_FRAGMENT);
    Bundle bundle = getArguments();
    mPresenter = component.getPresenter();
    mSharedPreferences = component.getSharedPreferences();
    mSystemUserId = String.valueOf(MentifiApplication.session.getSystemUserId());
    mEduType = MentifiApplication.session.getEduType();
    // Cached for the adapter's related-person label and for choosing the edit target in assignee
    // mode.
    mOppositeEduType = mPresenter.getOppositeEduType(mEduType);

    if (bundle != null) {
      toId = bundle.getString(TOID);
      toName = bundle.getString(TONAME);

      // Viewing one's own ID switches to the assigned-task list; a missing toId means the pending
      // list.
      isAssigneeTask = mSystemUserId.equals(toId);
    }

    // Sent as a bearer authorization value with every request.
    mToken = "Bearer " + MentifiApplication.session.getToken();

    setupRecyclerView();

    if (isAssigneeTask) {
      loadAssignTask(mSystemUserId, 0);
    } else {
      loadPendingTask(toId, 0);
    }

    // Must come after setupRecyclerView, which creates the adapter, and before any row tap.
    adapter.setListener(this);
  }

  @Override
  public void setTitle(final ActionBar actionBar) {

  }

  /**
   * Requests pages of five items, with page 0 as the first request.
   */
  public void loadPendingTask(String toId, int page) {
    mPresenter.loadTask(mToken, mSystemUserId, toId, 5, page);
  }

  public void loadAssignTask(String user, int page) {
    mPresenter.loadAssignTask(mToken, user, "false", 5, page);
  }

  public void setupRecyclerView() {
    LinearLayoutManager layoutManager =
        new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

    mRecyclerView.setLayoutManager(layoutManager);
    mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    mRecyclerView.setNestedScrollingEnabled(false);
    mRecyclerView.setFocusable(false);
    mRecyclerView.setEmptyView(mNoTask);

    adapter = new OngoingTaskAdapter(context, activity);
    mRecyclerView.setAdapter(adapter);

    // Later pages follow the same mode as the first, using the page number the scroll listener
    // supplies.
    mRecyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
      @Override
      public void onLoadMore(final int current_page, final int totalItemsCount, final RecyclerView view) {
        if(isAssigneeTask){
          loadAssignTask(mSystemUserId, current_page);
        } else {
          loadPendingTask(toId, current_page);
        }
      }
    });
  }

  @Override
  public void bindViewListMentorMentee(ResponsePendingTask response) {
    hideDialog();
    // An empty mode makes the adapter hide the related-person line for mentor-mentee tasks. A
    // response without data still closes the dialog but adds nothing.
    adapter.setReffered("");

    if (response.getData() != null) {
      adapter.addAll(response.getData().getItems());
    }
  }

  @Override
  public void bindViewAssignTask(ResponsePendingTask response) {
    hideDialog();
    // Uses the opposite edu type as the mode, so the line names the mentor or mentee only when
    // that value is exactly "Mentor" or "Mentee".
    adapter.setReffered(mOppositeEduType);
    if (response.getData() != null) {
      adapter.addAll(response.getData().getItems());
    }
  }

  @Override
  @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
  public void showChangeTaskSuccess() {
    hideDialog();
    // Notifies the parent TaskFragment's adapter, so it requires a non-null parentFragment.
    parentFragment.mAdapter.notifyDataSetChanged();
    Crouton.makeText(activity, getString(R.string.edit_task_success), Style.INFO).show();
  }

  @Override
  public void onClick(View view, ResponsePendingTask.Item item) {
    // The popup is anchored to the tapped overflow button that the adapter passes in.
    PopupMenu popup = new PopupMenu(activity, view);
    MenuInflater inflater = popup.getMenuInflater();
    inflater.inflate(R.menu.menu_task, popup.getMenu());

    String deleteLabel = getString(R.string.delete_to_do);
    SpannableString spannableString = new SpannableString(deleteLabel);
    // The span covers the whole label, coloring the delete entry red.
    spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, spannableString.length(), 0);

    popup.getMenu().findItem(R.id.delete_task).setTitle(spannableString);

    popup.setOnMenuItemClickListener(menuItem -> {
      switch (menuItem.getItemId()) {
        case R.id.edit_task:
          // In assignee mode the edit target is the task's related person. It is the mentor's ID
          // and name when the opposite type is "Mentor", otherwise the mentee's, and the user's
          // own ID and session name for a task without both. Overwriting toId does not disturb
          // paging here, since this mode loads by mSystemUserId.
          if (isAssigneeTask) {
            if(item.getMentor() != null && item.getMentee() != null){
              if (mOppositeEduType.equals("Mentor")) {
                toId = String.valueOf(item.getMentor().getId());
                toName = item.getMentor().getFullName();
              } else {
                toId = String.valueOf(item.getMentee().getId());
                toName = item.getMentee().getFullName();
              }
            }else{
              toId = String.valueOf(mSystemUserId);
              toName = MentifiApplication.session.getFullName();
            }
          }
          // The current action bar title is passed along, and the item itself is posted on the
          // default EventBus right after the edit fragment is added.
          EditTaskFragment frag =
              EditTaskFragment.newInstance(parentFragment, item.getId(), toId,
                  activity.getSupportActionBar().getTitle().toString(), toName);
          ActivityUtils.addFragment(activity, frag, EditTaskFragment.TAG, activity.getSupportActionBar());
          EventBus.getDefault().post(item);
          break;
        case R.id.delete_task:
          // The tag count lets the presenter choose between the plain and the with-tag
          // confirmation text.
          showRemoveDialogBox(item.getId(), item.getTags().size());
          break;

        case R.id.mark_task:
          // Marks the task Completed as the signed-in user.
          mPresenter.changeTaskStatus(mToken, item.getId(), COMPLETED, mSystemUserId);
          break;
      }
      return false;
    });
    popup.show();
  }

  @Override
  public void showProgressDialog(String message) {
    progressDialog(message);
  }

  @Override
  public void showNetworkError() {
    errorDialog(getString(R.string.connection_problem));
  }

  @Override
  public void showRemoveTaskSuccess() {
    hideDialog();
    parentFragment.mAdapter.notifyDataSetChanged();
    Crouton.makeText(activity, getString(R.string.delete_task_success), Style.INFO).show();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * Builds the confirmation from a custom layout. Only OK sends the delete request, using the task
   * ID captured from the tapped item, and both buttons close the dialog.
   */
  private void showRemoveDialogBox(int taskId, int tagSize) {
    final AlertDialog.Builder mBuilder = new AlertDialog.Builder(activity);
    // Inflated without a parent because the AlertDialog supplies its own container once setView is
    // applied.
    final View layout = getLayoutInflater().inflate(R.layout.dialog_message_accept_confirmation_layout, null);

    mBuilder.setView(layout);
    final AlertDialog alertDialog = mBuilder.create();

    TextView textDialog = layout.findViewById(R.id.textAcceptDialog);
    Button btnOk = layout.findViewById(R.id.btn_positive_accept);
    Button btnCancel = layout.findViewById(R.id.btn_negative_accept);

    String message = mPresenter.deleteMessage(tagSize,
        getString(R.string.delete_task_confirmation),
        getString(R.string.delete_task_confirmation_with_tag));

    btnOk.setText(getString(R.string.dialog_ok));
    btnCancel.setText(getString(R.string.dialog_cancel));
    textDialog.setText(message);

    btnOk.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        mPresenter.deleteTask(mToken, taskId);
        alertDialog.cancel();
      }
    });

    btnCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        alertDialog.cancel();
      }
    });

    alertDialog.show();
  }
}

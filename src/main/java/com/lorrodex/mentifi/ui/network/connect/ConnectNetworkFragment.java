/*
 * Lists people of the opposite role, lets the user narrow them by name and by subject tags, and
 * sends connect requests. initView binds the views, sets up the list, gets a presenter and asks it
 * for data; the presenter answers through bindView and populateSubject. bindView keeps
 * originalList and listOfSubjectList aligned by index, so the search button can match people to
 * subject tags by position before it applies the name predicate. Tapping a row stores that
 * person's details and opens a popup; a successful request then opens the message board with those
 * stored details.
 */
package com.lorrodex.mentifi.ui.network.connect;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.data.networkresponse.connect.ResponseConnectNetwork;
import com.lorrodex.mentifi.data.networkresponse.connect.ResponseSubject;
import com.lorrodex.mentifi.ui.BaseFragment;
import com.lorrodex.mentifi.ui.message.board.MessageBoardActivity;
import com.lorrodex.mentifi.ui.network.NetworkFragment;
import com.lorrodex.mentifi.ui.profile.ProfileFragment;
import com.lorrodex.mentifi.utils.ActivityUtils;
import com.lorrodex.mentifi.utils.CollectionsHelper;
import com.lorrodex.mentifi.utils.CustomRecyclerView;
import com.lorrodex.mentifi.utils.RecyclerSectionItemDecoration;
import com.lorrodex.mentifi.utils.StringHelper;
import com.lorrodex.mentifi.utils.TriggerClassEvent;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import mabbas007.tagsedittext.TagsEditText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConnectNetworkFragment extends BaseFragment implements ConnectNetworkContract.View, ConnectNetworkAdapter.RecyclerAdapterListener, TagsEditText.TagsEditListener {
    private static final String TAG_FRAGMENT = "frakmen";
    public static final String TAG = ConnectNetworkFragment.class.getSimpleName();
    /**
     * Static, so the last instance to run initView sets it for all instances. setTitle and the
     * profile screen headers read it; it stays 0 if the opposite type is neither "Mentor" nor
     * "Mentee".
     */
    public static int TITLE;
    private ConnectNetworkContract.Presenter presenter;
    /**
     * Filled by the presenter from the session's role. It picks the branch in initView and is
     * placed in the default connect message.
     */
    private String oppositeEduType = "";
    Unbinder unbinder;
    Unbinder unbinderSecond;
    Unbinder unbinderThird;
    private List<String> listSubjectName = new ArrayList<>();
    private List<List<ResponseConnectNetwork.Subject>> subjetList = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    /**
     * Scratch list for one person's subject preferences; bindView replaces it with a new list for
     * each person.
     */
    private ArrayList<String> subjectList = new ArrayList<>();
    /**
     * Entry i holds the subject preferences of originalList.get(i), so the two lists must be
     * rebuilt together and stay the same length.
     */
    private ArrayList<ArrayList<String>> listOfSubjectList = new ArrayList<>();
    /**
     * Created in setupRecyclerView, so setupRecyclerView must run before bindView clears and
     * refills this list.
     */
    private List<ResponseConnectNetwork.Data> originalList;
    /**
     * People who pass the tag filter; it is emptied and rebuilt on every search click.
     */
    private List<ResponseConnectNetwork.Data> filteredSubjectList = new ArrayList<>();
    @BindView(R.id.recycler_view)
    CustomRecyclerView recyclerView;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.no_goal)
    TextView noResult;
    @BindView(R.id.search_name)
    EditText searchName;
    @BindView(R.id.tags_edit)
    TagsEditText tagsEdit;
    @BindView(R.id.button_clear)
    Button buttonClear;
    @BindView(R.id.button_search)
    Button buttonSearch;

    private ConnectNetworkAdapter connectNetworkAdapter;
    private CollectionsHelper.Predicate<ResponseConnectNetwork.Data> predicate;
    /**
     * Created at the end of initView; bindView attaches data only once this is non-null.
     */
    private RecyclerSectionItemDecoration sectionItemDecoration;

    /**
     * suid, fullName, type and photo describe the most recently tapped person; onClick sets them
     * and successConnect reads them.
     */
    private long suid;
    private String fullName;
    private String type;
    private String photo;

    /**
     * Taken from the arguments in initView; onDestroyView refreshes its adapter.
     */
    private transient NetworkFragment parentFragment;

    /**
     * The argument is stored under TAG_FRAGMENT and cast back to NetworkFragment in initView, so
     * the caller must pass a NetworkFragment.
     */
    public static ConnectNetworkFragment newInstance(Serializable homeFrag) {
        Bundle args = new Bundle();
        args.putSerializable(TAG_FRAGMENT, homeFrag);
        ConnectNetworkFragment fragment = new ConnectNetworkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        // Binding must come first because setupRecyclerView and the listeners below use the bound
        // views.
        ButterKnife.bind(this, view);

        setupRecyclerView();

        Bundle bundle = getArguments();
        if (bundle != null) {
            parentFragment = (NetworkFragment) bundle.getSerializable(TAG_FRAGMENT);
        }

        ConnectNetworkComponent component = DaggerConnectNetworkComponent.builder().mentifiApplicationComponent(MentifiApplication.get(activity).getComponent())
                .connectNetworkModule(new ConnectNetworkModule(this))
                .build();
        // Reuses a presenter that the activity kept across a configuration change; otherwise it
        // uses the one the component supplies.
        presenter = (ConnectNetworkContract.Presenter) activity.getLastCustomNonConfigurationInstance();
        if (presenter == null) {
            presenter = component.getPresenter();
        }

        oppositeEduType = presenter.getOppositeEduType(MentifiApplication.session.getEduType());

        // In the "Mentor" case the tag box stays disabled until populateSubject supplies subject
        // names; a threshold of 1 shows suggestions after one typed character.
        if (oppositeEduType.equals("Mentor")) {
            presenter.loadSubjectPreferences(MentifiApplication.session.getToken());
            presenter.loadNetworkData(MentifiApplication.session.getToken(), "Mentor");
            tagsEdit.setVisibility(View.VISIBLE);
            tagsEdit.setHint("");
            tagsEdit.setTagsListener(this);
            tagsEdit.setThreshold(1);
            tagsEdit.setEnabled(false);
            tagsEdit.setTagsWithSpacesEnabled(true);
            TITLE = R.string.add_mentor;
        } else if (oppositeEduType.equals("Mentee")) {
            tagsEdit.setVisibility(View.GONE);
            presenter.loadNetworkData(MentifiApplication.session.getToken(), "Mentee");
            TITLE = R.string.add_mentee;
        }

        // Search applies two filters in turn: subject tags first, then the name predicate through
        // attachFiltered.
        buttonSearch.setOnClickListener(v -> {
            // Keeps entries whose first, last or preferred name contains the search text
            predicate = item -> {
                if (item.getPreferredName() != null) {
                    boolean result;
                    if (item.getPreferredName().toLowerCase().contains(searchName.getText().toString().toLowerCase())) {
                        result = item.getFirstName().toLowerCase().contains(searchName.getText().toString().toLowerCase()) || item.getLastName().toLowerCase().contains(searchName.getText().toString().toLowerCase()) || item.getPreferredName().toLowerCase().contains(searchName.getText().toString().toLowerCase());
                    } else {
                        result = item.getFirstName().toLowerCase().contains(searchName.getText().toString().toLowerCase()) || item.getLastName().toLowerCase().contains(searchName.getText().toString().toLowerCase());
                    }
                    return result;
                } else {
                    return item.getFirstName().toLowerCase().contains(searchName.getText().toString().toLowerCase()) || item.getLastName().toLowerCase().contains(searchName.getText().toString().toLowerCase());
                }

            };

            // Person i is kept when their subject list contains every chosen tag. With tags
            // ["Math"] and lists [["Math","Art"],["Art"]], only person 0 is kept; with no tags,
            // containsAll is true and everyone is kept.
            filteredSubjectList.clear();
            final List<String> tags = tagsEdit.getTags();
            for (int i = 0; i < listOfSubjectList.size(); i++) {
                if (listOfSubjectList.get(i).containsAll(tags)) {
                    filteredSubjectList.add(originalList.get(i));
                }
            }
            // Hands over the tag-filtered list with the name predicate, so a person must pass both
            // filters to be shown.
            CollectionsHelper.attachFiltered(
                    filteredSubjectList,
                    recyclerView,
                    connectNetworkAdapter,
                    predicate,
                    sectionItemDecoration);

            // The adapter also receives the raw search text.
            connectNetworkAdapter.setFilter(searchName.getText().toString());

        });
        // Clear shows the full originalList with no predicate, hides the keyboard, and empties the
        // name box, the tags and the adapter filter.
        buttonClear.setOnClickListener(v -> {
            filteredSubjectList.clear();
            ActivityUtils.hideSoftKeyboard(activity);
            CollectionsHelper.attachFiltered(
                    originalList,
                    recyclerView,
                    connectNetworkAdapter,
                    null,
                    sectionItemDecoration);
            searchName.setText("");
            tagsEdit.setTags();
            connectNetworkAdapter.setFilter(null);
        });

        // This decoration is built after the listeners are set; the listeners only run on later
        // clicks, when it already exists.
        int sectionHeaderHeight = getResources().getDimensionPixelSize(R.dimen.header);
        sectionItemDecoration = new RecyclerSectionItemDecoration(sectionHeaderHeight, true);
    }

    @Override
    public void setTitle(ActionBar ab) {
        // The title is wrapped in an HTML font tag so that it shows in white on the dark primary
        // bar.
        ab.setTitle(Html.fromHtml("<font color=\"" + "#FFFFFF" + "\">" + activity.getString(TITLE) + " </font>"));
        ab.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.colorPrimaryDark)));
        ab.setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Runs on the main thread because it changes the action bar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshData(TriggerClassEvent e){
        Log.d("mesekbor", "onRefreshData: "+e);
        activity.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.colorPrimaryDark)));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check prevents a second registration when onStart runs again while the fragment is
        // still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // Unregistering in onStop means refresh events are handled only while the fragment is
        // started.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void showProgressDialog() {
        progressDialog("");
    }

    @Override
    public void showError(String title, String message) {
        errorDialog(title, message);
    }

    @Override
    public void bindView(ResponseConnectNetwork body) {
        hideDialog();
        originalList.clear();
        subjectList.clear();
        listOfSubjectList.clear();
        for (int i = 0; i < body.getData().size(); i++) {

            // A new list for each person keeps every entry of listOfSubjectList separate; the
            // clear above only empties the previous list object.
            subjectList = new ArrayList<>();
            for (int j = 0; j < body.getData().get(i).getSubjects().size(); j++) {
                subjectList.add(body.getData().get(i).getSubjects().get(j).getPreferences());
            }
            listOfSubjectList.add(subjectList);
        }

        originalList.addAll(body.getData());
        // The list is shown only once the view, the adapter and the decoration all exist.
        if (originalList != null && recyclerView != null && connectNetworkAdapter != null && sectionItemDecoration != null) {

            CollectionsHelper.attachFiltered(
                    originalList,
                    recyclerView,
                    connectNetworkAdapter,
                    null,
                    sectionItemDecoration);
        }
    }

    @Override
    public void populateSubject(ResponseSubject bodySubject) {
        hideDialog();
        listSubjectName.clear();

        for (int i = 0; i < bodySubject.getData().size(); i++) {
            listSubjectName.add(bodySubject.getData().get(i).getName());
        }

        adapter = new ArrayAdapter<>(context, R.layout.custom_support_spinner_item, listSubjectName);
        tagsEdit.setAdapter(adapter);
        tagsEdit.setEnabled(true);

        adapter.notifyDataSetChanged();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void successConnect() {
        hideDialog();
        Crouton.makeText(activity, "Request succesfully sent..", Style.INFO).show();
        Intent intent = new Intent(activity, MessageBoardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("exID", suid);
        intent.putExtra("exName", fullName);
        intent.putExtra("exType", type);
        intent.putExtra("extThumb", photo);
        activity.startActivity(intent);
    }

    /**
     * Also creates originalList and the adapter, which bindView and the search listeners depend
     * on.
     */
    public void setupRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);
        // noResult is shown by the custom list whenever it has no rows.
        recyclerView.setEmptyView(noResult);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(
                recyclerView.getContext(),
                mLayoutManager.getOrientation()
        );
        recyclerView.addItemDecoration(itemDecoration);
        originalList = new ArrayList<>();
        connectNetworkAdapter = new ConnectNetworkAdapter(context);
        connectNetworkAdapter.setListener(this);
        recyclerView.setAdapter(connectNetworkAdapter);

    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_connect_mentee;
    }

    @Override
    public void onTagsChanged(Collection<String> tags) {
        List<String> keys = new ArrayList<String>(tags);
        for (int i = 0; i < keys.size(); i++) {
        }
    }

    @Override
    public void onEditingFinished() {
        // Hides the keyboard once tag entry is finished.
        ActivityUtils.hideSoftKeyboard(activity);
    }

    @Override
    public void onClick(View v, ResponseConnectNetwork.Data item) {
        Log.d("klikinggg", "onClick: " + item.getSystemUserId());
        String type = "";
        if (MentifiApplication.session.getEduType().equalsIgnoreCase("Mentor")) {
            type = "Mentee";
        } else if (MentifiApplication.session.getEduType().equalsIgnoreCase("Mentee")) {
            type = "Mentor";
        }
        suid = item.getSystemUserId();
        fullName = item.getFirstName() + " " + item.getLastName();
        this.type = type;
        photo = item.getProfilePhoto();
        PopupMenu popupMenu = new PopupMenu(activity, v);
        popupMenu.inflate(R.menu.menu_new_connection);
        popupMenu.getMenu().findItem(R.id.connect).setVisible(presenter.isConnectVisible(item.getFlag()));
        // A final copy is needed so that the menu lambda can read the locally computed type.
        final String finalType = type;
        popupMenu.setOnMenuItemClickListener(item1 -> {
            switch (item1.getItemId()) {
                case R.id.connect:
                    showConnectDialog(MentifiApplication.session.getFullName(),
                            item.getSystemUserId(),
                            MentifiApplication.session.getSettingProgrammeName(),
                            MentifiApplication.session.getEduType());
                    break;
                case R.id.view_profile:
                    ActivityUtils.addFragment(activity, ProfileFragment.newInstance(item.getSystemUserId(),
                            finalType,
                            Html.fromHtml("<font color=\"" + "#FFFFFF" + "\">" + activity.getString(TITLE) + " </font>"),
                            R.color.colorPrimaryDark),
                            ProfileFragment.TAG, null);
                    break;
            }
            // Returns false, reporting the click as not consumed.
            return false;
        });
        popupMenu.show();
    }

    @Override
    public void onGridClick(View v, ResponseConnectNetwork.Data item) {
        String type = "";
        if (MentifiApplication.session.getEduType().equalsIgnoreCase("Mentor")) {
            type = "Mentee";
        } else if (MentifiApplication.session.getEduType().equalsIgnoreCase("Mentee")) {
            type = "Mentor";
        }
        ActivityUtils.addFragment(activity, ProfileFragment.newInstance(item.getSystemUserId(),
                type,
                Html.fromHtml("<font color=\"" + "#FFFFFF" + "\">" + activity.getString(TITLE) + " </font>"),
                R.color.colorPrimaryDark),
                ProfileFragment.TAG, null);
    }

    /**
     * Prefills an editable message built from the programme, the sender's name and role, and the
     * opposite role. Connect converts the text to HTML, sends it and closes the dialog; Cancel
     * only closes it.
     */
    private void showConnectDialog(String senderNames, long receiverIds, String programmeName, String eduType) {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_message_box_layout, null);

        dialog.setView(dialogView);
        final AlertDialog alertDialog = dialog.create();

        final EditText editMessage = dialogView.findViewById(R.id.edit_message);
        final TextView header = dialogView.findViewById(R.id.text_header);
        final Button positiveButton = dialogView.findViewById(R.id.btn_positive);
        final Button negativeButton = dialogView.findViewById(R.id.btn_negative);
        positiveButton.setText(R.string.connect);
        header.setText(context.getResources().getString(R.string.send_the_default_connect_message_or_customize_your_own));
        editMessage.setText("Very nice to meet you via " + programmeName + "." + "\n\nI am " + senderNames + ", who joined this program as " + eduType + ". " + "\n\nBased on  your background, I thought that it will be great if you could be my " + oppositeEduType + ". " + "Looking forward to connect with you!");
        positiveButton.setOnClickListener(view -> {
            String message = StringHelper.convertStringtoHtml(editMessage.getText().toString());
            sendConnectRequest(receiverIds, message);
            alertDialog.cancel();
        });
        negativeButton.setOnClickListener(view -> alertDialog.cancel());
        alertDialog.show();
    }

    /**
     * Sends from the session user to the given id, always with the post type "Request".
     */
    private void sendConnectRequest(long idss, String message) {
        presenter.sendConnectRequest(MentifiApplication.session.getToken(),
                MentifiApplication.session.getSystemUserId(),
                idss,
                message,
                "Request");
    }

    /**
     * A new section starts at position 0 and wherever a first name's initial differs from the
     * previous one. For ["Amy","Ann","Ben"], sections start at 0 and 2, with headers "A" and "B".
     * Case matters, so "amy" and "Ann" fall in different sections.
     */
    private RecyclerSectionItemDecoration.SectionCallback getSectionCallback(final List<ResponseConnectNetwork.Data> people) {
        return new RecyclerSectionItemDecoration.SectionCallback() {
            @Override
            public boolean isSection(int position) {
                return position == 0
                        || people.get(position)
                        .getFirstName().charAt(0) !=
                        people.get(position - 1)
                                .getFirstName().charAt(0);
            }

            @Override
            public CharSequence getSectionHeader(int position) {
                return people.get(position).getFirstName().subSequence(0, 1);
            }
        };
    }

    /**
     * Writes each person's full name to the debug log.
     */
    private void logLoop(List<ResponseConnectNetwork.Data> input) {
        for (ResponseConnectNetwork.Data people : input) {
            Log.d("pencaharian", "logLoop: " + people.getFirstName() + " " + people.getLastName() + "\n");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow pops the fragment back stack and does not finish the activity.
            case android.R.id.home:
                activity.getSupportFragmentManager().popBackStack();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (activity != null) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            if (MentifiApplication.session.getEduType().equals("Mentor")) {

                activity.getSupportActionBar().setTitle(R.string.mentee);
            } else {
                activity.getSupportActionBar().setTitle(R.string.mentors);
            }
        }

        new Handler().postDelayed(() -> parentFragment.mAdapter.notifyDataSetChanged(), 300);

    }
}

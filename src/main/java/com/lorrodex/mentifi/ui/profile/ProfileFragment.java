/*
 * Shows a mentee's or a mentor's profile as a header filled from the fetched data plus a tabbed
 * pager, whose tabs depend on the profile kind and on whether the profile is the signed-in user's
 * own. initView reads the arguments set by newInstance, builds the pager, gets a presenter and
 * asks it for the profile. The presenter answers through populateMenteeView or populateMentorView,
 * which fill the header and post the profile on EventBus for other subscribers. While started, the
 * fragment listens for TriggerClassEvent to fetch again. On its own profile it offers logout, edit
 * and switch-account menu items. When destroyed, it hands the action bar back to the parent's
 * title and color.
 */
package com.lorrodex.mentifi.ui.profile;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.iid.FirebaseInstanceId;
import com.lorrodex.mentifi.MentifiApplication;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.data.networkresponse.profile.ResponseProfileMentor;
import com.lorrodex.mentifi.data.networkresponse.profile.ResponseProfileTemp;
import com.lorrodex.mentifi.ui.BaseFragment;
import com.lorrodex.mentifi.ui.profile.edit.mentor.profile.EditProfileActivity;
import com.lorrodex.mentifi.ui.profile.tabs.mentee.AddressProfileFragment;
import com.lorrodex.mentifi.ui.profile.tabs.mentee.EducationMenteeFragment;
import com.lorrodex.mentifi.ui.profile.tabs.mentee.EmploymentFragment;
import com.lorrodex.mentifi.ui.profile.tabs.mentee.MainProfileFragment;
import com.lorrodex.mentifi.ui.profile.tabs.mentor.BiographyFragment;
import com.lorrodex.mentifi.ui.profile.tabs.mentor.EducationMentorFragment;
import com.lorrodex.mentifi.ui.profile.tabs.mentor.ExperienceFragment;
import com.lorrodex.mentifi.ui.profile.tabs.mentor.PreferencesFragment;
import com.lorrodex.mentifi.ui.switchaccount.SwitchAccountActivity;
import com.lorrodex.mentifi.utils.ActivityUtils;
import com.lorrodex.mentifi.utils.StringHelper;
import com.lorrodex.mentifi.utils.TriggerClassEvent;
import com.lorrodex.mentifi.utils.ValidatedTextView;
import com.squareup.picasso.MemoryPolicy;

import de.hdodenhof.circleimageview.CircleImageView;
import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProfileFragment extends BaseFragment implements ProfileContract.View {
    public static final String TAG = ProfileFragment.class.getSimpleName();
    public static final int TITLE = R.string.profile;
    /**
     * Bundle keys for the four arguments that newInstance writes and initView reads back; both
     * sides must use the same key.
     */
    public static final String ID_TO_SHOW = "id";
    public static final String EDU_TO_SHOW = "edu";
    public static final String PARENT_TITLE = "parentTitle";
    public static final String PARENT_COLOR = "parentColor";

    /**
     * Set in initView, either reused from the activity's retained instance or taken from the
     * Dagger component, so it is null until initView runs.
     */
    @Inject public ProfileContract.Presenter presenter;

    @BindView(R.id.viewpager) ViewPager mViewpager;
    @BindView(R.id.tabs) TabLayout mTabs;
    @BindView(R.id.collapsing_toolbar) CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar_layout) AppBarLayout appbarLayout;
    @BindView(R.id.layout_header) LinearLayout layoutHeader;

    /**
     * Only the field that matches eduToShow is ever set. It is kept so the edit menu item can post
     * the current profile as a sticky event.
     */
    private ResponseProfileTemp profileMentee;
    private ResponseProfileMentor profileMentor;
    private long idToShow;
    /**
     * A color resource id, not a color value: onDestroy resolves it with getColor.
     */
    private int parentColor;
    private String eduToShow;
    private ActionBar mActionBar;
    private SimpleViewPagerAdapter mAdapter;
    private CharSequence parentTitle = "";
    private FragmentManager mFragmentManager;
    Unbinder unbinder;
    private ProfileComponent component;
    private long mSystemUserId;
    /**
     * True when the shown id equals the session's system user id; it decides which tabs, header
     * fields and menu items appear.
     */
    boolean isUser;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout, and the views are bound right after; the Unbinder is
        // released in onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * eduToShow must be "Mentee" or "Mentor" for anything to load: any other value sends no
     * request and leaves the pager empty, and null makes the equals calls in initView throw.
     * parentTitle and parentColor are put back on the action bar in onDestroy.
     */
    public static ProfileFragment newInstance(long idToShow, String eduToShow, CharSequence parentTitle,
                                              int parentColor) {
        Bundle args = new Bundle();
        args.putLong(ID_TO_SHOW, idToShow);
        args.putString(EDU_TO_SHOW, eduToShow);
        args.putCharSequence(PARENT_TITLE, parentTitle);
        args.putInt(PARENT_COLOR, parentColor);
        ProfileFragment profileFragment = new ProfileFragment();
        profileFragment.setArguments(args);
        return profileFragment;
    }

    @Override
    public void initView(View view) {
        ButterKnife.bind(this, view);
        // getArguments is read without a null check, so the fragment must be created through
        // newInstance.
        idToShow = getArguments().getLong(ID_TO_SHOW);
        eduToShow = getArguments().getString(EDU_TO_SHOW);
        parentTitle = getArguments().getCharSequence(PARENT_TITLE);
        parentColor = getArguments().getInt(PARENT_COLOR);
        mSystemUserId = MentifiApplication.session.getSystemUserId();
        // Example: an idToShow of 42 with a session user id of 42 marks the profile as the user's
        // own.
        isUser = idToShow == mSystemUserId;
        mActionBar = activity.getSupportActionBar();
        mFragmentManager = activity.getSupportFragmentManager();
        // The pager is built here, before the request is sent. It reads isUser and eduToShow, so
        // both must already be set.
        setupPagerAdapter(getChildFragmentManager());

        // Init Dagger
        component = DaggerProfileComponent.builder()
                .mentifiApplicationComponent(MentifiApplication.get(activity).getComponent())
                .profileModule(new ProfileModule(this)).build();

        // A presenter the activity kept across a configuration change is reused, so a rotation
        // keeps it. A new one is taken from the component only when none was kept.
        presenter = (ProfileContract.Presenter) activity.getLastCustomNonConfigurationInstance();
        if (presenter == null) {
            presenter = component.getPresenter();
        }

        // Only the request is sent here; the result arrives later through populateMenteeView or
        // populateMentorView.
        if (eduToShow.equals("Mentee"))
            presenter.getMenteeProfile("Bearer " + MentifiApplication.session.getToken(), idToShow);
        else if (eduToShow.equals("Mentor"))
            presenter.getMentorProfile("Bearer " + MentifiApplication.session.getToken(), idToShow);

        // checkOptions uses mActionBar, so it must run after mActionBar is read above.
        checkOptions();

        ActivityUtils.collapseTitle(collapsingToolbar, appbarLayout, "");

        // Eliminate dragging at AppBarLayout
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)
                appbarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
        // The drag callback always refuses, so a drag that starts on the app bar itself cannot
        // move it.
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(AppBarLayout appBarLayout) {
                return false;
            }
        });
        // This replaces the behavior the layout params had before with the no-drag one.
        params.setBehavior(behavior);
    }

    @Override
    public void setTitle(ActionBar actionBar) {
        // A font tag makes the title white, and the background is set to colorPrimaryDark;
        // onDestroy later restores the parent's values.
        actionBar.setTitle(Html.fromHtml("<font color=\"#FFFFFF\">" + activity.getString(R.string.profile) +
                " </font>"));
        actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimaryDark)));
    }

    @Override
    public void networkError() {
        hideDialog();
        networkErrorDialog();
    }

    @Override
    public void showProgressDialog(String message) {
        progressDialog(message);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void showErrorDialog(String title, String message) {
        errorDialog(title, message);
    }

    @Override
    public void populateMenteeView(ResponseProfileTemp profileMentee) {
        // The progress dialog is closed before the header is filled. The same profile is then
        // posted on the default EventBus so other subscribers can show their parts, and it is kept
        // for the edit menu.
        hideDialog();
        attachMenteeLayout(profileMentee);
        EventBus.getDefault().post(profileMentee);
        this.profileMentee = profileMentee;
    }

    @Override
    public void populateMentorView(ResponseProfileMentor profileMentor) {
        // Mentor counterpart of populateMenteeView, with the same order of steps.
        hideDialog();
        attachMentorLayout(profileMentor);
        EventBus.getDefault().post(profileMentor);
        this.profileMentor = profileMentor;
    }

    @SuppressLint("SetTextI18n")
    private void attachMenteeLayout(ResponseProfileTemp profileMentee) {
        // Attach the view container; a reload replaces the header instead of adding a blank one
        layoutHeader.removeAllViews();
        View view = activity.getLayoutInflater().inflate(R.layout.layout_header_profile_mentee, null);
        if (view != null)
            layoutHeader.addView(view);
        HeaderView header = new HeaderView();
        // The holder's fields are looked up by id under layoutHeader, so the inflated header must
        // already be attached.
        ButterKnife.bind(header, layoutHeader);

        // Bind the retrieved JSON
        header.textProfileName.setTextWithoutNull(profileMentee.getData().getSalutation().getName() +
                " " + profileMentee.getData().getFirstName() + " " + profileMentee.getData().getLastName());
        // A preferred name is added in parentheses to the text already set. Example: "Mr X Y" with
        // a preferred name of "Z" becomes "Mr X Y (Z)".
        if (profileMentee.getData().getPreferredName() != null) {
            String name =  header.textProfileName.getText() + " (" +
                    profileMentee.getData().getPreferredName() + ")";
            header.textProfileName.setText(name);
        }
        // An empty photo URL falls back to the app icon. A non-empty one is trimmed and loaded
        // without reading or writing Picasso's memory cache, so a changed photo at the same URL is
        // fetched again.
        if (!profileMentee.getData().getProfilePhoto().isEmpty()) {
            MentifiApplication.getPicasso()
                    .load(profileMentee.getData().getProfilePhoto().trim())
                    .centerCrop().fit()
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .placeholder(R.drawable.ic_mentifi_without_text)
                    .into(header.imageProfile);
        } else {
            header.imageProfile.setImageResource(R.drawable.ic_mentifi_without_text);
        }

        // Email and phone are filled only on the user's own profile; on anyone else's profile both
        // views are hidden.
        if (isUser) {
            header.textProfileEmail.setTextNoInformationProvided(profileMentee.getData().getEmail());
            header.textProfilePhone.setTextNoInformationProvided(StringHelper.handleNullValue
                    (profileMentee.getData().getMobilePhone()));
        } else {
            header.textProfileEmail.setVisibility(View.GONE);
            header.textProfilePhone.setVisibility(View.GONE);
        }
        // When gender is missing, the setter is still called, with an empty string.
        if (profileMentee.getData().getGender() != null) {
            header.textProfileSex.setTextNoInformationProvided(profileMentee.getData().getGender().getName());
        } else {
            header.textProfileSex.setTextNoInformationProvided("");
        }
        // A mentee's header counts mentors. Example: a total of 3 gives "3 Mentor(s)".
        header.textProfileCount.setTextNoInformationProvided(Integer.toString(profileMentee
                .getData().getTotalMentorOrMentee()) + " Mentor(s)");
    }

    @SuppressLint("SetTextI18n")
    private void attachMentorLayout(ResponseProfileMentor profileMentor) {
        // Attach the view container; a reload replaces the header instead of adding a blank one
        layoutHeader.removeAllViews();
        View view = activity.getLayoutInflater().inflate(R.layout.layout_header_profile_mentor, null);
        if (view != null)
            layoutHeader.addView(view);
        HeaderViewMentor headerMentor = new HeaderViewMentor();
        ButterKnife.bind(headerMentor, layoutHeader);
        if (!profileMentor.getData().getProfilePhoto().isEmpty()) {
            MentifiApplication.getPicasso()
                    .load(profileMentor.getData().getProfilePhoto().trim())
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .centerCrop().fit()
                    .placeholder(R.drawable.ic_mentifi_without_text)
                    .into(headerMentor.imageProfileMentor);
        } else {
            headerMentor.imageProfileMentor.setImageResource(R.drawable.ic_mentifi_without_text);
        }

        headerMentor.textProfileNameMentor.setTextNoInformationProvided(profileMentor.getData().getSalutation().
                getName() + " " + profileMentor.getData().getFirstName() + " " + profileMentor.getData().getLastName());
        // A mentor's header counts mentees. Example: a total of 5 gives "5 Mentee(s)".
        headerMentor.textProfileCountMentor.setTextNoInformationProvided(Integer.toString(profileMentor
                .getData().getTotalMentorOrMentee()) + " Mentee(s)");
        if (profileMentor.getData().getGender() != null)
            headerMentor.textProfileSexMentor.setTextNoInformationProvided(profileMentor.
                    getData().getGender().getName());
        // On the user's own profile, every contact value first passes through
        // StringHelper.handleNullValue. Otherwise email, mobile and work phone are all hidden.
        if (isUser) {
            headerMentor.textProfileEmailMentor.setTextNoInformationProvided(StringHelper.handleNullValue
                    (profileMentor.getData().getEmail()));
            headerMentor.textProfilePhoneMentor.setTextNoInformationProvided(StringHelper.handleNullValue
                    (profileMentor.getData().getMobilePhone()));
            headerMentor.textProfilePhoneWorkMentor.setTextNoInformationProvided(StringHelper.
                    handleNullValue(profileMentor.getData().getWorkphone()));
        } else {
            headerMentor.textProfileEmailMentor.setVisibility(View.GONE);
            headerMentor.textProfilePhoneMentor.setVisibility(View.GONE);
            headerMentor.textProfilePhoneWorkMentor.setVisibility(View.GONE);
        }
    }

    /**
     * Holder for the mentee header's views, filled by ButterKnife.bind in attachMenteeLayout. Its
     * fields are package-visible so the binding class can assign them.
     */
    static class HeaderView {
        @BindView(R.id.image_profile)
        CircleImageView imageProfile;
        @BindView(R.id.text_profile_name)
        ValidatedTextView  textProfileName;
        @BindView(R.id.text_profile_sex) ValidatedTextView textProfileSex;
        @BindView(R.id.text_profile_count)
        ValidatedTextView textProfileCount;
        @BindView(R.id.text_profile_email)
        ValidatedTextView  textProfileEmail;
        @BindView(R.id.text_profile_phone)
        ValidatedTextView  textProfilePhone;
    }

    /**
     * Holder for the mentor header's views, bound in attachMentorLayout in the same way.
     */
    static class HeaderViewMentor {
        @BindView(R.id.image_profile_mentor) CircleImageView imageProfileMentor;
        @BindView(R.id.text_profile_name_mentor)
        ValidatedTextView  textProfileNameMentor;
        @BindView(R.id.text_profile_sex_mentor)
        ValidatedTextView  textProfileSexMentor;
        @BindView(R.id.text_profile_count_mentor)
        ValidatedTextView  textProfileCountMentor;
        @BindView(R.id.text_profile_email_mentor)
        ValidatedTextView  textProfileEmailMentor;
        @BindView(R.id.text_profile_phone_mentor)
        ValidatedTextView  textProfilePhoneMentor;
        @BindView(R.id.text_profile_phone_work_mentor)
        ValidatedTextView  textProfilePhoneWorkMentor;
    }

    /**
     * The tab list comes from eduToShow and isUser. The address tab is added only on the user's
     * own profile, second in order. The offscreen limit equals the page count, so every tab stays
     * loaded. A mentee's own profile has 4 tabs with limit 4 and another user's profile has 3 with
     * limit 3. For a mentor, the counts are 5 and 5, and 4 and 4.
     */
    private void setupPagerAdapter(FragmentManager fm) {
        // Setup into ViewPager
        mAdapter = new SimpleViewPagerAdapter(fm);
        if (eduToShow.equals("Mentee")) {
            mAdapter.addFragment(MainProfileFragment.newInstance(), "Profile");
            if (isUser) {
                mAdapter.addFragment(new AddressProfileFragment(), "Mailing Address");
                mViewpager.setOffscreenPageLimit(4);
            } else {
                mViewpager.setOffscreenPageLimit(3);
                // Only the three-tab view of another mentee fixes the tab mode, so the tabs share
                // the bar's width.
                mTabs.setTabMode(TabLayout.MODE_FIXED);
            }

            mAdapter.addFragment(EducationMenteeFragment.newInstance(), "Education");
            mAdapter.addFragment(EmploymentFragment.newInstance(), "Employment");
        } else if (eduToShow.equals("Mentor")) {
            mAdapter.addFragment(BiographyFragment.newInstance(), "Bio");
            if (isUser) {
                mAdapter.addFragment(new AddressProfileFragment(), "Work Address");
                mViewpager.setOffscreenPageLimit(5);
            } else {
                mViewpager.setOffscreenPageLimit(4);
            }
            mAdapter.addFragment(EducationMentorFragment.newInstance(), "Education");
            mAdapter.addFragment(ExperienceFragment.newInstance(), "Experience");
            mAdapter.addFragment(PreferencesFragment.newInstance(), "Preferences");
        }

        // The adapter must be attached before setupWithViewPager, so the tabs take their titles
        // from it.
        mViewpager.setAdapter(mAdapter);
        mTabs.setupWithViewPager(mViewpager);

        // Don't retain this fragment across configuration changes
        setRetainInstance(false);
        mViewpager.setCurrentItem(0);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // This is reached only on the user's own profile, because checkOptions enables the menu
        // only then.
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.menu_logout, menu);
        MenuItem logout = menu.findItem(R.id.item_logout);
        MenuItem item = menu.findItem(R.id.item_switch_account);
        // Switch account is shown only with two or more accounts; a count of 1 hides it.
        item.setVisible(MentifiApplication.session.getAccountCount() > 1L);

        SpannableString spannableString = new SpannableString(logout.getTitle());
        // The red span covers the whole logout title, from index 0 to its length.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimaryRed)), 0, spannableString.length(), 0);
        logout.setTitle(spannableString);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item_logout:
                logout();
                return true;
            case R.id.item_personal_detail:
                Intent intent = new Intent(activity, EditProfileActivity.class);
                // With SINGLE_TOP, an edit screen already on top of the stack is reused instead of
                // a second copy being started.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                // The profile is posted sticky so the edit screen can still receive it after it
                // starts. The choice follows the session's edu type, so the field that is read
                // must have been filled by a fetch of that kind.
                if (MentifiApplication.session.getEduType().equals("Mentor")) {
                    EventBus.getDefault().postSticky(profileMentor);
                } else {
                    EventBus.getDefault().postSticky(profileMentee);
                }
                activity.startActivity(intent);
                return true;
            case R.id.item_switch_account:
                Intent switchAccountIntent = new Intent(activity, SwitchAccountActivity.class);
                switchAccountIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(switchAccountIntent);
                return true;
            default:
                break;
        }

        // Unhandled items, such as home, go to the base class.
        return super.onOptionsItemSelected(item);
    }

    public void logout() {
        // The presenter gets the bearer token, the system user id as text, this device's Firebase
        // instance token and the activity.
        String authToken = "Bearer " + MentifiApplication.session.getToken();
        String userId = String.valueOf(MentifiApplication.session.getSystemUserId());
        String deviceId = FirebaseInstanceId.getInstance().getToken();
        presenter.logout(authToken, userId, deviceId, activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared action bar goes back to the parent's title, with no up arrow and the
        // parentColor resource as background. mActionBar comes from initView, so this assumes
        // initView ran.
        mActionBar.setTitle(parentTitle);
        mActionBar.setDisplayHomeAsUpEnabled(false);
        mActionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(parentColor)));
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_profile;
    }

    private void checkOptions() {
        // On the user's own profile the options menu is on and the up arrow is off; on anyone
        // else's profile there is no menu and the up arrow leads back.
        if (isUser)
            setHasOptionsMenu(true);
        if (!isUser)
            mActionBar.setDisplayHomeAsUpEnabled(true);
        else
            mActionBar.setDisplayHomeAsUpEnabled(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus rejects a second registration of the same subscriber, so registration is
        // checked first.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Because of this unregister, refresh events are handled only while the fragment is
        // started.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(TriggerClassEvent event) {
        // The same profile is fetched again and the adapter is told to refresh its pages. If the
        // event carries a message, queued croutons are cleared and the message is shown as an info
        // crouton.
        if (eduToShow.equals("Mentee"))
            presenter.getMenteeProfile("Bearer " + MentifiApplication.session.getToken(), idToShow);
        else if (eduToShow.equals("Mentor"))
            presenter.getMentorProfile("Bearer " + MentifiApplication.session.getToken(), idToShow);

        mAdapter.notifyDataSetChanged();
        if (event.getCroutonMessage() != null) {
            Crouton.cancelAllCroutons();
            Crouton.makeText(activity, event.getCroutonMessage(), Style.INFO).show();
        }
    }

}

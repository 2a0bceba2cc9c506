/*
 * Shows the address from a profile that arrives over EventBus. Each of the two profile response
 * types has its own handler, and both reduce it to the same showAddress call. That call fills the
 * text views, parses the coordinates and places a map marker. The map arrives asynchronously, so
 * showMarker runs both when the map is ready and after each profile, and it draws only when both a
 * map and a position exist. Events are received only between onStart and onStop. Every MapView
 * lifecycle call is forwarded, and the edit link hands the last profile to EditAddressActivity as
 * a sticky event.
 */
package com.lorrodex.mentifi.ui.profile.tabs.mentee;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.data.networkresponse.profile.ResponseProfileMentor;
import com.lorrodex.mentifi.data.networkresponse.profile.ResponseProfileTemp;
import com.lorrodex.mentifi.ui.BaseFragment;
import com.lorrodex.mentifi.ui.profile.edit.mentor.address.EditAddressActivity;
import com.lorrodex.mentifi.utils.ActivityUtils;
import com.lorrodex.mentifi.utils.ValidatedTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Address tab of the user's own profile (mailing address of a mentee, work address of a mentor):
 * the address lines, a map marker at its coordinates, and an edit link.
 */
public class AddressProfileFragment extends BaseFragment {

    @BindView(R.id.action_edit)
    TextView actionEdit;
    @BindView(R.id.text_address_main)
    ValidatedTextView textAddressMain;
    @BindView(R.id.text_address_sub)
    TextView textAddressSub;
    @BindView(R.id.text_addressline_1)
    ValidatedTextView textAddressLine1;
    @BindView(R.id.text_addressline_2)
    ValidatedTextView textAddressLine2;
    @BindView(R.id.text_addressline_3)
    ValidatedTextView textAddressLine3;
    @BindView(R.id.mapView)
    MapView mMapView;

    /**
     * Released in onDestroyView, after the view is gone.
     */
    Unbinder unbinder;
    /**
     * Last profile received (either response type); posted sticky for the edit screen.
     */
    private Object profile;
    /**
     * Null until getMapAsync delivers the map, and null again after onDestroyView, so showMarker
     * has to check it.
     */
    private GoogleMap googleMap;
    /**
     * Null when the profile has no coordinates. It is kept so that a map arriving after the
     * profile can still place the marker.
     */
    private LatLng position;

    public AddressProfileFragment() {
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_address_profile;
    }

    @Override
    public void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        actionEdit.setOnClickListener(v -> {
            // Until a profile event has arrived there is nothing to hand over, so the click does
            // nothing.
            if (profile == null) return;
            Intent intent = new Intent(activity, EditAddressActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Posted sticky so the edit screen gets it even though it registers after this post. A
            // new sticky post of the same class replaces the previous one.
            EventBus.getDefault().postSticky(profile);
            activity.startActivity(intent);
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // MapView needs its own lifecycle calls, and onCreate must come before getMapAsync.
        mMapView.onCreate(savedInstanceState);
        mMapView.getMapAsync(map -> {
            googleMap = map;
            showMarker();
        });
    }

    @Override
    public void setTitle(ActionBar actionBar) {
        actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimaryDark)));
    }

    /**
     * The mentee and mentor responses are separate types with separately typed Data, so EventBus
     * picks the overload by the event's class.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProfileEvent(ResponseProfileTemp event) {
        profile = event;
        com.lorrodex.mentifi.data.networkresponse.profile.Data d = event.getData();
        showAddress(d.getSystemUserId(), d.getGoogleLocation(), d.getCity(), d.getState(), d.getPostCode(),
                d.getCountry(), d.getAddressLine1(), d.getAddressLine2(), d.getAddressLine3(),
                d.getLatitude(), d.getLongitude());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProfileEvent(ResponseProfileMentor event) {
        profile = event;
        ResponseProfileMentor.Data d = event.getData();
        showAddress(d.getSystemUserId(), d.getGoogleLocation(), d.getCity(), d.getState(), d.getPostCode(),
                d.getCountry(), d.getAddressLine1(), d.getAddressLine2(), d.getAddressLine3(),
                d.getLatitude(), d.getLongitude());
    }

    private void showAddress(long systemUserId, String location, String city, String state, String postCode,
                             String country, String line1, String line2, String line3, String latitude,
                             String longitude) {
        actionEdit.setVisibility(ActivityUtils.setVisibleForMyself(systemUserId));
        textAddressMain.setTextNoInformationProvided(location);
        StringBuilder sub = new StringBuilder();
        // Joins only the non-empty parts with ", ". For example, city "Leeds", an empty state,
        // postcode "LS1" and country "UK" give "Leeds, LS1, UK". If all four are empty the line is
        // blank.
        for (String part : new String[]{city, state, postCode, country}) {
            if (!TextUtils.isEmpty(part)) sub.append(sub.length() > 0 ? ", " : "").append(part);
        }
        textAddressSub.setText(sub);
        textAddressLine1.setTextWithoutNull(line1);
        textAddressLine2.setTextWithoutNull(line2);
        textAddressLine3.setTextWithoutNull(line3);
        // The coordinates arrive as strings and may be missing.
        position = TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude) ? null
                : new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
        // Draws at once if the map is already ready. Otherwise the getMapAsync callback draws the
        // marker later from the stored position.
        showMarker();
    }

    private void showMarker() {
        if (googleMap == null) return;
        // Clearing first means a new profile never leaves the old marker behind, and a profile
        // without coordinates leaves the map empty.
        googleMap.clear();
        if (position == null) return;
        googleMap.addMarker(new MarkerOptions().position(position));
        // Centres on the marker at zoom 15, which is street level.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15f));
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        // The map pauses before the fragment does, the reverse of the order in onResume.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // The fragment is retained, so this can arrive while it has no view.
        if (mMapView != null) mMapView.onLowMemory();
    }

    @Override
    public void onDestroyView() {
        // Drops the map reference along with the MapView it belongs to. Until a new view's map
        // arrives, a later showMarker does nothing.
        mMapView.onDestroy();
        googleMap = null;
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Profiles posted while the fragment is stopped are not delivered, because this subscriber
        // is not sticky.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}

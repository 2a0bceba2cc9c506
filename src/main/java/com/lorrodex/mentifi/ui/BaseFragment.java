/*
 * Abstract base for fragments hosted by HomeActivity. onCreateView caches the activity, its
 * application context, the inflater and the host's bottom bar. It then inflates
 * getFragmentLayout() and calls initView followed by setTitle, the order subclasses rely on.
 * Progress uses the host's shared progress bar, titled messages use a LovelyInfoDialog, and short
 * alerts use Crouton banners that are cancelled on pause.
 */
package com.lorrodex.mentifi.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.lorrodex.mentifi.R;
import com.lorrodex.mentifi.ui.home.HomeActivity;
import com.roughike.bottombar.BottomBar;
import com.yarolegovich.lovelydialog.LovelyInfoDialog;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

public abstract class BaseFragment extends Fragment implements IBaseDefaultFragment {
    protected AppCompatActivity activity;
    protected LayoutInflater mInflater;
    protected View mView;
    protected Context context;
    protected SweetAlertDialog mDialog;
    protected BottomBar bottomBar;
    protected LovelyInfoDialog infoDialog;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained instance survives configuration changes, and onCreateView refreshes
        // activity and context each time the view is rebuilt.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The host must be an AppCompatActivity, and below a HomeActivity, or these casts throw
        // ClassCastException.
        activity = (AppCompatActivity) getActivity();
        context = activity.getApplicationContext();
        mInflater = inflater;
        bottomBar = ((HomeActivity)activity).bottomBar;
        mView = inflater.inflate(getFragmentLayout(), container, false);
        // initView receives the inflated view before it is returned, so it is not yet attached to
        // the container.
        initView(mView);
        setTitle(((AppCompatActivity)getActivity()).getSupportActionBar());
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (infoDialog != null) {
            infoDialog.dismiss();
            infoDialog = null;
        }
        if (activity != null) {
            // Resets the action bar to gray when the view is torn down, so any color a subclass
            // sets in setTitle does not carry to the next screen.
            activity.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimaryGray)));
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Shows the host's progress bar rather than a dialog; it stays visible until hideDialog hides
     * it.
     */
    public void progressDialog(String message) {
        hideDialog();
        ((HomeActivity) activity).progressBar.setVisibility(View.VISIBLE);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void errorDialog(String title, String message) {
        hideDialog();
        infoDialog = new LovelyInfoDialog(activity);
        infoDialog
                .setTopColorRes(R.color.red_btn_bg_color)
                .setIcon(android.R.drawable.ic_dialog_info)
                .setTitle(title).setMessage(message).show();
    }
    /**
     * The untitled overload shows a Crouton banner on the activity instead of a dialog.
     */
    public void errorDialog(String message) {
        Crouton.makeText(activity, message, Style.ALERT).show();
    }
    public void networkErrorDialog() {
        Crouton.makeText(activity, "Connections problem, \nPlease check your network connectivity!", Style.ALERT).show();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void successDialog(String title, String message) {
        hideDialog();
        infoDialog = new LovelyInfoDialog(activity);
        infoDialog
                .setTopColorRes(R.color.colorPrimary)
                .setIcon(android.R.drawable.ic_dialog_info)
                .setTitle(title).setMessage(message).show();
    }


    public void warningDialog(String title, String message) {
        hideDialog();
        infoDialog = new LovelyInfoDialog(activity);
        infoDialog
                .setTopColorRes(R.color.red_btn_bg_color)
                .setIcon(android.R.drawable.ic_dialog_info)
                .setTitle(title).setMessage(message).show();
    }


    /**
     * Besides dismissing the dialogs, it always hides the host progress bar, so it needs the host
     * to still be a HomeActivity.
     */
    public void hideDialog(){
        if (mDialog != null) {
            mDialog.dismissWithAnimation();
        }
        if (infoDialog != null) {
            infoDialog.dismiss();
        }
        ((HomeActivity) activity).progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops queued and visible banners so they do not appear over the next screen.
        Crouton.cancelAllCroutons();
    }
}

/*
 * Base activity that keeps at most one progress dialog (mDialog) and one info dialog (infoDialog).
 * Each show method first dismisses whatever is open through hideDialog. onDestroy dismisses both
 * and clears the fields so no dialog outlives the activity window.
 */
package com.lorrodex.mentifi.ui;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.lorrodex.mentifi.R;
import com.yarolegovich.lovelydialog.LovelyInfoDialog;

public class BaseDialogActivity extends AppCompatActivity {
    protected SweetAlertDialog mDialog;
    protected LovelyInfoDialog infoDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
        if (infoDialog != null) {
            infoDialog.dismiss();
            infoDialog = null;
        }
        super.onDestroy();
    }

    public void progressDialog(String message) {
        // hideDialog dismisses but leaves the old reference set; the new dialog then replaces it.
        hideDialog();
        mDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        mDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        mDialog.setTitleText(message);
        // It cannot be cancelled by the user, so it stays until hideDialog or onDestroy.
        mDialog.setCancelable(false);
        mDialog.show();
    }
    public void successDialog(String title, String message) {
        hideDialog();
        infoDialog = new LovelyInfoDialog(this);
        infoDialog
                .setTopColorRes(R.color.colorPrimaryDark)
                .setIcon(android.R.drawable.ic_dialog_info)
                .setTitle(title).setMessage(message).show();
    }
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void errorDialog(String title, String message) {
        hideDialog();
        infoDialog = new LovelyInfoDialog(this);
        infoDialog
                .setTopColorRes(R.color.red_btn_bg_color)
                .setIcon(android.R.drawable.ic_dialog_info)
                .setTitle(title).setMessage(message).show();
    }


    public void warningDialog(String title, String message) {
        hideDialog();
        infoDialog = new LovelyInfoDialog(this);
        infoDialog
                .setTopColorRes(R.color.red_btn_bg_color)
                .setIcon(android.R.drawable.ic_dialog_info)
                .setTitle(title).setMessage(message).show();
    }


    /**
     * References stay set after dismissal, so onDestroy may dismiss the same dialogs again before
     * clearing them.
     */
    public void hideDialog(){
        if (mDialog != null) {
            mDialog.dismissWithAnimation();
        }
        if (infoDialog != null) {
            infoDialog.dismiss();
        }
    }
}

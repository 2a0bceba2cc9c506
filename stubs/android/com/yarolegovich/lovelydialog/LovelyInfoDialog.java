// Stand-in for LovelyDialog (com.yarolegovich.lovelydialog, not served by the registry): an info
// dialog with an icon, a title, a message and an OK button, built on android.app.AlertDialog. The
// coloured header of the library is not drawn.
package com.yarolegovich.lovelydialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public class LovelyInfoDialog {

    private final AlertDialog dialog;

    public LovelyInfoDialog(Context context) {
        dialog = new AlertDialog.Builder(context).setPositiveButton(android.R.string.ok, null).create();
    }

    public LovelyInfoDialog setTopColorRes(int colorRes) {
        return this;
    }

    public LovelyInfoDialog setIcon(int iconRes) {
        dialog.setIcon(iconRes);
        return this;
    }

    public LovelyInfoDialog setTitle(CharSequence title) {
        dialog.setTitle(title);
        return this;
    }

    public LovelyInfoDialog setMessage(CharSequence message) {
        dialog.setMessage(message);
        return this;
    }

    public Dialog show() {
        dialog.show();
        return dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}

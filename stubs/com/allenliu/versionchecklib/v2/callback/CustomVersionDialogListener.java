package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

/**
 * Stand-in for the version-check library's callback that makes the update dialog. The dialog
 * holds the views R.id.versionchecklib_version_dialog_commit and ..._cancel.
 */
public interface CustomVersionDialogListener {
    Dialog getCustomVersionDialog(Context context, UIData data);
}

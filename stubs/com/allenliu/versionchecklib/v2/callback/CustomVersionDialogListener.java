package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

/** Stand-in for the version-check library's dialog factory (commit and cancel views by id). */
public interface CustomVersionDialogListener {
    Dialog getCustomVersionDialog(Context context, UIData data);
}

package com.weltato.app.controller;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.allenliu.versionchecklib.v2.builder.UIData;
import com.weltato.app.R;

/**
 * The app's update dialog: the new version's title and notes with "update now" and "later"
 * buttons (ids versionchecklib_version_dialog_commit and _cancel, which the version checker wires
 * up). A forced update cannot be dismissed by touching outside.
 */
public class UpdateDialog extends Dialog {

    public UpdateDialog(Context context, int theme, UIData data, boolean force) {
        super(context, theme);
        setContentView(R.layout.update_dialog);
        ((TextView) findViewById(R.id.update_title)).setText(data.getTitle());
        ((TextView) findViewById(R.id.update_content)).setText(data.getContent());
        setCanceledOnTouchOutside(!force);
    }
}

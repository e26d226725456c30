package com.allenliu.versionchecklib.v2.builder;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.weltato.app.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the version-check library's DownloadBuilder: asks with the custom dialog, then
 * downloads the UIData's url to &lt;apkName&gt;.apk in the app's external files dir (else its files
 * dir).
 */
public class DownloadBuilder {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final UIData mData;
    private ForceUpdateListener mForceUpdateListener;
    private CustomVersionDialogListener mDialogListener;
    private String mApkName = "update";
    private boolean mForceRedownload;

    public DownloadBuilder(UIData data) {
        mData = data;
    }

    /** Called when the dialog goes away without the user agreeing. */
    public DownloadBuilder setForceUpdateListener(ForceUpdateListener l) {
        mForceUpdateListener = l;
        return this;
    }

    public DownloadBuilder setApkName(String apkName) {
        mApkName = apkName;
        return this;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener l) {
        mDialogListener = l;
        return this;
    }

    /** true: an existing file is deleted and fetched again; false: it is kept. */
    public DownloadBuilder setForceRedownload(boolean force) {
        mForceRedownload = force;
        return this;
    }

    /**
     * Shows the custom dialog (without one the download starts at once): commit starts the
     * download and dismisses it, cancel dismisses it; a dismissal without commit calls the
     * force-update listener.
     */
    public void executeMission(Context context) {
        Context app = context.getApplicationContext();
        Dialog dialog = mDialogListener == null ? null : mDialogListener.getCustomVersionDialog(context, mData);
        if (dialog == null) {
            download(app);
            return;
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
        boolean[] committed = {false};
        View commit = dialog.findViewById(R.id.versionchecklib_version_dialog_commit);
        View cancel = dialog.findViewById(R.id.versionchecklib_version_dialog_cancel);
        commit.setOnClickListener(v -> {
            committed[0] = true;
            download(app);
            dialog.dismiss();
        });
        cancel.setOnClickListener(v -> dialog.dismiss());
        dialog.setOnDismissListener(d -> {
            if (!committed[0] && mForceUpdateListener != null) {
                mForceUpdateListener.onShouldForceUpdate();
            }
        });
    }

    /** Fetches on a background thread into a temporary file, renamed when complete. */
    private void download(Context context) {
        File dir = context.getExternalFilesDir(null);
        File file = new File(dir == null ? context.getFilesDir() : dir, mApkName + ".apk");
        if (file.exists() && (!mForceRedownload || !file.delete())) {
            return;
        }
        String url = mData.getDownloadUrl();
        new Thread(() -> {
            File tmp = new File(file.getPath() + ".tmp");
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute();
                 InputStream in = response.body().byteStream();
                 OutputStream out = new FileOutputStream(tmp)) {
                if (!response.isSuccessful()) {
                    throw new IllegalStateException("HTTP " + response.code());
                }
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                out.close();
                if (!tmp.renameTo(file)) {
                    throw new IllegalStateException("cannot write " + file);
                }
            } catch (Exception e) {
                tmp.delete();
                Log.e("DownloadBuilder", "download failed: " + url, e);
            }
        }, "apk-download").start();
    }
}

package com.lzy.imagepicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Stand-in for the image picker library's ImagePicker: picks with the system's gallery or camera
 * and hands back local files. One shared picker keeps the current pick's options.
 */
public class ImagePicker {
    private static final ImagePicker INSTANCE = new ImagePicker();

    private boolean mMultiMode;
    private int mSelectLimit;
    private boolean mCrop;
    private String mCameraPath;
    private Context mAppContext;

    public static ImagePicker getCurrentImagePick() {
        return INSTANCE;
    }

    /** Back to the defaults: multi mode, up to 9 images, no crop. */
    public ImagePicker reset() {
        mMultiMode = true;
        mSelectLimit = 9;
        mCrop = false;
        mCameraPath = null;
        return this;
    }

    public ImagePicker setMultiMode(boolean multiMode) {
        mMultiMode = multiMode;
        return this;
    }

    public ImagePicker setSelectLimit(int limit) {
        mSelectLimit = limit;
        return this;
    }

    /** Sends the "crop" extra, which some system apps honour. */
    public ImagePicker setCrop(boolean crop) {
        mCrop = crop;
        return this;
    }

    /** Opens the system chooser; selected is not used (it cannot be preset there). */
    public void start(Activity activity, ArrayList<ImageItem> selected, int requestCode) {
        mCameraPath = null;
        launch(activity, new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mMultiMode && mSelectLimit > 1), requestCode);
    }

    /** Opens the camera, writing to a new file in the activity's cache dir. */
    public void startCamera(Activity activity, int requestCode) {
        File file = new File(activity.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        mCameraPath = file.getAbsolutePath();
        launch(activity, new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file)), requestCode);
    }

    /** Opens urls[position] in the system viewer ("/..." is a local file). */
    public void startDisplay(Activity activity, ArrayList<String> urls, Object unused, int position) {
        if (urls != null && position >= 0 && position < urls.size()) {
            String url = urls.get(position);
            launch(activity, new Intent(Intent.ACTION_VIEW,
                    url.startsWith("/") ? Uri.fromFile(new File(url)) : Uri.parse(url)), -1);
        }
    }

    private void launch(Activity activity, Intent intent, int requestCode) {
        if (activity == null) {
            return;
        }
        mAppContext = activity.getApplicationContext();
        try {
            activity.startActivityForResult(mCrop ? intent.putExtra("crop", "true") : intent, requestCode);
        } catch (RuntimeException e) {
            Toast.makeText(activity, "没有可用的应用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The chosen files, up to the limit (1 in single mode): file uris by path, content uris copied
     * to the cache dir, the camera's file when no uri came. Empty unless RESULT_OK.
     */
    public static ArrayList<ImageItem> onActivityResult(int resultCode, Intent data) {
        ImagePicker p = INSTANCE;
        ArrayList<Uri> uris = new ArrayList<>();
        ArrayList<ImageItem> items = new ArrayList<>();
        if (resultCode != Activity.RESULT_OK) {
            return items;
        }
        if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        ClipData clip = data == null ? null : data.getClipData();
        for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
            Uri uri = clip.getItemAt(i).getUri();
            if (uri != null && !uris.contains(uri)) {
                uris.add(uri);
            }
        }
        if (uris.isEmpty() && p.mCameraPath != null) {
            items.add(new ImageItem(p.mCameraPath));
        }
        for (Uri uri : uris) {
            if (items.size() >= (p.mMultiMode ? p.mSelectLimit : 1)) {
                break;
            }
            String path = "file".equals(uri.getScheme()) ? uri.getPath() : p.copy(uri, items.size());
            if (path != null) {
                items.add(new ImageItem(path));
            }
        }
        return items;
    }

    /** null when the uri cannot be read. */
    private String copy(Uri uri, int index) {
        if (mAppContext == null) {
            return null;
        }
        ContentResolver resolver = mAppContext.getContentResolver();
        File file = new File(mAppContext.getCacheDir(), "pick_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            file.delete();
            return null;
        }
    }
}

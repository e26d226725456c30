package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

/**
 * Stand-in for the share SDK's one-click share: hands the share to the system share sheet
 * (ACTION_SEND text/plain): subject = title, text = text and url (else titleUrl) on two lines,
 * extras "imageUrl" and "platform" (the chosen platform's name). The callback gets onComplete
 * with the shared fields once the sheet starts, or onError when it cannot.
 */
public class OnekeyShare {
    private final HashMap<String, Object> mParams = new HashMap<>();
    private String mPlatform;
    private boolean mDisappearShareToast;
    private PlatformActionListener mCallback;

    public void setPlatform(String name) {
        mPlatform = name;
    }

    public void setTitle(String title) {
        mParams.put("title", title);
    }

    public void setTitleUrl(String titleUrl) {
        mParams.put("titleUrl", titleUrl);
    }

    public void setText(String text) {
        mParams.put("text", text);
    }

    public void setImageUrl(String imageUrl) {
        mParams.put("imageUrl", imageUrl);
    }

    public void setUrl(String url) {
        mParams.put("url", url);
    }

    /** true: no "sharing" toast. */
    public void setDisappearShareToast(boolean disappear) {
        mDisappearShareToast = disappear;
    }

    public void setCallback(PlatformActionListener callback) {
        mCallback = callback;
    }

    public void show(Context context) {
        Platform platform = new Platform(mPlatform);
        String title = (String) mParams.get("title");
        Object url = mParams.containsKey("url") ? mParams.get("url") : mParams.get("titleUrl");
        String text = (mParams.get("text") == null ? "" : mParams.get("text") + "\n") + (url == null ? "" : url);
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, text.trim())
                .putExtra("imageUrl", (String) mParams.get("imageUrl"))
                .putExtra("platform", mPlatform);
        try {
            context.startActivity(Intent.createChooser(send, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (RuntimeException e) {
            if (mCallback != null) {
                mCallback.onError(platform, Platform.ACTION_SHARE, e);
            }
            return;
        }
        if (!mDisappearShareToast) {
            Toast.makeText(context, "正在分享", Toast.LENGTH_SHORT).show();
        }
        if (mCallback != null) {
            mCallback.onComplete(platform, Platform.ACTION_SHARE, new HashMap<>(mParams));
        }
    }
}

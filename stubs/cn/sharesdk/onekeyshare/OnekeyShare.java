package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

/**
 * Stand-in for the share SDK's one-click share: hands the share to the system's share sheet
 * (ACTION_SEND, text/plain). The text is the share text followed by the link; the title is the
 * subject and the image url travels as the extra "imageUrl". The callback gets onComplete with
 * the shared fields once the sheet is started, or onError when it cannot be.
 */
public class OnekeyShare {
    private final HashMap<String, Object> mParams = new HashMap<>();
    private String mPlatform;
    private boolean mDisappearShareToast;
    private PlatformActionListener mCallback;

    /** The target, e.g. Wechat.NAME; reported back through the callback's Platform. */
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

    /** true: no "sharing" toast is shown. */
    public void setDisappearShareToast(boolean disappear) {
        mDisappearShareToast = disappear;
    }

    public void setCallback(PlatformActionListener callback) {
        mCallback = callback;
    }

    public void show(Context context) {
        Platform platform = new Platform(mPlatform);
        try {
            String title = (String) mParams.get("title");
            String url = (String) (mParams.get("url") != null ? mParams.get("url") : mParams.get("titleUrl"));
            StringBuilder text = new StringBuilder();
            for (String part : new String[]{(String) mParams.get("text"), url}) {
                if (!TextUtils.isEmpty(part)) {
                    text.append(text.length() > 0 ? "\n" : "").append(part);
                }
            }
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, title)
                    .putExtra(Intent.EXTRA_TEXT, text.toString())
                    .putExtra("imageUrl", (String) mParams.get("imageUrl"));
            Intent chooser = Intent.createChooser(send, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooser);
            if (!mDisappearShareToast) {
                Toast.makeText(context, "正在分享", Toast.LENGTH_SHORT).show();
            }
        } catch (RuntimeException e) {
            if (mCallback != null) {
                mCallback.onError(platform, Platform.ACTION_SHARE, e);
            }
            return;
        }
        if (mCallback != null) {
            mCallback.onComplete(platform, Platform.ACTION_SHARE, new HashMap<>(mParams));
        }
    }
}

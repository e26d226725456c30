/*
 * Static helpers shared by screens: Glide image loading with a background placeholder, list
 * position correction for adapters with headers, setup of editable and read-only image grids,
 * registering and clearing a push token with the server, number formatting, dotted version
 * comparison and sequential image upload. The class has no state of its own. The grid helpers and
 * upload work directly on the list the caller passes in, so changes made there show up in the
 * caller's list.
 */
package weltato.framework.util;

import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.heytap.msp.push.HeytapPushManager;
import com.lwk.ninegridview.NineGirdImageContainer;
import com.lwk.ninegridview.NineGridBean;
import com.lwk.ninegridview.NineGridView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.weltato.app.MyApplication;
import com.weltato.core.util.ActivityManager;
import com.weltato.data.UserManager;
import com.weltato.data.cache.CacheManager;
import com.weltato.data.http.HttpClientApi;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import weltato.framework.controller.GlobalCallBack;
import weltato.framework.http.DefaultHttpObserver;
import weltato.framework.page.base.BaseActivity;

public class CommonUtils {

    /**
     * Ties the request to the view's lifecycle through Glide.with(view); the Fragment overload
     * ties it to the fragment instead.
     */
    public static void loadingImage(String url, ImageView iv, int defaultImageBg) {
        loadingImage(Glide.with(iv), url, iv, defaultImageBg);
    }

    public static void loadingImage(Fragment fragment, String url, ImageView iv, int defaultImageBg) {
        loadingImage(Glide.with(fragment), url, iv, defaultImageBg);
    }

    public static void loadingImage(RequestManager manager, String url, final ImageView iv, final int defaultImageBg) {
        // defaultImageBg selects the placeholder: -1 sets no background, 0 uses the
        // image_loading_bg color, and any other value is taken as a drawable resource id.
        final int defaultColor = MyApplication.getInstance().getResources().getColor(com.weltato.app.R.color.image_loading_bg);
        if (defaultImageBg != -1) {
            if (defaultImageBg == 0) {
                iv.setBackgroundColor(defaultColor);
            } else {
                iv.setBackgroundResource(defaultImageBg);
            }
        }

        // Caches both the original and the transformed images on disk.
        manager.load(url)
               .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
               .listener(new RequestListener<Drawable>() {

                   @Override
                   public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                       // On failure the same placeholder is set again on the target's view, so the
                       // view still shows it once loading ends without an image.
                       if (target instanceof DrawableImageViewTarget) {
                           if (defaultImageBg != -1) {
                               if (defaultImageBg == 0) {
                                   ((DrawableImageViewTarget) target).getView().setBackgroundColor(defaultColor);
                               } else {
                                   ((DrawableImageViewTarget) target).getView().setBackgroundResource(defaultImageBg);
                               }
                           }
                       }
                       // Returning false lets Glide go on with its own failure handling for the
                       // target.
                       return false;
                   }

                   @Override
                   public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                       if (target instanceof DrawableImageViewTarget) {
                           // Once the image is in place the placeholder background is removed, but
                           // only when one was set, so a view given -1 keeps the background it
                           // already had.
                           if (defaultImageBg != -1) {
                               ((DrawableImageViewTarget) target).getView().setBackground(null);
                           }
                       }
                       // Returning false lets Glide put the drawable into the view itself.
                       return false;
                   }
               })
               .into(iv);
    }

    /**
     * convert方法里面获取布局的位置,可避免因添加头布局导致的位置数据错误
     * 返回的position可以直接,知道当前数据是第几项
     */
    public static int getRecycleAdapterPosition(BaseViewHolder helper, BaseQuickAdapter adapter) {
        // With one header, the first data row has layout position 1, and this returns 0.
        int layoutPosition = helper.getLayoutPosition();
        return layoutPosition - adapter.getHeaderLayoutCount();
    }

    public static void initNineGridView(NineGridView nineGridView, final ArrayList<NineGridBean> mImages, final int maxNum, final int code) {
        // The grid is given the caller's list itself, and the callbacks below read and change that
        // same list.
        nineGridView.setIsEditMode(true);
        nineGridView.setDataList(mImages);
        nineGridView.setMaxNum(maxNum);
        nineGridView.setOnItemClickListener(new NineGridView.onItemClickListener() {

            @Override
            public void onNineGirdAddMoreClick(int position) {
                // The picker may choose only the remaining slots; for example, with maxNum 9 and 4
                // images it allows 5. Results return to the current activity under code.
                ImagePicker.getCurrentImagePick()
                        .reset()
                        .setMultiMode(true)
                        .setSelectLimit(maxNum - mImages.size())
                        .start(ActivityManager.getInstance().getCurrentActivity(), null, code);
            }

            @Override
            public void onNineGirdItemDeleted(int position, NineGridBean gridBean, NineGirdImageContainer imageContainer) {
                // Removing the item from the shared list keeps the remaining-slot count above
                // correct.
                mImages.remove(position);
            }

            @Override
            public void onNineGirdItemClick(int position, NineGridBean gridBean, NineGirdImageContainer imageContainer) {
                // The preview gets the original URLs of all images and opens at the tapped
                // position.
                ArrayList<String> strImages = new ArrayList<>();
                for (NineGridBean b : mImages) {
                    strImages.add(b.getOriginUrl());
                }
                ImagePicker.getCurrentImagePick()
                        .reset()
                        .startDisplay(ActivityManager.getInstance().getCurrentActivity(), strImages, null, position);
            }
        });
    }

    public static void initDisplayNineGridView(NineGridView nineGridView, final ArrayList<NineGridBean> mImages) {
        // Read-only grid: the add and delete callbacks do nothing, and a tap opens the same
        // full-list preview as the edit grid.
        nineGridView.setIsEditMode(false);
        nineGridView.setDataList(mImages);
        nineGridView.setOnItemClickListener(new NineGridView.onItemClickListener() {

            @Override
            public void onNineGirdAddMoreClick(int position) {

            }

            @Override
            public void onNineGirdItemDeleted(int position, NineGridBean gridBean, NineGirdImageContainer imageContainer) {

            }

            @Override
            public void onNineGirdItemClick(int position, NineGridBean gridBean, NineGirdImageContainer imageContainer) {
                ArrayList<String> strImages = new ArrayList<>();
                for (NineGridBean b : mImages) {
                    strImages.add(b.getOriginUrl());
                }
                ImagePicker.getCurrentImagePick()
                        .reset()
                        .startDisplay(ActivityManager.getInstance().getCurrentActivity(), strImages, null, position);
            }
        });
    }

    public static void bindPush() {
        // Only a logged-in user registers a token.
        if (!UserManager.isLogin()) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        String regId = null;
        // The app's push type picks both the token source and the channelType sent: type 0 gives
        // channel 0, 1 gives 3, 2 gives 1 and 4 gives 2. Types 2 and 4 read their tokens from the
        // huaweiPush and vivoPush cache entries.
        if (MyApplication.getInstance().type == 0) {
            regId = MiPushClient.getRegId(MyApplication.getInstance());
            params.put("pushToken", regId);
            params.put("channelType", 0);
        }
        if (MyApplication.getInstance().type == 1) {
            regId = HeytapPushManager.getRegisterID();
            params.put("pushToken", regId);
            params.put("channelType", 3);
        }
        if (MyApplication.getInstance().type == 2) {
            regId = CacheManager.getInstance().get(false, "huaweiPush", null);
            params.put("pushToken", regId);
            params.put("channelType", 1);
        }
        if (MyApplication.getInstance().type == 4) {
            regId = CacheManager.getInstance().get(false, "vivoPush", null);
            if (TextUtils.isEmpty(regId)) {
                // If no vivo token was cached, the token held by PushClient is used instead.
                regId = PushClient.getInstance(MyApplication.getInstance()).getRegId();
            }
            params.put("pushToken", regId);
            params.put("channelType", 2);
        }

        // Any other type leaves regId null, and an empty token is never sent, so in both cases no
        // request is made.
        if (TextUtils.isEmpty(regId)) {
            return;
        }
        // bindPush sends postType 1 and unbindPush sends 2 to the same endpoint.
        params.put("postType", 1);
        params.put("osType", 1);
        HttpClientApi.get("api/account/pushToken", params, null, new DefaultHttpObserver() {

            @Override
            public void onSuccess(Object o) {
            }
        }, null);
    }

    public static void unbindPush() {
        HashMap<String, Object> params = new HashMap<>();
        // Logged-out users skip the request. For everyone else the token is sent blank and the
        // channel as 0 whatever the push type, with no observer for the result.
        if (!UserManager.isLogin()) {
            return;
        }
        params.put("postType", 2);
        params.put("osType", 1);
        params.put("pushToken", "");
        params.put("channelType", 0);
        HttpClientApi.get("api/account/pushToken", params, null, null, null);
    }

    public static String formatNumber(Double number) {
        if (number == null) {
            return "-";
        }
        // Keeps at most two decimals and drops trailing zeros: 5.0 becomes "5", 3.456 becomes
        // "3.46" and 0.5 becomes "0.5".
        DecimalFormat decimalFormat = new DecimalFormat("#0.##");
        return decimalFormat.format(number);
    }

    public static boolean isUpdate(String versionName) {
        // Compares the installed version with versionName part by part and returns true only if
        // versionName is higher.
        String[] oldVersions = AppUtils.getAppVersionName().split("\\.");
        String[] newVersions = versionName.split("\\.");
        int max = Math.max(oldVersions.length, newVersions.length);
        // Worked cases: "1.2.3" against "1.3" returns true at the second part because 2 < 3; "1.2"
        // against "1.2.1" returns true because the installed version runs out of parts first;
        // equal strings return false.
        for (int i = 0; i < max; i++) {
            if (i >= oldVersions.length) {
                return true;
            }
            if (i >= newVersions.length) {
                return false;
            }
            int oldI;
            int newI;
            try {
                // A part that is not a number decides the result at once: a bad installed part
                // counts as an update, and a bad new part counts as none.
                oldI = Integer.parseInt(oldVersions[i]);
            } catch (Exception e) {
                e.printStackTrace();
                return true;
            }
            try {
                newI = Integer.parseInt(newVersions[i]);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            if (oldI > newI) {
                return false;
            }
            if (oldI < newI) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uploads images one at a time, moving to i + 1 only after a success; entries with an empty
     * path or no file behind it are skipped. Failure ends the chain, and later images are not sent.
     */
    public static void upload(final BaseActivity mContext, final ArrayList<ImageItem> imgList, int i, final GlobalCallBack callBack) {
        // Past the end of the list the waiting dialog is closed and the chain stops; for an empty
        // list this is all that happens.
        if (i >= imgList.size()) {
            mContext.dismissWaitingDialog();
            return;
        }
        if (TextUtils.isEmpty(imgList.get(i).path)) {
            upload(mContext, imgList, i + 1, callBack);
            return;
        }
        // UserManager.getUser() is dereferenced for the token, so a user must be set before this
        // runs.
        UploadImageHelper.sendImage(mContext, imgList.get(i).path, "api/file/upload?token=" + UserManager.getUser().getToken(), true, new UploadImageHelper.CallBack() {

            @Override
            public void onSuccess(String url) {
                mContext.dismissWaitingDialog();
                // The returned URL fills both fields of the NineGridBean, and the callback gets
                // one bean per uploaded image before the next upload starts.
                NineGridBean bean = new NineGridBean(url, url);
                callBack.onCallBack(bean);
                upload(mContext, imgList, i + 1, callBack);
            }

            @Override
            public void onCancel() {
                // Moves on to i + 1 just as a success does, but without calling the callback.
                upload(mContext, imgList, i + 1, callBack);
            }

            @Override
            public void onFailure() {
            }
        });
    }
}

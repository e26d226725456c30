/*
 * Shows and edits the signed-in user's profile. onCreate fetches account info, which fills the
 * avatar, the name, the number and one row per role, and is also copied into the cached user.
 * Tapping the avatar row picks one cropped image from the camera or the gallery; the result comes
 * back through onActivityResult and is uploaded, and the returned path is sent to the update
 * endpoint. Tapping the name row opens a text dialog whose confirmed value is sent the same way.
 * Each accepted update is written into the cached user, and UserExaInfoManagerCenter is refreshed.
 */
package com.weltato.app.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.weltato.app.R;
import com.weltato.app.controller.UserExaInfoManagerCenter;
import com.weltato.app.databinding.SettingActivityBinding;
import com.weltato.app.databinding.SettingActivityItemBinding;
import com.weltato.core.util.UiUtils;
import com.weltato.data.UserManager;
import com.weltato.data.entity.User;
import com.weltato.data.entity.UserInfo;
import com.weltato.data.http.HttpClientApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import weltato.framework.http.ActivityStateHttpObserver;
import weltato.framework.http.DefaultHttpObserver;
import weltato.framework.page.base.BaseActivity;
import weltato.framework.util.CommonUtils;
import weltato.framework.util.UploadImageHelper;

public class SettingActivity extends BaseActivity {

    private SettingActivityBinding mBinding;
    /**
     * Set by getInfo's success callback; initUser and the name dialog read it as the current
     * profile.
     */
    private UserInfo mUserInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHeader(0, "个人详情", null, this);
        // The binding must exist before getInfo is called, because the success callback writes
        // into its views.
        mBinding = (SettingActivityBinding) setContentViewBinding(R.layout.setting_activity);

        getInfo(true);
    }

    /**
     * Posts an empty map to the user-info endpoint and parses the reply as UserInfo. The loading
     * flag goes to the observer, and the lifecycle transformer ties the request to this activity.
     */
    private void getInfo(boolean loading) {
        HttpClientApi.post("api/account/userInfo", new HashMap<>()
                , UserInfo.class
                , false
                , new ActivityStateHttpObserver(mContext, loading) {
                    @Override
                    public void onSuccess(Object data) {
                        mUserInfo = (UserInfo) data;
                        initUser();
                    }
                }, getLifecycleTransformer());
    }

    @Override
    public void onErrorRetry() {
        super.onErrorRetry();
        getInfo(true);
    }

    private void initUser() {
        CommonUtils.loadingImage(mUserInfo.getHeadPic(), mBinding.avatar, 0);
        mBinding.name.setText(mUserInfo.getAccountName());
        mBinding.num.setText(mUserInfo.getUserName());

        // Old role rows are cleared first, so running this again, for example after a retry,
        // replaces the rows rather than stacking duplicates.
        mBinding.wrap.removeAllViews();
        List<UserInfo.RoleListBean> list = mUserInfo.getRoleList();
        if (list != null) {
            for (UserInfo.RoleListBean bean : list) {
                // Each row is inflated without a parent, then added, and shows one role's name,
                // grades, subjects and classes.
                SettingActivityItemBinding binding = DataBindingUtil.inflate(mContext.getLayoutInflater()
                        , R.layout.setting_activity_item
                        , null, false);
                mBinding.wrap.addView(binding.getRoot());
                binding.text0.setText(bean.getRoleName());
                binding.text1.setText(bean.getGradeNames());
                binding.text2.setText(bean.getSubjectNames());
                binding.text3.setText(bean.getClassNames());
            }
        }

        // Server values reach the cached user only when one exists; they are saved through
        // setUser, and the info manager is told to update.
        User user = UserManager.getUser();
        if (user == null)
            return;
        user.setHeadPic(mUserInfo.getHeadPic());
        user.setAccountName(mUserInfo.getAccountName());
        user.setUserName(mUserInfo.getUserName());
        UserManager.setUser(user, true);
        UserExaInfoManagerCenter.getInstance().update();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Taps that come too soon after the previous one are dropped here, in addition to the
        // debouncing listener set up in the view binding.
        if (UiUtils.isFastDoubleClick()) return;
        switch (v.getId()) {
            case R.id.item0:
                new MaterialDialog.Builder(mContext)
                        .title("请选择")
                        .items("拍照", "从图册选择")
                        .itemsCallback((dialog, view, which, text) -> {
                            dialog.dismiss();
                            // Index 0 is the camera item, and any other index opens the gallery.
                            // Both set up a single cropped image with request code 55, which
                            // onActivityResult checks for.
                            if (which == 0) {
                                ImagePicker.getCurrentImagePick()
                                        .reset()
                                        .setMultiMode(false)
                                        .setSelectLimit(1)
                                        .setCrop(true)
                                        .startCamera(this, 55);
                            } else {
                                ImagePicker.getCurrentImagePick()
                                        .reset()
                                        .setMultiMode(false)
                                        .setSelectLimit(1)
                                        .setCrop(true)
                                        .start(this, null, 55);

                            }
                        }).show();
                break;
            case R.id.nameItem:
                new MaterialDialog.Builder(mContext)
                        .title("姓名")
                        .input("", mUserInfo.getAccountName(), false, (dialog, input) -> {
                        })
                        .inputRange(1, 20)
                        .positiveText("确认")
                        .negativeText("取消")
                        .onPositive((dialog, which) -> {
                            dialog.dismiss();
                            String accountName = dialog.getInputEditText().getText().toString();
                            mBinding.name.setText(accountName);
                            modifyUserInfo(accountName, 1);
                        }).show();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK result with request code 55 is handled; a cancelled pick or any other
        // request code is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 55) {
            ArrayList<ImageItem> images = ImagePicker.onActivityResult(resultCode, data);
            upload(images, 0);
        }
    }

    /**
     * Walks the list from position, recursing past entries whose path is empty and dismissing the
     * waiting dialog once it runs past the end. With [no path, a.jpg], position 0 skips to 1,
     * which uploads a.jpg. The success callback does not go on to later entries, so at most one
     * image is sent.
     */
    private void upload(ArrayList<ImageItem> images, int position) {
        if (position >= images.size()) {
            mContext.dismissWaitingDialog();
            return;
        }
        // skip items without a file path
        if (TextUtils.isEmpty(images.get(position).path)) {
            upload(images, position + 1);
            return;
        }
        UploadImageHelper.sendImage(mContext, images.get(position).path
                , "api/file/upload?token=" + UserManager.getUser().getToken()
                , true, new UploadImageHelper.CallBack() {

                    @Override
                    public void onSuccess(String path) {
                        // The avatar shows the returned path at once, and that path becomes the
                        // new headPic through modifyUserInfo with type 0.
                        dismissWaitingDialog();
                        CommonUtils.loadingImage(path, mBinding.avatar, 0);
                        modifyUserInfo(path, 0);
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onFailure() {
                    }
                });
    }

    /**
     * Both fields are always sent. Type 0 sets headPic to value and keeps the cached name; any
     * other type, such as the 1 passed by the name dialog, sets accountName to value and keeps the
     * cached headPic.
     */
    private void modifyUserInfo(String value, int type) {
        HashMap<String, String> map = new HashMap<>();
        if (type == 0) {
            map.put("headPic", value);
            map.put("accountName", UserManager.getUser().getAccountName());
        } else {
            map.put("headPic", UserManager.getUser().getHeadPic());
            map.put("accountName", value);
        }
        HttpClientApi.get("api/account/updateUser", map
                , null, new DefaultHttpObserver(mContext) {
                    @Override
                    public void onSuccess(Object data) {
                        // The cached user gets the changed field only after the server accepts it,
                        // and is then saved and the manager updated, as initUser does.
                        User user = UserManager.getUser();
                        if (type == 0) {
                            user.setHeadPic(value);
                        } else {
                            user.setAccountName(value);
                        }
                        UserManager.setUser(user, true);
                        UserExaInfoManagerCenter.getInstance().update();
                    }
                }, getLifecycleTransformer());
    }
}

/*
 * Shows the signed-in user's profile page and turns taps on its rows into screen changes,
 * confirmation dialogs and account requests. initView binds the layout, fills the views from
 * UserManager's stored user and registers on the event bus. onResume and UserExaInfoChange events
 * refill the same views, so they follow changes made elsewhere. onClick dispatches by view id:
 * some rows open activities, others confirm in a MaterialDialog and then call doDelete,
 * switchAccount, changeRole or update. Each of those sends one HttpClientApi request tied to the
 * fragment's lifecycle. mLastAccount is shared state: initUser reloads it from the cache and the
 * switch-account branch reads it.
 */
package com.weltato.app.ui.main;

import android.text.TextUtils;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.blankj.utilcode.util.AppUtils;
import com.weltato.app.MyApplication;
import com.weltato.app.R;
import com.weltato.app.controller.UpdateDialog;
import com.weltato.app.databinding.MyFragmentBinding;
import com.weltato.app.ui.account.AccountActivity;
import com.weltato.app.ui.message.MessageListActivity;
import com.weltato.app.ui.user.BindActivity;
import com.weltato.app.ui.user.CheckPwdActivity;
import com.weltato.app.ui.user.FeedBackActivity;
import com.weltato.app.ui.user.ModifyPwdActivity;
import com.weltato.app.ui.user.SettingActivity;
import com.weltato.core.util.ActivityUtil;
import com.weltato.core.util.UiUtils;
import com.weltato.data.UserManager;
import com.weltato.data.cache.CacheManager;
import com.weltato.data.entity.UpdateInfo;
import com.weltato.data.entity.User;
import com.weltato.data.http.HttpClientApi;
import com.weltato.data.parser.ParseException;

import java.util.HashMap;
import java.util.Map;

import weltato.framework.controller.Event;
import weltato.framework.controller.EventBusFactory;
import weltato.framework.http.ProgressHttpObserver;
import weltato.framework.page.WebViewActivity;
import weltato.framework.page.base.BaseFragment;
import weltato.framework.util.CommonUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends BaseFragment {
    private MyFragmentBinding mBinding;
    /**
     * Account id cached under "lastAccount"; null means there is no earlier account to return to.
     * It decides whether goMainAccount is shown and which switch-account branch runs, and it is
     * sent as accountId by switchAccount.
     */
    private String mLastAccount;

    @Override
    public void initView() {
        // The cast must match the layout returned by getViewLayout. Every other method uses
        // mBinding, so initView has to run before any of them.
        mBinding = (MyFragmentBinding) getViewBinding();
        mBinding.title.bannerTitle.setText("我的");
        mBinding.title.bannerDivider.setVisibility(View.GONE);
        initUser();

        // Paired with the unregister in onDestroyView, so UserExaInfoChange events reach this
        // fragment only while its view exists.
        EventBusFactory.getBus().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refilling on every resume makes edits done in screens opened from here, such as binding
        // a mobile number, appear when the user comes back.
        initUser();
    }

    /**
     * Runs on the main thread because initUser writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event.UserExaInfoChange message) {
        initUser();
    }

    /**
     * Copies the stored user into the views. With no user it returns before touching anything, so
     * the views keep whatever they showed before.
     */
    private void initUser() {
        User user = UserManager.getUser();
        if (user == null) {
            return;
        }
        CommonUtils.loadingImage(user.getHeadPic(), mBinding.avatar, 0);
        mBinding.name.setText(user.getAccountName());
        mBinding.no.setText("启鸣号：" + user.getUserName());
        mBinding.school.setText("学校：" + user.getShowUnitName());
        mBinding.role.setText(user.getRoleName());
        // TextUtils.isEmpty treats null and "" alike. Either case shows the bind row and hides the
        // change row; any number hides bind, shows change and fills the mobile field.
        if (TextUtils.isEmpty(user.getMobileNum())) {
            mBinding.bind.setVisibility(View.VISIBLE);
            mBinding.change.setVisibility(View.GONE);
        } else {
            mBinding.bind.setVisibility(View.GONE);
            mBinding.change.setVisibility(View.VISIBLE);
            mBinding.mobile.setText(user.getMobileNum());
        }
        // A count of 0 or below clears the label. For example, 3 is formatted into the unread text
        // with the number 3 in it.
        if (user.getMsgNum() <= 0) {
            mBinding.msgNum.setText("");
        } else {
            mBinding.msgNum.setText(String.format("未读%d条", user.getMsgNum()));
        }

        // Read again on every refresh, so a value removed by switchAccount hides goMainAccount the
        // next time this runs.
        mLastAccount = CacheManager.getInstance().get(false, "lastAccount", null);
        if (mLastAccount == null) {
            mBinding.goMainAccount.setVisibility(View.GONE);
        } else {
            mBinding.goMainAccount.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getViewLayout() {
        return R.layout.my_fragment;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // A second guard on top of the binding's debouncing listener; a tap judged too fast
        // returns before any dialog or screen opens.
        if (UiUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.update:
                update();
                break;
            case R.id.messageItem:
                ActivityUtil.next(mContext, MessageListActivity.class);
                break;
            // The dialog lists the user's roles, and the picked position indexes the same list,
            // read again from UserManager when the item is chosen.
            case R.id.roleItem: {
                new MaterialDialog.Builder(mContext)
                        .title("请选择")
                        .items(UserManager.getUser().getRoleList())
                        .itemsCallback((dialog, itemView, position, text) -> {
                            dialog.dismiss();
                            changeRole(UserManager.getUser().getRoleList().get(position));
                        })
                        .show();
            }
            break;
            case R.id.logout:
                new MaterialDialog.Builder(mContext)
                        .title("提示")
                        .content("确认退出登录")
                        .positiveText("确认")
                        .negativeText("取消")
                        .onPositive((dialog, which) -> {
                            dialog.dismiss();
                            MyApplication.getInstance().logout(mContext);
                        })
                        .show();
                break;
            // Asks for confirmation first; only the positive button sends the deletion request in
            // doDelete.
            case R.id.del: {
                new MaterialDialog.Builder(mContext)
                        .title("提示")
                        .content("确认申请注销当前账号")
                        .positiveText("确认")
                        .negativeText("取消")
                        .onPositive((dialog, which) -> {
                            dialog.dismiss();
                            doDelete();
                        })
                        .show();
            }
            break;
            case R.id.modifyPwd:
                ActivityUtil.next(mContext, ModifyPwdActivity.class);
                break;
            case R.id.feedBack:
                ActivityUtil.next(mContext, FeedBackActivity.class);
                break;
            // With a cached earlier account the user confirms and switchAccount logs in as it;
            // without one, AccountActivity opens instead.
            case R.id.switchAccount:
                if (mLastAccount != null) {
                    new MaterialDialog.Builder(mContext)
                            .title("提示")
                            .content("确认切换当前账号")
                            .positiveText("确认")
                            .negativeText("取消")
                            .onPositive((dialog, which) -> {
                                dialog.dismiss();
                                switchAccount();
                            })
                            .show();
                } else {
                    ActivityUtil.next(mContext, AccountActivity.class);
                }
                break;
            case R.id.change:
                ActivityUtil.next(mContext, CheckPwdActivity.class);
                break;
            case R.id.bind:
                ActivityUtil.next(mContext, BindActivity.class);
                break;
            case R.id.xieyi:
                WebViewActivity.start(mContext, "https://service.example/article/register", null);
                break;
            case R.id.detail:
                ActivityUtil.next(mContext, SettingActivity.class);
                break;
        }
    }

    /**
     * Sends the deletion request with no parameters and no response type. On success it shows an
     * acknowledgement dialog whose only button closes it. Errors go to the observer's default
     * handling, and the lifecycle transformer binds the call to this fragment.
     */
    private void doDelete() {
        Map<String, Object> params = new HashMap<>();
        HttpClientApi.get("api/account/deleteAccount", params, null, new ProgressHttpObserver(mContext) {
            @Override
            public void onSuccess(Object object) {
                new MaterialDialog.Builder(mContext)
                        .title("提示")
                        .content("我们已收到您的注销申请，我们将在3-5个工作日内完成注销操作")
                        .positiveText("确定")
                        .onPositive((dialog, which) -> {
                            dialog.dismiss();
                        })
                        .show();
            }

            @Override
            public void onError(ParseException exception, boolean isNetError) {
                super.onError(exception, isNetError);
            }
        }, getLifecycleTransformer());
    }

    /**
     * Logs in as the account in mLastAccount and, on success, replaces the whole local session
     * with the returned user.
     */
    private void switchAccount() {
        Map<String, Object> params = new HashMap<>();
        params.put("accountId", mLastAccount);
        HttpClientApi.get("api/account/userLoginByAccountId", params, User.class, false, new ProgressHttpObserver<User>(mContext) {
            @Override
            public void onSuccess(User user) {
                showToastMsg("切换账号成功");
                // Checked before logoutUser runs, because after it the user no longer counts as
                // logged in and push would not be unbound.
                if (UserManager.isLogin()) {
                    CommonUtils.unbindPush();
                }
                CacheManager.getInstance().removeAll(true);
                UserManager.logoutUser();
                EventBusFactory.getBus().post(new Event.UserLogout());
                // Removing the key after the switch means the next initUser finds null and hides
                // goMainAccount.
                CacheManager.getInstance().remove(false, "lastAccount");
                // Must come after logoutUser and the cache wipe, or the new user would be cleared
                // along with the old session.
                UserManager.setUser(user, true);
                ActivityUtil.next(mContext, MainActivity.class, null, 0, R.anim.fade_in, R.anim.fade_out, true);
            }
        }, getLifecycleTransformer());
    }

    /**
     * Asks the server to make the chosen role active and stores the user it returns.
     */
    private void changeRole(User.RoleListBean item) {
        Map<String, Object> params = new HashMap<>();
        params.put("accountRoleId", item.getAccountRoleId());
        HttpClientApi.get("api/account/changeRole", params, User.class, false, new ProgressHttpObserver(mContext) {
            @Override
            public void onSuccess(Object object) {
                // Nothing changes if the user logged out while the request was pending, or if the
                // body is null.
                if (UserManager.isLogin()) {
                    if (object != null) {
                        User user = UserManager.getUser();
                        User newUser = (User) object;
                        // The current token is copied onto the returned user before it is saved,
                        // so the session keeps the token it already had.
                        newUser.setToken(user.getToken());
                        UserManager.setUser(newUser, true);
                        // UserExaInfoChange reaches onMessageEvent here and refreshes this page;
                        // UserRoleChange is posted for other subscribers.
                        EventBusFactory.getBus().post(new Event.UserExaInfoChange());
                        EventBusFactory.getBus().post(new Event.UserRoleChange());
                    }
                }
            }

            @Override
            public void onError(ParseException exception, boolean isNetError) {
                super.onError(exception, isNetError);
            }
        }, getLifecycleTransformer());
    }

    /**
     * Fetches upgrade info and either reports that the app is current or starts a download through
     * AllenVersionChecker.
     */
    private void update() {
        Map<String, Object> params = new HashMap<>();
        HttpClientApi.get("api/upgrade/info", params, UpdateInfo.class, false,
                new ProgressHttpObserver(mContext) {
                    @Override
                    public void onSuccess(Object object) {
                        UpdateInfo updateInfo = (UpdateInfo) object;
                        // Counts as no update if the body is null, the URL is empty, or
                        // CommonUtils.isUpdate rejects the server's version.
                        if (updateInfo == null
                                || TextUtils.isEmpty(updateInfo.getUrl())
                                || !CommonUtils.isUpdate(updateInfo.getAppVersion())) {
                            showToastMsg("当前已经是最新版本");
                        } else {
                            // Only the value 1 forces the upgrade; any other value leaves it
                            // optional.
                            boolean forceUpdate = (updateInfo.getForceUpgrade() == 1);
                            DownloadBuilder builder = AllenVersionChecker
                                    .getInstance()
                                    .downloadOnly(
                                            UIData.create()
                                                    .setDownloadUrl(updateInfo.getUrl())
                                                    .setTitle("检测到新版本")
                                                    .setContent(updateInfo.getContent()));
                            if (forceUpdate) {
                                // For a forced upgrade, the listener exits the app through
                                // MyApplication.exit(false).
                                builder.setForceUpdateListener(() -> {
                                    MyApplication.getInstance().exit(false);
                                });
                            }
                            // Plain concatenation: package "a.b" and version "2.1" give the APK
                            // name "a.b2.1".
                            builder.setApkName(AppUtils.getAppPackageName() + updateInfo.getAppVersion());
                            // Replaces the library's default dialog with UpdateDialog and passes
                            // it the forced flag worked out above.
                            builder.setCustomVersionDialogListener((c, versionBundle) -> {
                                UpdateDialog dialog = new UpdateDialog(c, 0, versionBundle, forceUpdate);
                                dialog.show();
                                return dialog;
                            });
                            // Downloads again even if an APK with that name is already on disk.
                            builder.setForceRedownload(true);
                            builder.executeMission(mContext);
                        }
                    }

                    @Override
                    public void onError(ParseException exception, boolean isNetError) {
                        super.onError(exception, isNetError);
                    }
                }, getLifecycleTransformer());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusFactory.getBus().unregister(this);
    }
}

/*
 * Tests the profile tab of MainActivity for signed-in seeded accounts against the local AppServer.
 * openProfile signs in, starts MainActivity and taps the my tab, and it sets mActivity, which
 * text, shown and confirm then read. confirm taps a row and presses the positive button of the
 * dialog that opens. upgrade edits the server's seeded upgrade entry in place, and the tests use
 * it to change what the update check answers for the rest of that test.
 */
package com.weltato.app.ui.main;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.weltato.app.AppTestBase;
import com.weltato.app.R;
import com.weltato.app.controller.UpdateDialog;
import com.weltato.app.ui.account.AccountActivity;
import com.weltato.app.ui.message.MessageListActivity;
import com.weltato.app.ui.user.BindActivity;
import com.weltato.app.ui.user.CheckPwdActivity;
import com.weltato.app.ui.user.FeedBackActivity;
import com.weltato.app.ui.user.ModifyPwdActivity;
import com.weltato.app.ui.user.SettingActivity;
import com.weltato.data.UserManager;
import com.weltato.data.cache.CacheManager;
import com.weltato.data.http.DataConfig;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;

import server.AppServer;
import weltato.framework.controller.Event;
import weltato.framework.controller.EventBusFactory;
import weltato.framework.page.WebViewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyFragmentTest extends AppTestBase {
    private MainActivity mActivity;

    private void openProfile(String accountId) throws Exception {
        signIn(accountId);
        mActivity = start(MainActivity.class, null);
        click(mActivity.findViewById(R.id.tab_my));
    }

    private String text(int id) {
        return ((TextView) mActivity.findViewById(id)).getText().toString();
    }

    private int shown(int id) {
        return mActivity.findViewById(id).getVisibility();
    }

    /**
     * Assumes the tap opens a MaterialDialog; if the latest dialog is any other kind, the cast
     * fails.
     */
    private MaterialDialog confirm(int row) throws Exception {
        click(mActivity.findViewById(row));
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        return dialog;
    }

    private static JSONObject upgrade() throws Exception {
        // seed is a private field of AppServer, so it is read by reflection; callers change the
        // returned object in place.
        Field seed = AppServer.class.getDeclaredField("seed");
        seed.setAccessible(true);
        return ((JSONObject) seed.get(server)).getJSONObject("upgrade");
    }

    @Test
    public void showsTheUserAgainOnChangeAndOnResume() throws Exception {
        openProfile("1001");
        assertEquals("张明", text(R.id.name));
        assertEquals("启鸣号：zhangsan", text(R.id.no));
        assertEquals("学校：星河实验中学", text(R.id.school));
        assertEquals("班主任", text(R.id.role));
        assertEquals("未读3条", text(R.id.msgNum));
        assertEquals(View.VISIBLE, shown(R.id.bind));
        assertEquals(View.GONE, shown(R.id.change));
        assertEquals(View.GONE, shown(R.id.goMainAccount));
        // The avatar is loaded asynchronously, so the test waits until the image view has a
        // drawable.
        waitFor(() -> ((ImageView) mActivity.findViewById(R.id.avatar)).getDrawable() != null);

        // Changes the stored user directly and then posts UserExaInfoChange, so the fragment
        // redraws without a round trip to the server; the stored lastAccount is what makes
        // goMainAccount appear.
        UserManager.getUser().setMobileNum("13900000000");
        UserManager.getUser().setMsgNum(0);
        CacheManager.getInstance().put(false, "lastAccount", "1002");
        EventBusFactory.getBus().post(new Event.UserExaInfoChange());
        assertEquals("13900000000", text(R.id.mobile));
        assertEquals(View.VISIBLE, shown(R.id.change));
        assertEquals(View.GONE, shown(R.id.bind));
        // With zero unread messages, msgNum is left empty instead of showing a count.
        assertEquals("", text(R.id.msgNum));
        assertEquals(View.VISIBLE, shown(R.id.goMainAccount));

        UserManager.getUser().setAccountName("张明明");
        // Calls onResume directly on the first fragment to check that resuming reads the user
        // again.
        mActivity.getSupportFragmentManager().getFragments().get(0).onResume();
        assertEquals("张明明", text(R.id.name));
    }

    @Test
    public void updateOffersTheNewerVersionDownloadsItAndForcedExits() throws Exception {
        openProfile("1001");
        click(mActivity.findViewById(R.id.update));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.update_content)).getText().toString().contains("修复已知问题"));
        dialog.findViewById(R.id.versionchecklib_version_dialog_commit).performClick();
        // The file name joins the package name with the seeded new version.
        File apk = new File(mActivity.getExternalFilesDir(null), "com.weltato.app1.0.1.apk");
        waitFor(apk::exists);
        // Without a forced upgrade, downloading leaves the activity running.
        assertFalse(mActivity.isFinishing());

        // With forceUpgrade set to 1, cancelling the update dialog must finish the activity.
        upgrade().put("forceUpgrade", 1);
        click(mActivity.findViewById(R.id.update));
        // The old dialog stays the latest one until the new answer arrives, so the wait also
        // requires a different instance.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog && ShadowDialog.getLatestDialog() != dialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.versionchecklib_version_dialog_cancel).performClick();
        idle();
        assertTrue(mActivity.isFinishing());
    }

    @Test
    public void updateSaysUpToDateForAnOlderVersionAndShowsNetworkErrors() throws Exception {
        openProfile("1001");
        // A server version of 1.0.0 is not taken as newer, so the check ends with the up-to-date
        // toast.
        upgrade().put("appVersion", "1.0.0");
        click(mActivity.findViewById(R.id.update));
        waitFor(() -> "当前已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        // Changes the static base URL to port 1 on localhost so that the request fails and the
        // network error toast is shown.
        DataConfig.BASE_HTTP_URL = "http://localhost:1/";
        click(mActivity.findViewById(R.id.update));
        waitFor(() -> DataConfig.HTTP_NET_ERROR_MESSAGE.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void roleItemChangesTheRoleAndKeepsTheToken() throws Exception {
        openProfile("1001");
        String token = UserManager.getUser().getToken();
        click(mActivity.findViewById(R.id.roleItem));
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("阅卷老师", dialog.getItems().get(1).toString());
        // The dialog's list is not laid out on its own here, so measure and layout create the view
        // holders before item 1 is tapped.
        dialog.getRecyclerView().measure(0, 0);
        dialog.getRecyclerView().layout(0, 0, 500, 500);
        dialog.getRecyclerView().findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> "阅卷老师".equals(text(R.id.role)));
        assertEquals("阅卷老师", UserManager.getUser().getRoleName());
        // Changing the role must keep the token that was in use before.
        assertEquals(token, UserManager.getUser().getToken());
    }

    @Test
    public void logoutUnbindsPushForgetsTheUserAndShowsSignIn() throws Exception {
        openProfile("1001");
        // The push token reaches the server asynchronously; waiting for it makes the later check
        // for its removal meaningful.
        waitFor(() -> server.pushTokens().containsKey("1001"));
        // Puts an ACTION_KEY entry in the cache so the test can check that logout clears it.
        CacheManager.getInstance().put(true, "ACTION_KEY", "[]");
        confirm(R.id.logout);
        assertFalse(UserManager.isLogin());
        assertNull(CacheManager.getInstance().get(true, "ACTION_KEY", null));
        assertNotNull(mActivity.findViewById(R.id.login));
        waitFor(() -> !server.pushTokens().containsKey("1001"));
    }

    @Test
    public void delSendsTheRequestAndAcknowledges() throws Exception {
        openProfile("1001");
        confirm(R.id.del);
        // The acknowledging dialog opens only after the server answers, hence the wait for its
        // text.
        waitFor(() -> String.valueOf(((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText()).contains("注销申请"));
        assertTrue(server.requests().contains("api/account/deleteAccount"));
    }

    @Test
    public void switchAccountSignsInAsTheLastAccountOrOpensAccounts() throws Exception {
        openProfile("1001");
        click(mActivity.findViewById(R.id.switchAccount));
        // With no lastAccount stored, switchAccount opens AccountActivity directly, with no
        // dialog.
        assertEquals(AccountActivity.class.getName(), shadowOf(mActivity).getNextStartedActivity().getComponent().getClassName());

        // Once lastAccount is stored and the fragment has redrawn, the row asks for confirmation,
        // then signs in as 1002, clears lastAccount and starts MainActivity again.
        CacheManager.getInstance().put(false, "lastAccount", "1002");
        EventBusFactory.getBus().post(new Event.UserExaInfoChange());
        confirm(R.id.switchAccount);
        waitFor(mActivity::isFinishing);
        assertEquals("1002", UserManager.getUser().getAccountId());
        assertNull(CacheManager.getInstance().get(false, "lastAccount", null));
        assertEquals(MainActivity.class.getName(), shadowOf(mActivity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        openProfile("1001");
        // Rows and the screens they are expected to open are paired by index.
        int[] rows = {R.id.messageItem, R.id.modifyPwd, R.id.feedBack, R.id.change, R.id.bind, R.id.xieyi, R.id.detail};
        Class<?>[] screens = {MessageListActivity.class, ModifyPwdActivity.class, FeedBackActivity.class,
                CheckPwdActivity.class, BindActivity.class, WebViewActivity.class, SettingActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(mActivity.findViewById(rows[i]));
            Intent next = shadowOf(mActivity).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
    }
}

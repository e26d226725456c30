/*
 * Robolectric tests of the login form shown by MainActivity, against the server in AppTestBase.
 * login fills the two fields and clicks the button. The tests check the toast for each rejected
 * form and that rejected forms send no request. They also check the events and cache entries
 * written on success, the wrong-password path, and the intents started by the three links.
 */
package weltato.framework.example;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.weltato.app.AppTestBase;
import com.weltato.app.R;
import com.weltato.app.ui.login.ForgetActivity;
import com.weltato.app.ui.main.MainActivity;
import com.weltato.data.UserManager;
import com.weltato.data.cache.CacheManager;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import weltato.framework.controller.Event;
import weltato.framework.controller.EventBusFactory;
import weltato.framework.page.WebViewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ExLoginFragmentTest extends AppTestBase {
    private MainActivity mActivity;

    /**
     * Subscriber that records the order in which login events arrive; each handler appends its
     * event's name.
     */
    public static class Recorder {
        public final List<String> events = new ArrayList<>();

        @Subscribe
        public void on(Event.UserLogin event) {
            events.add("UserLogin");
        }

        @Subscribe
        public void on(Event.Action event) {
            events.add("Action");
        }
    }

    private void login(String name, String password) {
        ((TextView) mActivity.findViewById(R.id.phone)).setText(name);
        ((TextView) mActivity.findViewById(R.id.pwd)).setText(password);
        click(mActivity.findViewById(R.id.login));
    }

    @Test
    public void signInChecksTheFormThenStoresTheUserAndShowsTheTabs() throws Exception {
        // A last login name in the cache must be filled into the phone field on start.
        CacheManager.getInstance().put(false, "LAST_LOGIN_KEY", "lisi");
        mActivity = start(MainActivity.class, null);
        assertEquals("lisi", ((TextView) mActivity.findViewById(R.id.phone)).getText().toString());
        // Request count before the rejected forms, compared below to show that none of them
        // reached the server.
        int sent = server.requests().size();
        login("zhangsan", "123456");
        // With the notice box unchecked, the form is rejected even though both fields are filled.
        assertEquals("确认是否接受用户隐私协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) mActivity.findViewById(R.id.notice)).setChecked(true);
        login("", "123456");
        assertEquals("请输入您的账号", ShadowToast.getTextOfLatestToast());
        login("zhangsan", "");
        assertEquals("请输入登录密码", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, server.requests().size());

        // The recorder is registered only around the successful login and removed after the pager
        // appears. It therefore sees just this login's events, in order: UserLogin before Action.
        Recorder recorder = new Recorder();
        EventBusFactory.getBus().register(recorder);
        login("zhangsan", "123456");
        waitFor(() -> mActivity.findViewById(R.id.viewPager) != null);
        EventBusFactory.getBus().unregister(recorder);
        assertEquals(Arrays.asList("UserLogin", "Action"), recorder.events);
        assertEquals("1001", UserManager.getUser().getAccountId());
        assertEquals("zhangsan", CacheManager.getInstance().get(false, "LAST_LOGIN_KEY", null));
        // The password must not appear in any query string sent to the server.
        assertFalse(server.queries().toString().contains("password"));
        assertTrue(CacheManager.getInstance().get(true, "ACTION_KEY", "").contains("阅卷"));
        assertEquals(View.VISIBLE, mActivity.findViewById(R.id.main_tabs).getVisibility());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStoresNobody() throws Exception {
        mActivity = start(MainActivity.class, null);
        ((CheckBox) mActivity.findViewById(R.id.notice)).setChecked(true);
        login("zhangsan", "wrong");
        // The expected toast is the server's message, so the test waits for it instead of reading
        // it at once.
        waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // No user is stored and the login form stays on screen.
        assertFalse(UserManager.isLogin());
        assertNotNull(mActivity.findViewById(R.id.login));
    }

    @Test
    public void linksOpenForgetTheDialerAndTheAgreement() {
        mActivity = start(MainActivity.class, null);
        ShadowActivity shadow = shadowOf(mActivity);
        click(mActivity.findViewById(R.id.forget));
        ShadowActivity.IntentForResult forget = shadow.getNextStartedActivityForResult();
        assertEquals(ForgetActivity.class.getName(), forget.intent.getComponent().getClassName());
        // Only the low 16 bits of the request code are compared, so any bits set above them do not
        // affect the check.
        assertEquals(10, forget.requestCode & 0xffff);

        click(mActivity.findViewById(R.id.call));
        Intent dial = shadowOf(mActivity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL only opens the dialer with the number filled in; it places no call.
        assertEquals("tel:4000000000", dial.getDataString());

        click(mActivity.findViewById(R.id.xieyi));
        Intent web = shadow.getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The agreement opens in WebViewActivity with its address passed in the "url" extra.
        assertEquals("https://app.example/article/register", web.getStringExtra("url"));
    }
}

package com.weltato.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.weltato.core.util.UiUtils;
import com.weltato.data.UserManager;
import com.weltato.data.entity.User;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import server.AppServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the server stand-in, on a free port handed to
 * MyApplication through the "weltato.server" setting; each test gets the server afresh.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    private static final String SEED = "stubs/server/seed.json";
    protected static AppServer server;
    private final List<ActivityController<?>> mControllers = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        server = AppServer.start(0, SEED);
        System.setProperty("weltato.server", "http://localhost:" + server.getPort() + "/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Each test starts with the seeded server, signed out and with the clock at its start, so the double-tap guard's
     * last tap, kept from an earlier test, is forgotten.
     */
    @Before
    public void signOut() throws Exception {
        server.stop();
        server = AppServer.start(server.getPort(), SEED);
        UserManager.logoutUser();
        Field lastClick = UiUtils.class.getDeclaredField("sLastClick");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
    }

    @After
    public void closeActivities() {
        for (ActivityController<?> controller : mControllers) {
            try {
                controller.close();
            } catch (RuntimeException ignored) {
                // already destroyed by the app
            }
        }
        idle();
    }

    protected <T extends Activity> T start(Class<T> clazz, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(clazz, intent).setup();
        mControllers.add(controller);
        idle();
        return controller.get();
    }

    /**
     * Stores the seeded account as the signed-in user, as the server hands it out.
     */
    protected static User signIn(String accountId) throws Exception {
        String url = "http://localhost:" + server.getPort() + "/api/account/userLoginByAccountId?accountId=" + accountId;
        try (Scanner in = new Scanner(new URL(url).openStream(), "UTF-8")) {
            JSONObject answer = JSON.parseObject(in.useDelimiter("\\A").next());
            User user = answer.getObject("data", User.class);
            UserManager.setUser(user, true);
            return user;
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds, while answers arrive from the server.
     */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("condition not met in time");
    }

    /**
     * Taps the view as a user would, past the double-tap guards.
     */
    protected static void click(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        idle();
        view.performClick();
        idle();
    }
}

package com.weltato.app;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Process;

import com.heytap.msp.push.HeytapPushManager;
import com.mob.MobSDK;
import com.weltato.core.util.ActivityManager;
import com.weltato.data.UserManager;
import com.weltato.data.cache.CacheManager;
import com.weltato.data.http.DataConfig;

import weltato.framework.controller.Event;
import weltato.framework.controller.EventBusFactory;
import weltato.framework.util.CommonUtils;

/**
 * Sets up the data layer, the push channel and the sharing service. A debuggable build talks to
 * the test server; the system property "weltato.server" (a base url ending in "/") points the
 * app at another server, such as the stand-in on this machine.
 */
public class MyApplication extends Application {
    private static MyApplication sInstance;

    /**
     * The push channel of this phone: 0 Xiaomi, 1 OPPO, 2 Huawei, 4 vivo.
     */
    public int type;

    public static MyApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        DataConfig.context = this;
        DataConfig.setDataIsTest((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0, 0);
        String server = System.getProperty("weltato.server");
        if (server != null) {
            DataConfig.BASE_HTTP_URL = server;
        }
        com.blankj.utilcode.util.Utils.init(this);
        registerActivityLifecycleCallbacks(ActivityManager.getInstance());
        type = pushType(Build.MANUFACTURER);
        if (type == 1) {
            HeytapPushManager.init(this, false);
        }
        MobSDK.init(this);
    }

    private static int pushType(String manufacturer) {
        String maker = String.valueOf(manufacturer).toLowerCase();
        if (maker.contains("oppo")) return 1;
        if (maker.contains("huawei") || maker.contains("honor")) return 2;
        if (maker.contains("vivo")) return 4;
        return 0;
    }

    /**
     * Unbinds push while the user is still signed in, then forgets the user and the user's
     * cache and tells the screens.
     */
    public void logout(Context context) {
        CommonUtils.unbindPush();
        UserManager.logoutUser();
        CacheManager.getInstance().removeAll(true);
        EventBusFactory.getBus().post(new Event.UserLogout());
    }

    /**
     * Closes every screen; killProcess also ends the process.
     */
    public void exit(boolean killProcess) {
        ActivityManager.getInstance().finishAll();
        if (killProcess) {
            Process.killProcess(Process.myPid());
        }
    }
}

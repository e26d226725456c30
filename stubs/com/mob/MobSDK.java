package com.mob;

import android.content.Context;

/** Stand-in for the Mob SDK's MobSDK: keeps the application context for sharing. */
public class MobSDK {
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    /** null until init was called. */
    public static Context getContext() {
        return sContext;
    }
}

package com.heytap.msp.push;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/** Stand-in for the Heytap push SDK: after init, an id for this install, kept in preferences. */
public class HeytapPushManager {
    private static Context sContext;

    public static void init(Context context, boolean debug) {
        sContext = context.getApplicationContext();
    }

    /** null until init was called. */
    public static String getRegisterID() {
        if (sContext == null) {
            return null;
        }
        SharedPreferences sp = sContext.getSharedPreferences("heytap_push_stub", Context.MODE_PRIVATE);
        String id = sp.getString("regId", null);
        if (id == null) {
            id = "heytap-" + UUID.randomUUID();
            sp.edit().putString("regId", id).apply();
        }
        return id;
    }
}

package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/** Stand-in for the Xiaomi push SDK's MiPushClient: an id for this install, kept in preferences. */
public class MiPushClient {

    public static String getRegId(Context context) {
        SharedPreferences sp = context.getSharedPreferences("mipush_stub", Context.MODE_PRIVATE);
        String id = sp.getString("regId", null);
        if (id == null) {
            id = "mi-" + UUID.randomUUID();
            sp.edit().putString("regId", id).apply();
        }
        return id;
    }
}

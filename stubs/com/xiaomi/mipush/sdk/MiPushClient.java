package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the Xiaomi push SDK's MiPushClient: a registration id for this install, made once
 * and kept in the SharedPreferences file "mipush_stub".
 */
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

package com.vivo.push;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/** Stand-in for the vivo push SDK's PushClient: an id for this install, kept in preferences. */
public class PushClient {
    private final Context mContext;

    private PushClient(Context context) {
        mContext = context;
    }

    /** A client over the context's application; the id lives in its preferences. */
    public static PushClient getInstance(Context context) {
        return new PushClient(context.getApplicationContext());
    }

    public String getRegId() {
        SharedPreferences sp = mContext.getSharedPreferences("vivo_push_stub", Context.MODE_PRIVATE);
        String id = sp.getString("regId", null);
        if (id == null) {
            id = "vivo-" + UUID.randomUUID();
            sp.edit().putString("regId", id).apply();
        }
        return id;
    }
}

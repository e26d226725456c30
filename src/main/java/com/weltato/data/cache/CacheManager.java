package com.weltato.data.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.weltato.data.http.DataConfig;

/**
 * Two stores of text values kept across restarts. The flag true is the signed-in user's store,
 * emptied by removeAll(true) when the user changes; false is the app's own store.
 */
public class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs(boolean user) {
        return DataConfig.context.getSharedPreferences(user ? "user_cache" : "app_cache", Context.MODE_PRIVATE);
    }

    public String get(boolean user, String key, String defaultValue) {
        return prefs(user).getString(key, defaultValue);
    }

    public void put(boolean user, String key, String value) {
        prefs(user).edit().putString(key, value).apply();
    }

    public void remove(boolean user, String key) {
        prefs(user).edit().remove(key).apply();
    }

    public void removeAll(boolean user) {
        prefs(user).edit().clear().apply();
    }
}

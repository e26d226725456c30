package com.weltato.data;

import com.alibaba.fastjson.JSON;
import com.weltato.data.cache.CacheManager;
import com.weltato.data.entity.User;

/**
 * Holds the signed-in user. A user set with save true is kept in the app's store, so it is still
 * signed in after a restart.
 */
public class UserManager {
    private static final String USER_KEY = "USER_KEY";
    private static User sUser;

    public static boolean isLogin() {
        return getUser() != null;
    }

    public static User getUser() {
        if (sUser == null) {
            String json = CacheManager.getInstance().get(false, USER_KEY, null);
            if (json != null) {
                sUser = JSON.parseObject(json, User.class);
            }
        }
        return sUser;
    }

    public static void setUser(User user, boolean save) {
        sUser = user;
        if (save) {
            CacheManager.getInstance().put(false, USER_KEY, JSON.toJSONString(user));
        }
    }

    public static void logoutUser() {
        sUser = null;
        CacheManager.getInstance().remove(false, USER_KEY);
    }
}

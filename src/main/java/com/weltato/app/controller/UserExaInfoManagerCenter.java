package com.weltato.app.controller;

import com.weltato.data.UserManager;

import weltato.framework.controller.Event;
import weltato.framework.controller.EventBusFactory;

/**
 * Keeps the changes made to the stored user and tells the screens that show it.
 */
public class UserExaInfoManagerCenter {
    private static final UserExaInfoManagerCenter INSTANCE = new UserExaInfoManagerCenter();

    public static UserExaInfoManagerCenter getInstance() {
        return INSTANCE;
    }

    public void update() {
        if (UserManager.isLogin()) {
            UserManager.setUser(UserManager.getUser(), true);
        }
        EventBusFactory.getBus().post(new Event.UserExaInfoChange());
    }
}

package com.weltato.app.ui.user;

import android.os.Bundle;

import com.weltato.app.R;

import weltato.framework.page.base.BaseActivity;

/**
 * Changing the password: a titled screen; the project names no server path for it.
 */
public class ModifyPwdActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.modify_pwd_activity);
        setHeader(0, "修改密码", null, this);
    }
}

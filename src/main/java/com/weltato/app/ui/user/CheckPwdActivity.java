package com.weltato.app.ui.user;

import android.os.Bundle;

import com.weltato.app.R;

import weltato.framework.page.base.BaseActivity;

/**
 * Checks the password before the mobile number changes: a titled screen; the project names no
 * server path for it.
 */
public class CheckPwdActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_pwd_activity);
        setHeader(0, "验证密码", null, this);
    }
}

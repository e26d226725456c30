package com.weltato.app.ui.login;

import android.os.Bundle;

import com.weltato.app.R;

import weltato.framework.page.base.BaseActivity;

/**
 * A forgotten password: a titled screen; the project names no server path for it.
 */
public class ForgetActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forget_activity);
        setHeader(0, "忘记密码", null, this);
    }
}

package com.weltato.app.ui.account;

import android.os.Bundle;

import com.weltato.app.R;

import weltato.framework.page.base.BaseActivity;

/**
 * Choosing an account to switch to: a titled screen; the project names no server path that
 * lists accounts.
 */
public class AccountActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_activity);
        setHeader(0, "切换账号", null, this);
    }
}

package com.weltato.app.ui.user;

import android.os.Bundle;

import com.weltato.app.R;

import weltato.framework.page.base.BaseActivity;

/**
 * Binding a mobile number: a titled screen. help does nothing beyond BaseActivity: the project names
 * no help page or server path for it.
 */
public class BindActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bind_activity);
        setHeader(0, "绑定手机", null, this);
    }
}

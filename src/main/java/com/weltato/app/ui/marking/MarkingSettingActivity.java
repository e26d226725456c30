package com.weltato.app.ui.marking;

import android.os.Bundle;

import com.weltato.app.R;

import weltato.framework.page.base.BaseActivity;

/**
 * Marking settings: a titled screen; the project names no setting to load or save.
 */
public class MarkingSettingActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.marking_setting_activity);
        setHeader(0, "阅卷设置", null, this);
    }
}

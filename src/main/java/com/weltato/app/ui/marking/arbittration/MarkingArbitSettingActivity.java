package com.weltato.app.ui.marking.arbittration;

import android.os.Bundle;

import com.weltato.app.R;

import weltato.framework.page.base.BaseActivity;

/**
 * Arbitration settings: a titled screen; the project names no setting to load or save.
 */
public class MarkingArbitSettingActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.marking_arbit_setting_activity);
        setHeader(0, "仲裁设置", null, this);
    }
}

package com.weltato.app.ui.marking.arbittration;

import android.os.Bundle;
import android.view.View;

import com.weltato.app.R;
import com.weltato.app.ui.marking.MarkingHelper;
import com.weltato.core.util.ActivityUtil;

import weltato.framework.page.base.BaseActivity;

/**
 * Arbitration of a disputed score: the score keypad (its layout and MarkingHelper.editScore are
 * shared with MarkingScoreFragment) and a link to the settings. scoreSure, settingScoreSure,
 * scoreAll and scoreAction0-2 do nothing more: the project names no server path or data for them.
 */
public class MarkingArbitrationActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.marking_arbitration_activity);
        setHeader(0, "仲裁", null, this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.setting) {
            ActivityUtil.next(this, MarkingArbitSettingActivity.class);
        }
    }

    /**
     * Every key of the keypad reports here.
     */
    public void onScoreClick(View v) {
        MarkingHelper.editScore(v, findViewById(R.id.score));
    }
}

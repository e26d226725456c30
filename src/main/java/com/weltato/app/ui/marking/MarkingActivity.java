package com.weltato.app.ui.marking;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.weltato.app.R;
import com.weltato.core.util.ActivityUtil;
import com.weltato.data.entity.CurrentTask;
import com.weltato.data.entity.MarkQuestion;
import com.weltato.data.entity.MarkingRecord;

import weltato.framework.page.base.BaseActivity;
import weltato.framework.util.CommonUtils;

/**
 * Marks the first question of a task. Started with the extras "task" (CurrentTask) and
 * "markQuestion" (MarkQuestion); hosts the returned records (MarkingReturnListFragment), and a
 * tapped record opens for modifying in a panel over a shadow. banner_progress, actionHide,
 * actionBack, actionBest, actionYes, actionNo, actionNotice and settingScoreSure do nothing beyond
 * BaseActivity: each needs a server path, data or screen that the project does not name.
 */
public class MarkingActivity extends BaseActivity {
    /**
     * The record open for modifying, or null.
     */
    public MarkingRecord mMarkingRecord;

    public static void start(Context context, CurrentTask task, MarkQuestion markQuestion) {
        Bundle extras = new Bundle();
        extras.putSerializable("task", task);
        extras.putSerializable("markQuestion", markQuestion);
        ActivityUtil.next(context, MarkingActivity.class, extras, 0, 0, 0, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.marking_activity);
        setHeader(0, "阅卷", null, this);
        MarkQuestion markQuestion = (MarkQuestion) getIntent().getSerializableExtra("markQuestion");
        FragmentManager fm = getSupportFragmentManager();
        MarkingReturnListFragment list = (MarkingReturnListFragment) fm.findFragmentById(R.id.returnWrap);
        boolean isNew = list == null;
        if (isNew) {
            list = new MarkingReturnListFragment();
        }
        // Before the first request, also for a fragment restored by super.onCreate.
        list.setData((CurrentTask) getIntent().getSerializableExtra("task"),
                markQuestion.getQuestions().get(0), markQuestion);
        if (isNew) {
            fm.beginTransaction().add(R.id.returnWrap, list).commit();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.setting:
                ActivityUtil.next(this, MarkingSettingActivity.class);
                break;
            case R.id.shadow:
                hideAllBannerWrap();
                break;
            case R.id.actionError:
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.overlay, new MarkingErrorFragment()).commit();
                break;
        }
    }

    /**
     * Keeps record as the one being modified and, with show, shows it in the panel over the
     * shadow. type tells where the record comes from (0: the returned list).
     */
    public void setModify(MarkingRecord record, int type, boolean show) {
        mMarkingRecord = record;
        ((TextView) findViewById(R.id.modify)).setText("正在修改：" + record.getExamMarkingScoreId()
                + "  分数：" + CommonUtils.formatNumber(record.getScore()));
        showWrap(show);
    }

    /**
     * Closes the panel and the shadow and ends the modifying, so no row shows selected any more.
     */
    public void hideAllBannerWrap() {
        mMarkingRecord = null;
        showWrap(false);
        RecyclerView rows = findViewById(R.id.recyclerView);
        if (rows != null) {
            rows.getAdapter().notifyDataSetChanged();
        }
    }

    private void showWrap(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        findViewById(R.id.modifyWrap).setVisibility(visibility);
        findViewById(R.id.shadow).setVisibility(visibility);
    }
}

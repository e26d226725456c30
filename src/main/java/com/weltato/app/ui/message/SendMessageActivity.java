package com.weltato.app.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.weltato.app.R;
import com.weltato.app.ui.message.group.SelectPersonListActivity;
import com.weltato.core.util.ActivityUtil;

import weltato.framework.page.base.BaseActivity;

/**
 * Writes a notice. Started with the extras that picking recipients needs ("data", "type",
 * "isTeacher", see SelectPersonListActivity); personItem hands them on to SelectPersonListActivity
 * and shows how many people came back picked. Started without them (from AttentionFragment),
 * personItem does nothing beyond BaseActivity, as do notice, file, typeItem and
 * banner_right_text1 (send): the project names no server path or data for them.
 */
public class SendMessageActivity extends BaseActivity {
    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.send_message_activity);
        setHeader(0, "发布通知", null, this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.personItem && getIntent().hasExtra("data")) {
            ActivityUtil.next(this, SelectPersonListActivity.class, getIntent().getExtras(), PICK, 0, 0, false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK && resultCode == RESULT_OK) {
            ((TextView) findViewById(R.id.person)).setText("已选" + data.getStringArrayListExtra("select").size() + "人");
        }
    }
}

package com.weltato.app.ui.message;

import android.os.Bundle;
import android.view.View;

import com.weltato.app.R;

import weltato.framework.page.base.BaseActivity;

/**
 * One message. reply opens the reply panel (ReplyFragment) below it; userList does nothing beyond
 * BaseActivity, as the project names no path for a message's recipients.
 */
public class MessageDetailActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_detail_activity);
        setHeader(0, "消息详情", null, this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.reply) {
            getSupportFragmentManager().beginTransaction().replace(R.id.replyWrap, new ReplyFragment()).commit();
        }
    }
}

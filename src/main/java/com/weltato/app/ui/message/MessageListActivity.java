package com.weltato.app.ui.message;

import android.os.Bundle;

import com.weltato.app.R;

import weltato.framework.page.base.BaseActivity;

/**
 * The user's messages. notice does nothing beyond BaseActivity: the project names neither a
 * path that lists messages nor what notice shows.
 */
public class MessageListActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_list_activity);
        setHeader(0, "我的消息", null, this);
    }
}

/*
 * Shows the followed-people layout. Any click reaching onClick, after BaseFragment's handling,
 * opens SendMessageActivity without extras, so that screen cannot pick recipients.
 */
package com.weltato.app.ui.message;

import android.view.View;

import com.weltato.app.R;
import com.weltato.core.util.ActivityUtil;

import weltato.framework.page.base.BaseFragment;

/**
 * Followed people; its one bound view, sendMessage, opens SendMessageActivity.
 */
public class AttentionFragment extends BaseFragment {
    @Override
    public int getViewLayout() {
        return R.layout.attention_fragment;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        ActivityUtil.next(mContext, SendMessageActivity.class);
    }
}

package com.weltato.app.ui.message;

import com.weltato.app.R;

import weltato.framework.page.base.BaseFragment;

/**
 * The reply panel of a message. submit does nothing beyond BaseFragment: the project names no
 * server path for a reply.
 */
public class ReplyFragment extends BaseFragment {
    @Override
    public int getViewLayout() {
        return R.layout.reply_fragment;
    }
}

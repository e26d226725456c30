package com.weltato.app.ui.message;

import com.weltato.app.R;

import weltato.framework.page.base.BaseFragment;

/**
 * Two message tabs. action0 and action1 do nothing beyond BaseFragment: the project does not
 * name the pages they stand for.
 */
public class MessageWrapFragment extends BaseFragment {
    @Override
    public int getViewLayout() {
        return R.layout.message_wrap_fragment;
    }
}

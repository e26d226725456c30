/*
 * Sets the header title and places a new AttentionFragment in wrap through the child fragment
 * manager; any click reaching onClick goes back through the host activity.
 */
package com.weltato.app.ui.message;

import android.view.View;
import android.widget.TextView;

import com.weltato.app.R;

import weltato.framework.page.base.BaseFragment;

/**
 * AttentionFragment under a header; banner_back, its one bound view, goes back.
 */
public class AttentionWrapFragment extends BaseFragment {
    @Override
    public int getViewLayout() {
        return R.layout.attention_wrap_fragment;
    }

    @Override
    public void initView() {
        ((TextView) mRootView.findViewById(R.id.banner_title)).setText("关注");
        // replace rather than add keeps a single AttentionFragment in wrap if initView runs again.
        getChildFragmentManager().beginTransaction().replace(R.id.wrap, new AttentionFragment()).commit();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        mContext.onBackPressed();
    }
}

package com.weltato.app.ui.message.user;

import android.view.View;
import android.widget.TextView;

import com.weltato.app.R;

import weltato.framework.page.base.BaseFragment;

/**
 * A header for the contacts; banner_back, its one bound view, goes back.
 */
public class UserWrapFragment extends BaseFragment {
    @Override
    public int getViewLayout() {
        return R.layout.user_wrap_fragment;
    }

    @Override
    public void initView() {
        ((TextView) mRootView.findViewById(R.id.banner_title)).setText("联系人");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        mContext.onBackPressed();
    }
}

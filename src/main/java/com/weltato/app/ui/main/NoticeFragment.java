package com.weltato.app.ui.main;

import android.view.View;

import com.weltato.app.R;

import weltato.framework.page.base.BaseFragment;

/**
 * A notice panel. Both bound views, close and close1, close it: the fragment is removed from the
 * fragment manager that holds it.
 */
public class NoticeFragment extends BaseFragment {
    @Override
    public int getViewLayout() {
        return R.layout.notice_fragment;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        getFragmentManager().beginTransaction().remove(this).commit();
    }
}

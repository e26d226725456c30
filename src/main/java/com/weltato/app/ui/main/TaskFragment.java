/*
 * A two-tab task page built on TabBaseFragment. It supplies the ViewPager, two page fragments for
 * current and history tasks, and two tab views through the base class's callbacks. A tap on the
 * rule view opens a fixed web page.
 */
package com.weltato.app.ui.main;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.weltato.app.R;
import com.weltato.app.databinding.TaskFragmentBinding;
import com.weltato.core.util.UiUtils;

import java.util.ArrayList;

import weltato.framework.page.WebViewActivity;
import weltato.framework.page.base.BaseFragment;
import weltato.framework.page.base.TabBaseFragment;

public class TaskFragment extends TabBaseFragment {
    private TaskFragmentBinding mBinding;

    @Override
    public ViewPager getViewPager() {
        return mBinding.viewPager;
    }

    @Override
    public void getFragment(ArrayList<BaseFragment> fragments) {
        fragments.add(new CurrentTaskListFragment());
        fragments.add(new HistoryTaskListFragment());
    }

    @Override
    public void getCateViewList(ArrayList<View> cateViewList) {
        cateViewList.add(mBinding.tab0);
        cateViewList.add(mBinding.tab1);
    }

    @Override
    public void initView() {
        mBinding = (TaskFragmentBinding) getViewBinding();
        // mBinding must be set before super.initView, because the callbacks above read it.
        super.initView();
    }

    @Override
    public int getViewLayout() {
        return R.layout.task_fragment;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (UiUtils.isFastDoubleClick()) {
            return;
        }
        if (view.getId() == R.id.rule) {
            WebViewActivity.start(mContext, "https://rules.example/article/sydfgz", null);
        }
    }
}

package com.weltato.app.ui.main;

import com.weltato.app.R;

import weltato.framework.page.base.BaseFragment;

/**
 * Page 0 of the task tab. Nothing in the project says what it loads, so it shows an empty state.
 */
public class CurrentTaskListFragment extends BaseFragment {
    @Override
    public int getViewLayout() {
        return R.layout.current_task_list_fragment;
    }
}

package com.weltato.app.ui.main;

import com.weltato.app.R;

import weltato.framework.page.base.BaseFragment;

/**
 * Page 1 of the task tab. Nothing in the project says what it loads, so it shows an empty state.
 */
public class HistoryTaskListFragment extends BaseFragment {
    @Override
    public int getViewLayout() {
        return R.layout.history_task_list_fragment;
    }
}

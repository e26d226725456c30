package com.weltato.app.ui.message.group;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.weltato.app.R;
import com.weltato.core.util.ActivityUtil;

import weltato.framework.page.base.BaseFragment;

/**
 * The members of a group. add opens AddGroupListActivity with this fragment's arguments as its
 * extras ("data", "type", "isTeacher") and shows how many people came back picked; delete does
 * nothing beyond BaseFragment, as the project names no path that removes members.
 */
public class GroupPersonListFragment extends BaseFragment {
    @Override
    public int getViewLayout() {
        return R.layout.group_person_list_fragment;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.add) {
            ActivityUtil.nextFromSupportFragment(this, AddGroupListActivity.class, getArguments(), 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            ((TextView) mRootView.findViewById(R.id.count)).setText("已添加" + data.getStringArrayListExtra("select").size() + "人");
        }
    }
}

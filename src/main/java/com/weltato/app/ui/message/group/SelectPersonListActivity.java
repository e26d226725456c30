package com.weltato.app.ui.message.group;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.weltato.app.R;
import com.weltato.data.entity.SendMessageInfo;

import java.util.ArrayList;

import weltato.framework.page.base.BaseActivity;

/**
 * Picks the people to message in a SelectPersonListFragment. Started with the extras "data"
 * (SendMessageInfo), "type" (SendMessageInfo.NotifyScopeBean) and "isTeacher" (boolean). sure hands the picks back as RESULT_OK with "select"
 * (account ids) and "groupIds" (scope ids), both ArrayList&lt;String&gt;.
 */
public class SelectPersonListActivity extends BaseActivity {
    /**
     * Read by SelectPersonListFragment.onCreate, so it is set before super.onCreate restores it.
     */
    public SendMessageInfo mData;
    private SelectPersonListFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mData = (SendMessageInfo) getIntent().getSerializableExtra("data");
        super.onCreate(savedInstanceState);
        SendMessageInfo.NotifyScopeBean type = (SendMessageInfo.NotifyScopeBean) getIntent().getSerializableExtra("type");
        setScreen();
        FragmentManager fm = getSupportFragmentManager();
        mFragment = (SelectPersonListFragment) fm.findFragmentById(R.id.wrap);
        if (mFragment == null) {
            mFragment = new SelectPersonListFragment();
            Bundle args = new Bundle();
            args.putBoolean("isTeacher", getIntent().getBooleanExtra("isTeacher", false));
            mFragment.setArguments(args);
            fm.beginTransaction().add(R.id.wrap, mFragment).commit();
        }
        // A restored fragment does not keep its type, so it gets it again.
        mFragment.setType(type);
    }

    /**
     * Sets the layout and the title.
     */
    protected void setScreen() {
        setContentView(R.layout.select_person_list_activity);
        setHeader(0, "选择人员", null, this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.sure) {
            setResult(RESULT_OK, new Intent()
                    .putStringArrayListExtra("select", new ArrayList<>(mFragment.select))
                    .putStringArrayListExtra("groupIds", new ArrayList<>(mFragment.groupIds)));
            finish();
        }
    }
}

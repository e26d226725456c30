package com.weltato.app.ui.message.group;

import com.weltato.app.R;

/**
 * Adds people to a group: the picker of SelectPersonListActivity (same extras, same result)
 * under its own title.
 */
public class AddGroupListActivity extends SelectPersonListActivity {
    @Override
    protected void setScreen() {
        setContentView(R.layout.add_group_list_activity);
        setHeader(0, "添加成员", null, this);
    }
}

package com.weltato.app.ui.adapter;

import android.support.v4.app.Fragment;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltato.app.R;
import com.weltato.data.entity.MessagePerson;

import java.util.List;

/**
 * Rows of the people to pick: the name, ticked while the person is picked. A person holds only a
 * name, so teachers (isTeacher) and students show alike.
 */
public class MessagePersonListAdapter extends BaseQuickAdapter<MessagePerson, BaseViewHolder> {

    public MessagePersonListAdapter(Fragment fragment, List<MessagePerson> list, boolean isTeacher) {
        super(R.layout.message_person_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessagePerson item) {
        CheckBox check = helper.getView(R.id.check);
        check.setText(item.getName());
        check.setChecked(item.isSelect());
    }
}

package com.weltato.app.ui.adapter;

import android.support.v4.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltato.app.R;
import com.weltato.app.ui.marking.MarkingActivity;
import com.weltato.data.entity.MarkingRecord;

import java.util.List;

import weltato.framework.util.CommonUtils;

/**
 * Rows of the returned records: the record's id and its score. The row of the record that the
 * hosting MarkingActivity is modifying (same examMarkingScoreId) shows selected.
 */
public class MarkingRecordListAdapter extends BaseQuickAdapter<MarkingRecord, BaseViewHolder> {
    private final Fragment mFragment;

    public MarkingRecordListAdapter(Fragment fragment, List<MarkingRecord> list) {
        super(R.layout.marking_record_item, list);
        mFragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, MarkingRecord item) {
        helper.setText(R.id.no, String.valueOf(item.getExamMarkingScoreId()))
                .setText(R.id.score, CommonUtils.formatNumber(item.getScore()));
        MarkingRecord modified = ((MarkingActivity) mFragment.getActivity()).mMarkingRecord;
        helper.itemView.setSelected(modified != null
                && modified.getExamMarkingScoreId() == item.getExamMarkingScoreId());
    }
}

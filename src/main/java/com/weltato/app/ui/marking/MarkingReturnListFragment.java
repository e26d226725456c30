/*
 * Lists returned marking records for one question in pages of 50 and lets the marker reopen one in
 * the host MarkingActivity. setData must run before the first request, since getRequestParams
 * reads all three objects it stores. The parser stores the server's version string in v, which
 * onServerSuccess then compares with the local one; onServerError makes the same check on the
 * error payload, and a mismatch calls MarkingHelper.showVersion.
 */
package com.weltato.app.ui.marking;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltato.app.R;
import com.weltato.app.ui.adapter.MarkingRecordListAdapter;
import com.weltato.data.Group;
import com.weltato.data.entity.CurrentTask;
import com.weltato.data.entity.MarkQuestion;
import com.weltato.data.entity.MarkingRecord;
import com.weltato.data.parser.BaseParser;
import com.weltato.data.parser.ParseException;

import java.util.HashMap;

import weltato.framework.recycler.FixTitleRecyclerFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 打回列表
 */
public class MarkingReturnListFragment extends FixTitleRecyclerFragment implements View.OnClickListener {
    private CurrentTask mData;
    private MarkQuestion.QuestionsBean question;
    private MarkQuestion mMarkQuestion;

    @Override
    public View getHeaderView() {
        // Inflated without a parent, so the header gets no layout parameters from a container.
        return getmLayoutInflater().inflate(R.layout.marking_activity_return_header, null);
    }

    public void setData(CurrentTask currentTask, MarkQuestion.QuestionsBean questions, MarkQuestion markQuestion) {
        this.mData = currentTask;
        this.question = questions;
        this.mMarkQuestion = markQuestion;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPageSize = 50;
    }


    @Override
    public BaseQuickAdapter getAdapter() {
        return new MarkingRecordListAdapter(this, mList);
    }

    @Override
    public void getRequestParams(HashMap hashMap) {
        hashMap.put("examId", mData.getExamId());
        hashMap.put("examPaperId", mData.getExamPaperId());
        hashMap.put("returnOrRemark", 1);
        hashMap.put("examPaperQuestionItemId", question.getId());
        // The version is sent only when the local question carries a non-empty one.
        if (!TextUtils.isEmpty(mMarkQuestion.getV())) {
            hashMap.put("v", mMarkQuestion.getV());
        }
    }

    @Override
    public String getUrl() {
        return "api/marking/returnList";
    }

    @Override
    public Class getMessageClass() {
        return MarkingRecord.class;
    }


    /**
     * Written by the parser on each successful parse and read afterwards by onServerSuccess; a
     * response whose data is null leaves it holding the previous page's value.
     */
    private String v;

    @Override
    public BaseParser getBaseParser() {
        final Class mclass = getMessageClass();
        return new BaseParser() {
            @Override
            public Object parseIType(JSONObject json) throws JSONException {
                Group d = new Group();
                // getString turns a JSON null into the text "null", so a null data field yields an
                // empty group instead of a JSONException from getJSONObject below; a missing data
                // key still throws.
                if (json.getString("data").equals("null")) {
                    return d;
                }
                // The list is taken as raw JSON text through org.json and handed to fastjson,
                // which builds objects of the class returned by getMessageClass.
                d.addAll(JSON.parseArray(json.getJSONObject("data").getJSONObject("returnList").getString("list"), mclass));
                // optString gives an empty string rather than throwing when v is absent.
                v = json.getJSONObject("data").optString("v");
                return d;
            }
        };
    }

    @Override
    public void onServerSuccess() {
        super.onServerSuccess();
        if (!isEmpty(v)) {
            if (!v.equals(mMarkQuestion.getV())) {
                MarkingHelper.showVersion(mContext);
            }
        }
    }

    @Override
    public void onServerError(ParseException e, boolean isAuthError) {
        super.onServerError(e, isAuthError);
        // Each link is checked because an error may carry no JSON body or no data object; the
        // local v here shadows the field and is not stored.
        if (e != null && e.jsonObject != null&&e.jsonObject.optJSONObject("data")!=null) {
            String v = e.jsonObject.optJSONObject("data").optString("v");
            if (!isEmpty(v)) {
                if (!v.equals(mMarkQuestion.getV())) {
                    MarkingHelper.showVersion(mContext);
                }
            }
        }
    }


    @Override
    public void onItemClick(View view, int position) {
        super.onItemClick(view, position);
        // mList holds the items built by the parser, so the cast matches its element class.
        MarkingRecord data = (MarkingRecord) mList.get(position);
        // Casting mContext requires the host to be MarkingActivity; any other host throws
        // ClassCastException here.
        MarkingRecord model = ((MarkingActivity) mContext).mMarkingRecord;
        // Tapping the record the activity already holds, matched by examMarkingScoreId, hides the
        // banners instead of reopening it; any other record goes to setModify.
        if (model != null && model.getExamMarkingScoreId() == data.getExamMarkingScoreId()) {
            ((MarkingActivity) mContext).hideAllBannerWrap();
        } else {
            ((MarkingActivity) mContext).setModify(data, 0, true);
        }
        // Redraws every row after the activity's state has changed.
        mAdapter.notifyDataSetChanged();
    }

}

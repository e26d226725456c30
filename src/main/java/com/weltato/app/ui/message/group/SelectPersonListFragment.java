/*
 * Shows a searchable list of teachers or students for one notify scope, loaded from
 * api/message/people_list, and lets the user tick people. Ticked account ids collect in select and
 * the scope id in groupIds. The parser re-applies select to every loaded row, so ticks survive
 * reloads and searches. onCreate takes the shared SendMessageInfo from the host activity, and
 * setType must be called before any request or click, since both read mType. The isTeacher
 * argument picks the search hint, the recipientType sent, the adapter mode and whether the custom
 * load-more footer is used.
 */
package com.weltato.app.ui.message.group;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.weltato.app.R;
import com.weltato.app.ui.adapter.MessagePersonListAdapter;
import com.weltato.data.Group;
import com.weltato.data.entity.MessagePerson;
import com.weltato.data.entity.SendMessageInfo;
import com.weltato.data.parser.BaseParser;

import java.util.HashMap;
import java.util.HashSet;

import weltato.framework.recycler.DefaultRecyclerFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectPersonListFragment extends DefaultRecyclerFragment implements View.OnClickListener {

    /**
     * Comma-joined school course ids, set only for roles BKZZ and XKZZ with a non-empty course
     * list; otherwise null and not sent.
     */
    private String mCourse;
    /**
     * Last submitted search text; null until the first search, after which it is sent on every
     * request, even when empty.
     */
    private String mStr;
    public HashSet<String> select = new HashSet<>();
    public HashSet<String> groupIds = new HashSet<>();
    private SendMessageInfo mData;
    private SendMessageInfo.NotifyScopeBean mType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPageSize = 500;

        // The host must be SelectPersonListActivity or AddGroupListActivity; any other host fails
        // this cast.
        if (mContext instanceof SelectPersonListActivity) {
            mData = ((SelectPersonListActivity) mContext).mData;
        } else {
            mData = ((AddGroupListActivity) mContext).mData;
        }

        if ((mData.getRoleCode().equals("BKZZ") || mData.getRoleCode().equals("XKZZ")) && (mData.getCourse() != null && !mData.getCourse().isEmpty())) {
            StringBuilder courseId = new StringBuilder();
            for (int i = 0; i < mData.getCourse().size(); i++) {
                SendMessageInfo.Course c = mData.getCourse().get(i);
                // Commas go only between ids, so courses with ids 12 and 34 give "12,34".
                if (i != 0) {
                    courseId.append(",");
                }
                courseId.append(c.getSchoolCourseId());
            }
            mCourse = courseId.toString();
        }
    }

    @Override
    public void initView() {
        super.initView();

        final TextView search = mRootView.findViewById(R.id.search);
        boolean isTeacher = getArguments().getBoolean("isTeacher");
        if (isTeacher) {
            search.setHint("输入老师姓名或手机号搜索");
        } else {
            search.setHint("输入学生姓名或启鸣号搜索");
        }

        // Returning true consumes every editor action, search or not.
        search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                doSearch(search.getText().toString());
            }
            return true;
        });
        // Returning false lets the Enter key go on to the view's own handling.
        search.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                doSearch(search.getText().toString());
            }
            return false;
        });
    }

    /**
     * Stores the query before clearAndRefresh so that the reload's getRequestParams sends it.
     */
    private void doSearch(String s) {
        mStr = s;
        clearAndRefresh();
        hideSoftInput();
    }

    @SuppressWarnings("unchecked")
    @Override
    public BaseQuickAdapter getAdapter() {
        return new MessagePersonListAdapter(this, mList, getArguments().getBoolean("isTeacher"));
    }

    @Override
    public void onSetAdapter() {
        super.onSetAdapter();

        // Only the student list gets the custom footer from select_person_load_more.
        if (!getArguments().getBoolean("isTeacher")) {
            mAdapter.setLoadMoreView(new SimpleLoadMoreView());
        }
    }

    @Override
    public void getRequestParams(HashMap params) {
        params.put("classIs", mData.getClassIs());
        params.put("hasSelectNoTeach", false);
        params.put("isGroup", false);
        // Needs setType first, because mType is null until then.
        params.put("Ids", mType.getId());
        // 1 asks for teachers and 2 for students.
        params.put("recipientType", getArguments().getBoolean("isTeacher") ? 1 : 2);
        if (mCourse != null) {
            params.put("courseIds", mCourse);
        }
        if (mStr != null) {
            params.put("selectParams", mStr);
        }
    }

    @Override
    public int getViewLayout() {
        return R.layout.select_person_fragment;
    }

    @Override
    public boolean isSize() {
        return false;
    }

    @Override
    public BaseParser getBaseParser() {
        Class c = getMessageClass();
        return new BaseParser() {
            @Override
            public Object parseIType(JSONObject object) throws JSONException {
                Group group = new Group();
                // A JSON null in data reads back as the string null, which yields an empty Group
                // instead of a parse failure.
                if (object.getString("data").equals("null")) {
                    return group;
                }
                group.addAll(JSON.parseArray(object.getJSONObject("data").getString("list"), c));
                // Marks rows from select, so a person ticked before a refresh or search shows as
                // ticked again.
                for (int i = 0; i < group.size(); i++) {
                    MessagePerson info = (MessagePerson) group.get(i);
                    if (select.contains(info.getAccountId())) {
                        info.setSelect(true);
                    } else {
                        info.setSelect(false);
                    }
                }
                return group;
            }
        };
    }

    @Override
    public Class getMessageClass() {
        return MessagePerson.class;
    }

    @Override
    public String getUrl() {
        return "api/message/people_list";
    }

    @Override
    public void onItemClick(View view, int position) {
        super.onItemClick(view, position);
        MessagePerson info = (MessagePerson) mList.get(position);
        // Toggles the row, then mirrors its new state into select and groupIds.
        info.setSelect(!info.isSelect());
        if (!info.isSelect()) {
            select.remove(info.getAccountId());
            // drop the group once no person in it is selected any more
            boolean hasSelected = false;
            for (int i = 0; i < mList.size(); i++) {
                if (((MessagePerson) mList.get(i)).isSelect()) {
                    hasSelected = true;
                    break;
                }
            }
            // select holds this scope's picks, also those no longer loaded in mList.
            if (!hasSelected && select.isEmpty()) {
                groupIds.remove(mType.getId());
            }
        } else {
            // Both are sets, so repeat ticks in the same scope keep a single entry.
            groupIds.add(mType.getId());
            select.add(info.getAccountId());
        }
        // Redraws only the toggled row.
        mAdapter.refreshNotifyItemChanged(position);
    }

    /**
     * Must run before the first request, which reads this scope's id.
     */
    public void setType(SendMessageInfo.NotifyScopeBean type) {
        mType = type;
    }

    /**
     * Load-more footer that uses the app's own layout and its loading, failed and end view ids.
     */
    public final class SimpleLoadMoreView extends LoadMoreView {

        @Override
        public int getLayoutId() {
            return R.layout.select_person_load_more;
        }

        @Override
        protected int getLoadingViewId() {
            return R.id.load_more_loading_view;
        }

        @Override
        protected int getLoadFailViewId() {
            return R.id.load_more_load_fail_view;
        }

        @Override
        protected int getLoadEndViewId() {
            return R.id.load_more_load_end_view;
        }
    }
}

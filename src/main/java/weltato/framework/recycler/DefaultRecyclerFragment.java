package weltato.framework.recycler;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltato.app.R;
import com.weltato.data.Group;
import com.weltato.data.http.HttpClientApi;
import com.weltato.data.parser.BaseParser;
import com.weltato.data.parser.ParseException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import weltato.framework.http.DefaultHttpObserver;
import weltato.framework.page.base.BaseFragment;

/**
 * A paged list from the server: page 1 loads when the view is made, the next page when the list
 * is scrolled to its end. Each request carries pageNum and pageSize beside getRequestParams.
 * With isSize() a page shorter than mPageSize is the last one; without, only an empty page is.
 */
public abstract class DefaultRecyclerFragment extends BaseFragment {
    protected ArrayList mList = new ArrayList();
    protected BaseQuickAdapter mAdapter;
    protected int mPageSize = 20;
    private int mPage;

    public abstract BaseQuickAdapter getAdapter();

    public abstract void getRequestParams(HashMap params);

    public abstract String getUrl();

    public abstract Class getMessageClass();

    @Override
    public int getViewLayout() {
        return R.layout.default_recycler_fragment;
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = mRootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mList.clear();
        mAdapter = getAdapter();
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(view, position));
        mAdapter.setOnLoadMoreListener(() -> load(mPage + 1), recyclerView);
        onSetAdapter();
        clearAndRefresh();
    }

    /**
     * Runs once the adapter is set, before the first request.
     */
    public void onSetAdapter() {
    }

    public boolean isSize() {
        return true;
    }

    /**
     * Empties the list and loads page 1 again.
     */
    public void clearAndRefresh() {
        mList.clear();
        mAdapter.notifyDataSetChanged();
        load(1);
    }

    @SuppressWarnings("unchecked")
    private void load(final int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", page);
        params.put("pageSize", mPageSize);
        getRequestParams(params);
        HttpClientApi.get(getUrl(), params, getBaseParser(), new DefaultHttpObserver<List>() {
            @Override
            public void onSuccess(List rows) {
                if (page == 1) {
                    // A refresh that overlapped an earlier one replaces its rows.
                    mList.clear();
                }
                mPage = page;
                mList.addAll(rows);
                mAdapter.notifyDataSetChanged();
                if (isSize() ? rows.size() < mPageSize : rows.isEmpty()) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                onServerSuccess();
            }

            @Override
            public void onError(ParseException exception, boolean isNetError) {
                mAdapter.loadMoreFail();
                onServerError(exception, isNetError);
            }
        }, getLifecycleTransformer());
    }

    /**
     * Reads the rows from data.list.
     */
    public BaseParser getBaseParser() {
        final Class clazz = getMessageClass();
        return new BaseParser() {
            @SuppressWarnings("unchecked")
            @Override
            public Object parseIType(JSONObject jsonObject) throws JSONException {
                Group group = new Group();
                group.addAll(JSON.parseArray(jsonObject.getJSONObject("data").getString("list"), clazz));
                return group;
            }
        };
    }

    public void onServerSuccess() {
    }

    public void onServerError(ParseException e, boolean isNetError) {
        showToastMsg(e.getMessage());
    }

    public void onItemClick(View view, int position) {
    }

    public boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }
}

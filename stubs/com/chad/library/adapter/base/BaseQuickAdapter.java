package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the quick-adapter library's BaseQuickAdapter (holders are plain BaseViewHolders).
 * Rows: one header row holding the added header views (if any), the data rows, a load-more footer.
 * Positions handed to callers are data indices.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int TYPE_DATA = 0;
    private static final int TYPE_HEADER = 0x111;

    private final int mLayoutResId;
    private final List<T> mData;
    private LinearLayout mHeaderLayout;
    private OnItemClickListener mOnItemClickListener;
    private RequestLoadMoreListener mLoadMoreListener;
    private RecyclerView mRecyclerView;
    private LoadMoreView mLoadMoreView = new SimpleLoadMoreView();

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public void addHeaderView(View header) {
        if (mHeaderLayout == null) {
            mHeaderLayout = new LinearLayout(header.getContext());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            mHeaderLayout.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        }
        mHeaderLayout.addView(header);
        notifyDataSetChanged();
    }

    /** 1 once a header view was added, else 0. */
    public int getHeaderLayoutCount() {
        return mHeaderLayout != null && mHeaderLayout.getChildCount() > 0 ? 1 : 0;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        mOnItemClickListener = l;
    }

    /** Shows the footer, idle: binding it asks l for the next page. */
    public void setOnLoadMoreListener(RequestLoadMoreListener l, RecyclerView rv) {
        mLoadMoreListener = l;
        mRecyclerView = rv;
        setStatus(LoadMoreView.STATUS_DEFAULT);
    }

    public void setLoadMoreView(LoadMoreView v) {
        v.setLoadMoreStatus(mLoadMoreView.getLoadMoreStatus());
        mLoadMoreView = v;
        notifyDataSetChanged();
    }

    /** The page arrived; the footer is idle again. */
    public void loadMoreComplete() {
        setStatus(LoadMoreView.STATUS_DEFAULT);
    }

    /** No more pages: no footer until a new listener is set or the list is emptied. */
    public void loadMoreEnd() {
        setStatus(LoadMoreView.STATUS_END);
    }

    /** The footer shows its fail view; a tap on it asks again. */
    public void loadMoreFail() {
        setStatus(LoadMoreView.STATUS_FAIL);
    }

    public void refreshNotifyItemChanged(int position) {
        notifyItemChanged(position + getHeaderLayoutCount());
    }

    private void setStatus(int status) {
        mLoadMoreView.setLoadMoreStatus(status);
        notifyDataSetChanged();
    }

    /** No footer for an empty list, which also ends the END state (a refresh). */
    private int getLoadMoreViewCount() {
        int status = mLoadMoreView.getLoadMoreStatus();
        if (mData.isEmpty()) {
            if (status == LoadMoreView.STATUS_END) {
                mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
            }
            return 0;
        }
        return mLoadMoreListener != null && status != LoadMoreView.STATUS_END ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return getHeaderLayoutCount() + mData.size() + getLoadMoreViewCount();
    }

    /** The footer's type is its layout id. */
    @Override
    public int getItemViewType(int position) {
        int data = position - getHeaderLayoutCount();
        return data < 0 ? TYPE_HEADER : data < mData.size() ? TYPE_DATA : mLoadMoreView.getLayoutId();
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return createHolder(mHeaderLayout);
        }
        View view = LayoutInflater.from(parent.getContext())
                .inflate(viewType == TYPE_DATA ? mLayoutResId : viewType, parent, false);
        K holder = createHolder(view);
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition() - getHeaderLayoutCount();
            if (viewType != TYPE_DATA) {
                if (mLoadMoreView.getLoadMoreStatus() == LoadMoreView.STATUS_FAIL) {
                    setStatus(LoadMoreView.STATUS_DEFAULT);
                }
            } else if (mOnItemClickListener != null && position >= 0 && position < mData.size()) {
                mOnItemClickListener.onItemClick(this, v, position);
            }
        });
        return holder;
    }

    /** Binding the idle footer makes it "loading" and asks the listener once. */
    @Override
    public void onBindViewHolder(K holder, int position) {
        int type = holder.getItemViewType();
        if (type == TYPE_DATA) {
            convert(holder, mData.get(position - getHeaderLayoutCount()));
        } else if (type != TYPE_HEADER) {
            RequestLoadMoreListener l = mLoadMoreListener;
            if (mLoadMoreView.getLoadMoreStatus() == LoadMoreView.STATUS_DEFAULT && l != null) {
                mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_LOADING);
                Runnable ask = () -> {
                    if (l == mLoadMoreListener) {
                        l.onLoadMoreRequested();
                    }
                };
                if (mRecyclerView == null || !mRecyclerView.post(ask)) {
                    ask.run();
                }
            }
            mLoadMoreView.convert(holder);
        }
    }

    @SuppressWarnings("unchecked")
    private K createHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}

package com.chad.library.adapter.base.loadmore;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Stand-in for the quick-adapter library's LoadMoreView: a footer layout with loading, fail and
 * end views; the adapter sets the state and convert shows the matching view.
 */
public abstract class LoadMoreView {
    /** Idle: binding the footer asks for the next page. */
    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    /** No more pages: the adapter shows no footer. */
    public static final int STATUS_END = 4;

    private int mStatus = STATUS_DEFAULT;

    public int getLoadMoreStatus() {
        return mStatus;
    }

    public void setLoadMoreStatus(int status) {
        mStatus = status;
    }

    public void convert(BaseViewHolder holder) {
        holder.setVisible(getLoadingViewId(), mStatus == STATUS_DEFAULT || mStatus == STATUS_LOADING);
        holder.setVisible(getLoadFailViewId(), mStatus == STATUS_FAIL);
        holder.setVisible(getLoadEndViewId(), mStatus == STATUS_END);
    }

    public abstract int getLayoutId();

    protected abstract int getLoadingViewId();

    protected abstract int getLoadFailViewId();

    protected abstract int getLoadEndViewId();
}

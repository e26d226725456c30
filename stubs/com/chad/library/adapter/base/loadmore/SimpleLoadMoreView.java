package com.chad.library.adapter.base.loadmore;

import com.weltato.app.R;

/** Stand-in for the quick-adapter library's default footer (stubs/res/layout/quick_view_load_more). */
public class SimpleLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        // Uses the app's resources, not the library's own.
        return R.layout.quick_view_load_more;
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

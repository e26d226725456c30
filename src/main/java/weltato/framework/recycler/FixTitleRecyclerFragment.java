package weltato.framework.recycler;

import android.view.View;

/**
 * A paged list with a fixed header view above its rows.
 */
public abstract class FixTitleRecyclerFragment extends DefaultRecyclerFragment {

    public abstract View getHeaderView();

    @Override
    public void onSetAdapter() {
        super.onSetAdapter();
        mAdapter.addHeaderView(getHeaderView());
    }
}

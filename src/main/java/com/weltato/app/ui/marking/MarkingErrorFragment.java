package com.weltato.app.ui.marking;

import android.view.View;

import com.weltato.app.R;

import weltato.framework.page.base.BaseFragment;

/**
 * The panel that marks the paper at hand as abnormal, shown over MarkingActivity. close removes
 * it; sure does nothing more, as the project names no server path for the report.
 */
public class MarkingErrorFragment extends BaseFragment {
    @Override
    public int getViewLayout() {
        return R.layout.marking_error_fragment;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.close) {
            getFragmentManager().beginTransaction().remove(this).commit();
        }
    }
}

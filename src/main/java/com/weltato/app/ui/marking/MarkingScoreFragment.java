package com.weltato.app.ui.marking;

import android.view.View;

import com.weltato.app.R;

import weltato.framework.page.base.BaseFragment;

/**
 * The score keypad: digits, scoreClear and scoreNone edit the score it shows (the rule is
 * MarkingHelper.editScore). scoreSure, scoreAll and scoreAction0-2 do nothing more: sending a
 * score, the question's full marks and the three actions need a server path or data that the
 * project does not name.
 */
public class MarkingScoreFragment extends BaseFragment {
    @Override
    public int getViewLayout() {
        return R.layout.marking_score_fragment;
    }

    /**
     * Every key of the keypad reports here.
     */
    public void onScoreClick(View v) {
        MarkingHelper.editScore(v, mRootView.findViewById(R.id.score));
    }
}

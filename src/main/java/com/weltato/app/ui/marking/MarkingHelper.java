package com.weltato.app.ui.marking;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.weltato.app.R;

/**
 * Rules shared by the marking screens.
 */
public class MarkingHelper {
    private static final int[] DIGITS = {R.id.scoreNum0, R.id.scoreNum1, R.id.scoreNum2,
            R.id.scoreNum3, R.id.scoreNum4, R.id.scoreNum5, R.id.scoreNum6, R.id.scoreNum7,
            R.id.scoreNum8, R.id.scoreNum9};

    /**
     * Tells the marker that the question changed on the server since it was loaded.
     */
    public static void showVersion(Context context) {
        new MaterialDialog.Builder(context)
                .title("提示")
                .content("题目已更新，请重新进入阅卷")
                .positiveText("确定")
                .show();
    }

    /**
     * The score keypad rule (MarkingScoreFragment, MarkingArbitrationActivity): a digit key
     * appends its digit to the score shown, up to three digits, replacing a lone "0" or "-";
     * scoreClear empties it; scoreNone shows "-", the mark that CommonUtils.formatNumber gives a
     * missing score. Any other key leaves the score as it is.
     */
    public static void editScore(View key, TextView score) {
        int id = key.getId();
        String s = score.getText().toString();
        if (id == R.id.scoreClear) {
            s = "";
        } else if (id == R.id.scoreNone) {
            s = "-";
        }
        for (int i = 0; i < DIGITS.length; i++) {
            if (id == DIGITS[i] && s.length() < 3) {
                s = (s.equals("0") || s.equals("-") ? "" : s) + i;
            }
        }
        score.setText(s);
    }
}

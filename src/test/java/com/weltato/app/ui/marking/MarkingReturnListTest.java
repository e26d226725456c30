/*
 * Tests the return list in MarkingActivity against the server's returnList answers. open starts
 * the activity with a task for exam 1, paper 10 and a question built from JSON with a raw v value,
 * gives the request time to finish and keeps the activity and list in fields for row and the
 * tests. Question 100 yields records, 999 yields no data, and a v that differs from the server's
 * brings up the version dialog. Paging, selection, version handling and error cases each get their
 * own test.
 */
package com.weltato.app.ui.marking;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltato.app.AppTestBase;
import com.weltato.app.R;
import com.weltato.data.entity.CurrentTask;
import com.weltato.data.entity.MarkQuestion;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class MarkingReturnListTest extends AppTestBase {
    private MarkingActivity a;
    private RecyclerView rows;

    @Before
    public void in() throws Exception {
        signIn("1001");
    }

    /** Exam 1, paper 10, v a JSON value; waits for the first answer. */
    private BaseQuickAdapter open(int question, String v) throws Exception {
        // v is spliced into the JSON as given, so "'2'" becomes a string and null leaves v null.
        a = start(MarkingActivity.class, new Intent()
                .putExtra("task", JSON.parseObject("{examId:1,examPaperId:10}", CurrentTask.class))
                .putExtra("markQuestion", JSON.parseObject("{v:" + v + ",questions:[{id:" + question + "}]}", MarkQuestion.class)));
        // Forty rounds of a short sleep plus a second of looper time let the background answer
        // arrive and the list lay out.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(10);
            layout();
        }
        rows = a.findViewById(R.id.recyclerView);
        return (BaseQuickAdapter) rows.getAdapter();
    }

    private static void layout() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private View row(int i) {
        return rows.getChildAt(i);
    }

    private static Dialog versionDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("题目已更新，请重新进入阅卷", ((MaterialDialog) d).getContentView().getText().toString());
        return d;
    }

    @Test
    public void listsFiftyRowsAPageUnderTheHeaderAndTheNextPageAtTheEnd() throws Exception {
        int asked = server.requests().size();
        BaseQuickAdapter list = open(100, "'2'");
        assertEquals(50, list.getData().size());
        // Position 0 is the header, which has no no view, so records start at row 1, the first one
        // numbered 9001.
        assertNull(row(0).findViewById(R.id.no));
        assertEquals("9001", ((TextView) row(1).findViewById(R.id.no)).getText().toString());
        // Scrolling past the first 50 rows loads the next page, which brings the total to 60.
        rows.scrollToPosition(51);
        waitFor(() -> list.getData().size() == 60);
        rows.scrollToPosition(60);
        layout();
        // 61 items are the 60 records plus the header.
        assertEquals(61, list.getItemCount());
        // The last returnList request sits at index asked + 1, i.e. it is the second request since
        // the count was taken, so reaching the end asked for no third page.
        assertEquals(asked + 2, server.requests().lastIndexOf("api/marking/returnList") + 1);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void tappingARowModifiesItAndTappingItAgainHidesIt() throws Exception {
        open(100, "'2'");
        click(row(1));
        click(row(2));
        // Tapping row 2 after row 1 moves the selection, and the record becomes that of row 2,
        // whose score id is 9002.
        assertEquals(9002, a.mMarkingRecord.getExamMarkingScoreId());
        assertEquals(View.VISIBLE, a.findViewById(R.id.modifyWrap).getVisibility());
        // A layout pass is needed before the rows show their new selected state.
        layout();
        assertTrue(row(2).isSelected() && !row(1).isSelected());
        click(row(2));
        // A second tap on the selected row clears the record and hides the modify panel.
        assertNull(a.mMarkingRecord);
        assertEquals(View.GONE, a.findViewById(R.id.modifyWrap).getVisibility());
        layout();
        assertFalse(row(2).isSelected());
    }

    @Test
    public void aVersionDifferingFromTheServersShowsTheVersionDialogOnErrorAndOnSuccess() throws Exception {
        // With v '1' the answer is an error: no rows, a toast and the version dialog.
        assertEquals(0, open(100, "'1'").getData().size());
        assertEquals("题目已更新", ShadowToast.getTextOfLatestToast());
        Dialog onError = versionDialog();
        // With v null the rows load, yet the version still differs, so a new dialog opens on
        // success as well.
        assertEquals(50, open(100, null).getData().size());
        assertNotSame(onError, versionDialog());
    }

    @Test
    public void nullDataGivesAnEmptyListAndAnErrorWithoutDataNoVersionDialog() throws Exception {
        // Question 999 answers with null data: the list is empty and no toast is shown.
        assertEquals(0, open(999, "'2'").getData().size());
        assertNull(ShadowToast.getTextOfLatestToast());
        // signOut restarts the server and signs the user out, so the next request fails with a
        // sign-in error that has no data and opens no version dialog even though v differs.
        signOut();
        open(100, "'1'");
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }
}

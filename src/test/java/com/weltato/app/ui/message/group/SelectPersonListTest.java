/*
 * Tests SelectPersonListActivity, which lists teachers or students to pick for a message. open
 * signs in and starts the activity with a role, two courses and scope 501, then waits for the
 * first page and checks the kind of list through the search hint and the item after the rows.
 * Picks are kept in the fragment's select and groupIds lists, which the result intent carries back
 * and which must survive searches, later pages and refreshes.
 */
package com.weltato.app.ui.message.group;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.widget.*;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltato.app.*;
import com.weltato.data.entity.*;
import org.junit.Test;
import org.robolectric.shadows.ShadowSystemClock;
import java.time.Duration;
import java.util.*;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class SelectPersonListTest extends AppTestBase {
    SelectPersonListActivity a;
    RecyclerView rv;
    List<MessagePerson> l;
    TextView s;

    void open(boolean teacher, int rows) throws Exception {
        signIn("1001");
        a = start(SelectPersonListActivity.class, new Intent().putExtra("isTeacher", teacher)
                .putExtra("data", JSON.parseObject("{roleCode:'BKZZ',course:[{schoolCourseId:1},{schoolCourseId:3}]}", SendMessageInfo.class))
                .putExtra("type", JSON.parseObject("{id:'501'}", SendMessageInfo.NotifyScopeBean.class)));
        rv = a.findViewById(R.id.recyclerView);
        s = a.findViewById(R.id.search);
        l = ((BaseQuickAdapter) rv.getAdapter()).getData();
        waitFor(() -> l.size() == rows);
        // The item after the last row is the load-more view only in the student list.
        assertEquals(teacher, rv.getAdapter().getItemViewType(rows) != R.layout.select_person_load_more);
        assertTrue(("" + s.getHint()).startsWith(teacher ? "输入老师" : "输入学生"));
    }

    View row(int i) {
        // Each read moves the clock a second on, past the double-tap guard, and idles so the list
        // can lay out again.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        idle();
        return rv.getChildAt(i);
    }

    // a tap before relayout is dropped: redo
    void tap(int i) throws Exception {
        // While a row is not yet ready, performClick returns false or the pick doesn't change, so
        // the tap is repeated until the pick flips.
        boolean was = l.get(i).isSelect();
        waitFor(() -> row(i).performClick() && l.get(i).isSelect() != was);
    }

    @Test
    public void picksTeachersOfCoursesAndReturnsPicks() throws Exception {
        open(true, 5);
        tap(0);
        click(a.findViewById(R.id.sure));
        Intent r = shadowOf(a).getResultIntent();
        // -1 is RESULT_OK; the result carries the picked teacher 2001 and scope 501.
        assertEquals("-1 [2001] [501]", shadowOf(a).getResultCode() + " " + r.getStringArrayListExtra("select")
                + " " + r.getStringArrayListExtra("groupIds"));
    }

    @Test
    public void searchStaysPicksSurviveScopeFollowsPicks() throws Exception {
        open(false, 12);
        tap(0);
        s.setText("学生0");
        // Action id 3 is EditorInfo.IME_ACTION_SEARCH, which runs the search.
        s.onEditorAction(3);
        waitFor(() -> l.size() == 5);
        SelectPersonListFragment f = (SelectPersonListFragment) a.getSupportFragmentManager().findFragmentById(R.id.wrap);
        HashMap m = new HashMap();
        // getRequestParams fills the map with the parameters the next load would send.
        f.getRequestParams(m);
        assertEquals("学生0", m.get("selectParams"));
        tap(0);
        // Two taps on the same row leave its pick as it was, so select still holds only the pick
        // made before the search.
        tap(0);
        assertEquals("[3001] [501]", f.select + " " + f.groupIds);
        s.setText("");
        s.dispatchKeyEvent(new KeyEvent(0, KeyEvent.KEYCODE_ENTER));
        // A pause before waiting gives the cleared search time to reload the full list.
        Thread.sleep(500);
        waitFor(() -> l.size() == 12);
        // The pick made before the search shows as checked again once the full list is back.
        assertTrue(((CheckBox) row(0).findViewById(R.id.check)).isChecked());
    }

    @Test
    public void picksSurviveLaterPagesAndRefreshes() throws Exception {
        open(false, 12);
        SelectPersonListFragment f = (SelectPersonListFragment) a.getSupportFragmentManager().findFragmentById(R.id.wrap);
        java.lang.reflect.Field size = weltato.framework.recycler.DefaultRecyclerFragment.class.getDeclaredField("mPageSize");
        size.setAccessible(true);
        // Page size 5, set by reflection on the base fragment, makes the 12 students arrive in
        // pages, 10 rows after two pages.
        size.setInt(f, 5);
        f.clearAndRefresh();
        waitFor(() -> row(0) != null && l.size() == 10);
        // Row 5 is the first row of the second page.
        tap(5);
        f.clearAndRefresh();
        waitFor(() -> row(0) != null && l.size() == 10);
        assertTrue(l.get(5).isSelect());
        // Refreshing keeps exactly one pick, with no duplicate added.
        assertEquals(1, f.select.size());
    }
}

/*
 * Checks the task tabs of MainActivity for a signed-in account: tapping a tab moves the ViewPager,
 * and moving the pager marks its tab as selected, so tabs and pages stay in step both ways. The
 * rule view opens WebViewActivity with the rules page passed as its "url" extra.
 */
package com.weltato.app.ui.main;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.weltato.app.AppTestBase;
import com.weltato.app.R;

import org.junit.Test;

import weltato.framework.page.WebViewActivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class TaskFragmentTest extends AppTestBase {

    @Test
    public void tabsAndSwipesShowAndMarkTheirPageAndRuleOpensTheRules() throws Exception {
        signIn("1001");
        MainActivity a = start(MainActivity.class, null);
        ViewPager pager = a.findViewById(R.id.viewPager);
        View tab0 = a.findViewById(R.id.tab0), tab1 = a.findViewById(R.id.tab1);
        click(tab1);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(tab1.isSelected() && !tab0.isSelected());
        // Moves the pager without any tab tap, so the page-change side is what updates the
        // selected tab.
        pager.setCurrentItem(0);
        assertTrue(tab0.isSelected() && !tab1.isSelected());
        click(a.findViewById(R.id.rule));
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://rules.example/article/sydfgz", web.getStringExtra("url"));
    }
}

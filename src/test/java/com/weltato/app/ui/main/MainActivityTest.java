/*
 * Starts MainActivity first with nobody signed in, where the login view exists and the tabs are
 * gone, then after signing in account 1001, where the login view is absent, the pager exists and
 * the my tab shows the seeded account name.
 */
package com.weltato.app.ui.main;

import android.view.View;
import android.widget.TextView;

import com.weltato.app.AppTestBase;
import com.weltato.app.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class MainActivityTest extends AppTestBase {

    @Test
    public void showsSignInWithNobodyAndTabsWithStoredUser() throws Exception {
        MainActivity signedOut = start(MainActivity.class, null);
        assertNotNull(signedOut.findViewById(R.id.login));
        assertEquals(View.GONE, signedOut.findViewById(R.id.main_tabs).getVisibility());

        signIn("1001");
        MainActivity signedIn = start(MainActivity.class, null);
        assertNull(signedIn.findViewById(R.id.login));
        assertNotNull(signedIn.findViewById(R.id.viewPager));
        click(signedIn.findViewById(R.id.tab_my));
        assertEquals("张明", ((TextView) signedIn.findViewById(R.id.name)).getText().toString());
    }
}

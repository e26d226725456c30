/*
 * Tests inviting parents from SendInviteActivity. With id 502 the screen loads two classes, starts
 * with the second selected and writes invite text naming it; choosing the first rewrites the text.
 * Each of the three share actions starts an activity wrapping a share intent with platform,
 * subject, image and text ending in the invite link of the chosen class. The second test starts
 * signed out, retries from the error view once signed in, and checks the toast shown when no class
 * is chosen.
 */
package com.weltato.app.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.*;
import android.widget.*;
import com.weltato.app.*;
import org.junit.Test;
import org.robolectric.shadows.*;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class SendInviteActivityTest extends AppTestBase {
    @Test
    public void sharesChosenClassInviteToEachPlatform() throws Exception {
        signIn("1001");
        SendInviteActivity a = start(SendInviteActivity.class, new Intent().putExtra("id", 502));
        ViewGroup w = a.findViewById(R.id.wrap);
        TextView t = a.findViewById(R.id.content);
        waitFor(() -> w.getChildCount() == 2);
        View c = w.getChildAt(1);
        assertTrue(c.isSelected() && ("" + t.getText()).contains("七年级2班老师张明"));
        click(w.getChildAt(0));
        // laid out: (320-44)/3 wide, 12 padding, 10 gap
        assertEquals("114 206", c.getLeft() + " " + c.getRight());
        assertTrue(("" + t.getText()).contains("七年级1班老师张明"));
        String u = "http://localhost:" + server.getPort();
        for (int i = 0; i < 3; i++) {
            click(a.findViewById(new int[]{R.id.action0, R.id.action1, R.id.action2}[i]));
            waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
            // The started intent wraps another intent under EXTRA_INTENT, and the share data is
            // read from that inner intent's extras.
            Bundle b = ((Intent) shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT)).getExtras();
            assertEquals(new String[]{"Wechat", "WechatMoments", "QQ"}[i] + " 邀请家长注册 " + u + "/files/icon.png",
                    b.get("platform") + " " + b.get(Intent.EXTRA_SUBJECT) + " " + b.get("imageUrl"));
            // The link ends with 501, the class chosen by the tap on the first child.
            assertTrue(b.getString(Intent.EXTRA_TEXT).endsWith("生\n" + u + "/invite/501"));
        }
    }

    @Test
    public void retriesLoadAndNeedsClass() throws Exception {
        SendInviteActivity a = start(SendInviteActivity.class, null);
        View e = a.findViewById(R.id.base_error);
        waitFor(() -> e.getVisibility() == 0);
        signIn("1001");
        click(e);
        ViewGroup w = a.findViewById(R.id.wrap);
        waitFor(() -> w.getChildCount() == 2);
        // After this tap no class is chosen, so the share action only shows the toast.
        click(w.getChildAt(0));
        click(a.findViewById(R.id.action0));
        assertEquals("请选择通知班级", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.back));
        assertTrue(a.isFinishing());
    }
}

/*
 * Robolectric tests of the settings screen against the server held by AppTestBase. Each test seeds
 * a user through open, waits for the rows in R.id.wrap, then drives views and dialogs. It compares
 * three things: what the screen shows, the user cached under "USER_KEY", and what a fresh signIn
 * returns. Inside blocks synchronized on server, the tests assert the cache still holds the old
 * value, and after the block they wait for the new one.
 */
package com.weltato.app.ui.user;

import android.content.Intent;
import android.net.Uri;
import android.view.*;
import android.widget.TextView;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.weltato.app.AppTestBase;
import com.weltato.app.R;
import com.weltato.data.UserManager;
import com.weltato.data.cache.CacheManager;
import com.weltato.data.entity.User;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowDialog.getLatestDialog;

public class SettingActivityTest extends AppTestBase {
    private SettingActivity a;

    /**
     * Reads the cached user JSON back rather than the in-memory user, so assertions see only what
     * was persisted.
     */
    private static User stored() {
        return JSON.parseObject(CacheManager.getInstance().get(false, "USER_KEY", null), User.class);
    }

    /**
     * Concatenating with "" turns the CharSequence into a String for assertEquals.
     */
    private String text(int id) {
        return "" + ((TextView) a.findViewById(id)).getText();
    }

    private ViewGroup rows() {
        return a.findViewById(R.id.wrap);
    }

    /**
     * rows is the child count of R.id.wrap to wait for; 0 skips the wait, for a load that is
     * expected to fail.
     */
    private void open(User u, int rows) throws Exception {
        UserManager.setUser(u, true);
        a = start(SettingActivity.class, null);
        if (rows > 0) waitFor(() -> rows().getChildCount() == rows);
    }

    @Test
    public void showsTheServersDetailsAndStoresThem() throws Exception {
        User u = signIn("1001");
        u.setAccountName("x");
        u.setUserName("y");
        u.setHeadPic(null);
        open(u, 2);
        // Child 1 of the list is the second row; its first four children are the cells read below.
        ViewGroup row = (ViewGroup) rows().getChildAt(1);
        String s = text(R.id.name) + text(R.id.num);
        for (int i = 0; i < 4; i++) s += "|" + ((TextView) row.getChildAt(i)).getText();
        // The local x, y and null values must be replaced, so both the header and the cache came
        // from the server. The string is name plus num, then "|" and each of the four cells, then
        // the stored account and user names; the expected text begins and ends with the same pair,
        // so cache and header agree.
        u = stored();
        assertEquals("张明zhangsan|阅卷老师|七年级,八年级|数学|1班张明zhangsan", s + u.getAccountName() + u.getUserName());
        assertTrue(u.getHeadPic().endsWith("/files/head.png"));
    }

    @Test
    public void errorViewRetriesAFailedLoad() throws Exception {
        User u = signIn("1001");
        // A bad token makes the first load fail, which should bring up the error view.
        u.setToken("bad");
        open(u, 0);
        View error = a.findViewById(R.id.base_error);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        // The token is restored on the same User object that open passed to setUser, before the
        // retry click.
        u.setToken("seed-1001");
        click(error);
        waitFor(() -> rows().getChildCount() == 2);
    }

    @Test
    public void pickedAvatarIsUploadedAndStoredOnceServerAgrees() throws Exception {
        open(signIn("1002"), 1);
        ShadowActivity s = shadowOf(a);
        File f = new File(a.getCacheDir(), "p.png");
        Files.write(f.toPath(), new byte[]{7, 8});
        int sent = server.requests().size();
        for (int k = 0; k < 2; k++) { // camera, cancelled; album, picks f
            click(a.findViewById(R.id.item0));
            click(((MaterialDialog) getLatestDialog()).getRecyclerView().getChildAt(k));
            ShadowActivity.IntentForResult pick = s.getNextStartedActivityForResult();
            assertEquals(55, pick.requestCode);
            // The result code is -k: 0 (RESULT_CANCELED) for the camera pick, and -1 (RESULT_OK)
            // for the album pick that returns f.
            s.receiveResult(pick.intent, -k, new Intent().setData(Uri.fromFile(f)));
        }
        // The latest dialog after the pick is the one that must close once the upload is answered.
        android.app.Dialog wait = getLatestDialog();
        waitFor(() -> server.requests().size() > sent);
        // While this thread holds the server's lock, the waiting dialog must close and the cache
        // must still hold the empty avatar.
        synchronized (server) {
            waitFor(() -> !wait.isShowing());
            assertEquals("", stored().getHeadPic());
        }
        // After the lock is released, the stored url changes. The file's path from "files/" must
        // then be requested. Exactly one upload request is counted in the whole test, and a new
        // signIn must return the same url.
        waitFor(() -> !stored().getHeadPic().isEmpty());
        String url = stored().getHeadPic();
        waitFor(() -> server.requests().contains(url.substring(url.indexOf("files/"))));
        assertEquals(1, Collections.frequency(server.requests(), "api/file/upload"));
        assertEquals(url, signIn("1002").getHeadPic());
    }

    @Test
    public void nameDialogShowsNewNameAtOnceAndSavesIt() throws Exception {
        open(signIn("1002"), 1);
        click(a.findViewById(R.id.nameItem));
        MaterialDialog d = (MaterialDialog) getLatestDialog();
        // The dialog opens with the current name filled in.
        assertEquals("李华", "" + d.getInputEditText().getText());
        d.getInputEditText().setText("王五");
        // The header must show the new name as soon as the positive button is clicked, while the
        // cache still holds the old one.
        synchronized (server) {
            click(d.getActionButton(DialogAction.POSITIVE));
            assertEquals("王五", text(R.id.name));
            assertEquals("李华", stored().getAccountName());
        }
        // Afterwards the cache and the server both hold the new name.
        waitFor(() -> "王五".equals(stored().getAccountName()));
        assertEquals("王五", signIn("1002").getAccountName());
    }
}

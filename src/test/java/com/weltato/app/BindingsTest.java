/*
 * Drives a set of activities and fragments through Robolectric, taps one bound view on each,
 * checks where the tap led, then destroys the host and checks that each screen's view binding was
 * released. open builds the host from a single Intent whose extras cover what the screens read. A
 * fragment is hosted in a MessageListActivity, inside its base_content container. open stores the
 * host's controller in c, which tap, fm and destroy read, so every check must follow an open. tap
 * turns the outcome into a short string that the tables in the tests compare against.
 */
package com.weltato.app;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.*;
import com.alibaba.fastjson.JSON;
import com.weltato.app.ui.main.*;
import com.weltato.app.ui.marking.*;
import com.weltato.app.ui.marking.arbittration.*;
import com.weltato.app.ui.message.*;
import com.weltato.app.ui.message.group.*;
import com.weltato.app.ui.message.user.*;
import com.weltato.app.ui.user.*;
import com.weltato.data.entity.*;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import weltato.framework.example.*;
import weltato.framework.page.base.*;

import static com.weltato.app.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class BindingsTest extends AppTestBase {
  /**
   * Controller of the latest host; each open replaces it, and unlike AppTestBase.start it is not
   * added to the list that gets closed after the test.
   */
  private ActivityController<Activity> c;

  private FragmentManager fm() {
    return ((FragmentActivity) c.get()).getSupportFragmentManager();
  }

  /**
   * A Class argument is started as the activity itself; any other value is cast to Fragment, so
   * passing anything else fails there.
   */
  private Object open(Object s) {
    c = org.robolectric.Robolectric.buildActivity(s instanceof Class ? (Class) s : MessageListActivity.class, new Intent()
        .putExtra("data", JSON.parseObject("{roleCode:'BZR'}", SendMessageInfo.class))
        .putExtra("type", new SendMessageInfo.NotifyScopeBean())
        .putExtra("task", new CurrentTask())
        .putExtra("markQuestion", JSON.parseObject("{questions:[{}]}", MarkQuestion.class))).setup();
    if (s instanceof Class) return c.get();
    // commitNow runs the transaction at once, so the fragment's view exists before tap looks up a
    // child in it.
    fm().beginTransaction().add(base_content, (Fragment) s).commitNow();
    return s;
  }

  /** Taps id on s: the screen it started, picks handed back, back, closed or -. */
  private String tap(int id, Object s) {
    Activity a = c.get();
    click(s instanceof Fragment ? ((Fragment) s).getView().findViewById(id) : a.findViewById(id));
    Intent next = shadowOf(a).getNextStartedActivity(), result = shadowOf(a).getResultIntent();
    // Outcomes are checked in order: a started activity wins, shortened by dropping the package
    // and the word Activity (MarkingSettingActivity gives "MarkingSetting"); then a result intent
    // as "ok" plus its "select" list; then "back" if finishing; then "closed" for a fragment no
    // longer added; else "-".
    return next != null ? next.getComponent().getClassName().replaceAll(".*\\.|Activity", "")
        : result != null ? "ok" + result.getStringArrayListExtra("select")
        : a.isFinishing() ? "back" : s instanceof Fragment && !((Fragment) s).isAdded() ? "closed" : "-";
  }

  /** Each screen's binding was unbound once on destroy: a second unbind throws. */
  private void destroy(Object... screens) throws Exception {
    // Destroying the host also destroys the fragments it holds, so their bindings are released in
    // the same step.
    c.pause().stop().destroy();
    for (Object s : screens) {
      // The unbinder field is declared on BaseActivity or BaseFragment, so it is read through that
      // class rather than the screen's own class.
      java.lang.reflect.Field u = (s instanceof Activity ? BaseActivity.class : BaseFragment.class).getDeclaredField("mUnbinder");
      u.setAccessible(true);
      // The unbinder must be the generated binding of the screen's own class, e.g. MarkingActivity
      // gives MarkingActivity_ViewBinding.
      assertEquals(s.getClass().getName() + "_ViewBinding", u.get(s).getClass().getName());
      // A ButterKnife binding throws IllegalStateException when unbound a second time, which
      // proves that destroy already unbound it once.
      assertThrows(IllegalStateException.class, ((butterknife.Unbinder) u.get(s))::unbind);
    }
  }

  @Test
  public void eachScreenTapsABoundViewAndUnbindsOnDestroy() throws Exception {
    // Each row holds the screen (an activity class or a new fragment), the view id to tap and the
    // expected outcome from tap.
    for (Object[] r : new Object[][]{
      {ExSearchListActivity.class, banner_back, "back"},
      {BindActivity.class, help, "-"},
      {MessageListActivity.class, notice, "-"},
      {MarkingSettingActivity.class, banner_back, "back"},
      {MarkingArbitSettingActivity.class, banner_back, "back"},
      {MarkingArbitrationActivity.class, setting, "MarkingArbitSetting"},
      {MarkingActivity.class, setting, "MarkingSetting"},
      {SendMessageActivity.class, personItem, "SelectPersonList"},
      {AddGroupListActivity.class, sure, "ok[]"},
      {new ExLoginUnregisterFragment(), login, "-"},
      {new NoticeFragment(), close1, "closed"},
      {new MessageWrapFragment(), action0, "-"},
      {new UserWrapFragment(), banner_back, "back"},
      {new AttentionWrapFragment(), banner_back, "back"},
      {new AttentionFragment(), sendMessage, "SendMessage"},
      {new GroupPersonListFragment(), add, "AddGroupList"}}) {
      Object s = open(r[0]);
      assertEquals(r[2], tap((int) r[1], s));
      destroy(s);
    }
    // Started again with no extras, SendMessageActivity starts nothing when personItem is tapped.
    c = org.robolectric.Robolectric.buildActivity((Class) SendMessageActivity.class).setup();
    assertEquals("-", tap(personItem, c.get()));
  }

  @Test
  public void panelsOpenAndCloseOverTheirScreens() throws Exception {
    MarkingActivity m = (MarkingActivity) open(MarkingActivity.class);
    // Shows the modify panel for an empty record, so that the tap on shadow has a panel to hide.
    m.setModify(new MarkingRecord(), 0, true);
    tap(shadow, m);
    assertFalse(m.findViewById(modifyWrap).isShown());
    tap(actionError, m);
    // The actionError tap puts a panel in the overlay container; tapping close in it removes that
    // fragment.
    Fragment p = fm().findFragmentById(overlay);
    assertEquals("closed", tap(close, p));
    destroy(m, p);
    // The reply tap adds a panel under replyWrap; its submit is expected to start nothing and
    // leave it open.
    tap(reply, open(MessageDetailActivity.class));
    p = fm().findFragmentById(replyWrap);
    assertEquals("-", tap(submit, p));
    destroy(c.get(), p);
  }

  @Test
  public void scoreKeypadsEditTheShownScore() throws Exception {
    int[] keys = {scoreNum1, scoreNum2, scoreNum3, scoreNum4, scoreNone, scoreNum0, scoreNum7, scoreClear};
    // The limit of -1 keeps the trailing empty string that scoreClear must leave. A fourth digit
    // leaves "123", scoreNone shows "-", and 0 and then 7 each replace the text shown.
    String[] shown = "1,12,123,123,-,0,7,".split(",", -1);
    // The same key sequence runs on the arbitration screen and on the score fragment; in both
    // cases the score view is looked up on the host activity.
    for (Object k : new Object[]{MarkingArbitrationActivity.class, new MarkingScoreFragment()}) {
      Object s = open(k);
      for (int i = 0; i < keys.length; i++) {
        tap(keys[i], s);
        assertEquals(shown[i], "" + ((android.widget.TextView) c.get().findViewById(score)).getText());
      }
      destroy(s);
    }
  }
}

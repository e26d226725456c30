/*
 * Robolectric tests of CommonUtils helpers against the server in AppTestBase. They cover push
 * token binding per phone type, image loading placeholders, nine-grid picking and preview, and
 * sequential upload. Pure formatting, version and config rules are tested too. The push and upload
 * tests read the server's request log and token map, so they use waitFor on asynchronous calls
 * before asserting.
 */
package weltato.framework.util;

import android.graphics.drawable.ColorDrawable;
import android.view.*;
import android.widget.*;
import com.chad.library.adapter.base.*;
import com.heytap.msp.push.HeytapPushManager;
import com.lwk.ninegridview.*;
import com.lzy.imagepicker.bean.ImageItem;
import com.vivo.push.PushClient;
import com.weltato.app.*;
import com.weltato.app.ui.main.MainActivity;
import com.weltato.data.cache.CacheManager;
import com.xiaomi.mipush.sdk.MiPushClient;
import java.util.*;
import org.junit.Test;
import org.robolectric.shadows.*;

import static com.weltato.data.http.DataConfig.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static weltato.framework.util.CommonUtils.*;

public class CommonUtilsTest extends AppTestBase {
  /**
   * Number of pushToken requests the server has received so far.
   */
  static int pushes() {
    return Collections.frequency(server.requests(), "api/account/pushToken");
  }

  /**
   * Waits until the server holds token for account 1001; a null token means unbound, which
   * Objects.equals matches.
   */
  static void bound(String token) throws Exception {
    waitFor(() -> Objects.equals(token, server.pushTokens().get("1001")));
  }

  @Test
  public void bindPushSendsThePhonesTokenLogoutUnbinds() throws Exception {
    MyApplication app = MyApplication.getInstance();
    int sent = pushes();
    // Both calls run before anyone signs in and are still counted in the total below.
    bindPush();
    unbindPush();
    signIn("1001");
    // Starting MainActivity after sign-in must bind the Mi token, with app.type not yet changed
    // and no explicit bindPush.
    start(MainActivity.class, null);
    bound(MiPushClient.getRegId(app));
    // For type 2 the bound token is the one cached under "huaweiPush"; the first call here is made
    // before it is cached.
    app.type = 2;
    bindPush();
    CacheManager.getInstance().put(false, "huaweiPush", "hw");
    bindPush();
    bound("hw");
    app.type = 4;
    bindPush();
    bound(PushClient.getInstance(app).getRegId());
    app.type = 1;
    HeytapPushManager.init(app, false);
    bindPush();
    bound(HeytapPushManager.getRegisterID());
    app.logout(app);
    bound(null);
    // Five pushToken requests in the whole test. That count includes the calls before sign-in and
    // the type-2 call made before the token was cached.
    assertEquals(sent + 5, pushes());
  }

  /**
   * Background colour, or 0 when the view has none; any background is assumed to be a
   * ColorDrawable.
   */
  static int bg(ImageView v) {
    return v.getBackground() == null ? 0 : ((ColorDrawable) v.getBackground()).getColor();
  }

  @Test
  public void loadingImagePlaceholderGoesOnShowAndBackOnFailure() throws Exception {
    String head = signIn("1001").getHeadPic();
    MainActivity a = start(MainActivity.class, null);
    click(a.findViewById(R.id.tab_my));
    ImageView iv = a.findViewById(R.id.avatar);
    // The loaded avatar leaves no background behind.
    waitFor(() -> iv.getDrawable() != null && iv.getBackground() == null);
    for (int id : new int[]{0, R.color.red}) {
      // Worked: id 0 expects 0xFFEEEEEE and R.color.red expects 0xFFF04848.
      int color = id == 0 ? 0xFFEEEEEE : 0xFFF04848;
      // Appending id changes the url, and the placeholder must be set before loadingImage returns.
      loadingImage(head + id, iv, id);
      assertEquals(color, bg(iv));
      // Once cleared by hand, the background must come back when the load of the changed url ends.
      iv.setBackground(null);
      waitFor(() -> bg(iv) == color);
    }
    // With -1, a background set beforehand is kept after the image loads.
    iv.setBackgroundColor(1);
    loadingImage(head, iv, -1);
    waitFor(() -> iv.getDrawable() != null);
    assertEquals(1, bg(iv));
  }

  @Test
  public void nineGridsPickTheRestDeleteAndPreviewTheTapped() {
    MainActivity a = start(MainActivity.class, null);
    NineGridBean b1 = new NineGridBean("", "o1"), b2 = new NineGridBean("", "o2");
    ArrayList<NineGridBean> list = new ArrayList<>(Arrays.asList(b1, b2));
    NineGridView grid = new NineGridView(a, null);
    initNineGridView(grid, list, 3, 7);
    grid.getChildAt(2).performClick();
    ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
    // The pick must use request code 7 and set ALLOW_MULTIPLE to false; since the default here is
    // true, a missing extra fails.
    assertFalse(pick.requestCode != 7 || pick.intent.getBooleanExtra("android.intent.extra.ALLOW_MULTIPLE", true));
    // Tapping an image starts a viewer whose data is that bean's origin url.
    grid.getChildAt(1).performClick();
    assertEquals("o2", shadowOf(a).getNextStartedActivity().getDataString());
    ((ViewGroup) grid.getChildAt(0)).getChildAt(1).performClick();
    // The delete button, child 1 of the first cell, removes b1 from the caller's own list.
    assertEquals(Arrays.asList(b2), list);
    list.add(b1);
    initDisplayNineGridView(grid, list);
    // Display mode gives one child per bean and no add cell. After b1 is added back the list is
    // [b2, b1], so child 1 previews o1.
    assertEquals(2, grid.getChildCount());
    grid.getChildAt(1).performClick();
    assertEquals("o1", shadowOf(a).getNextStartedActivity().getDataString());
  }

  @Test
  public void uploadSendsInTurnSkipsEmptyAndMissingFilesClosesTheDialog() throws Exception {
    MainActivity a = start(MainActivity.class, null);
    signIn("1001");
    List<String> urls = new ArrayList<>();
    // Four paths: two files relative to the working directory, an empty path and a missing file.
    // Only the two file urls reach the callback, in list order.
    ArrayList<ImageItem> images = new ArrayList<>(Arrays.asList(new ImageItem("pom.xml"), new ImageItem(""), new ImageItem("gone.png"), new ImageItem("README.md")));
    upload(a, images, 0, o -> urls.add(((NineGridBean) o).getOriginUrl()));
    waitFor(() -> urls.size() == 2);
    assertTrue(urls.get(0).endsWith(".xml") && urls.get(1).endsWith(".md"));
    // The progress dialog must be closed once the last image is handled.
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void formatNumberRules() {
    // 3.14159 is cut to two decimals, 0.5 is not padded to "0.50", and null gives "-".
    assertEquals("3.14", formatNumber(3.14159));
    assertEquals("0.5", formatNumber(0.5));
    assertEquals("-", formatNumber(null));
  }

  @Test
  public void isUpdateRulesAgainst100() {
    assertTrue(isUpdate("1.0.1"));
    assertTrue(isUpdate("1.0.0.1"));
    assertFalse(isUpdate("1.0.0"));
    assertFalse(isUpdate("1.0"));
    assertFalse(isUpdate("0.9.9"));
    assertFalse(isUpdate("1.x"));
  }

  @Test
  public void adapterPositionLeavesOutTheHeader() {
    View v = new FrameLayout(MyApplication.getInstance());
    // Binding adapter position 3 with one header row must give data index 3 - 1 = 2 inside
    // convert.
    BaseQuickAdapter adapter = new BaseQuickAdapter(android.R.layout.simple_list_item_1, Arrays.asList(1, 2, 3)) {
      protected void convert(BaseViewHolder helper, Object item) {
        assertEquals(2, getRecycleAdapterPosition(helper, this));
      }
    };
    adapter.addHeaderView(v);
    adapter.bindViewHolder(adapter.createViewHolder((ViewGroup) v, 0), 3);
  }

  @Test
  public void setDataIsTestRules() {
    // Production is set first as the baseline. Test mode with 1 must keep the production url; test
    // mode with 0 must switch it.
    setDataIsTest(false, 0);
    String production = BASE_HTTP_URL;
    setDataIsTest(true, 1);
    assertEquals(production, BASE_HTTP_URL);
    setDataIsTest(true, 0);
    assertNotEquals(production, BASE_HTTP_URL);
  }
}

/*
 * Connects an ExSearchListActivity to its views: the constructor stores the search EditText in the
 * activity and gives the banner back view a debounced click listener that calls the activity's
 * onClick, and unbind undoes both, once only.
 */
package weltato.framework.example;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltato.app.R;

/**
 * Binds the views and click handler of {@link ExSearchListActivity}.
 */
public class ExSearchListActivity_ViewBinding implements Unbinder {
  private ExSearchListActivity target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View bannerBackView;

  public ExSearchListActivity_ViewBinding(ExSearchListActivity target) {
    // Searches from the window's decor view, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ExSearchListActivity_ViewBinding(final ExSearchListActivity target, View source) {
    this.target = target;

    View view;
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.search, "field 'mSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.banner_back, "method 'onClick'");
    bannerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ExSearchListActivity target = this.target;
    // A second unbind call fails here, since the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearch = null;

    bannerBackView.setOnClickListener(null);
    bannerBackView = null;
  }
}

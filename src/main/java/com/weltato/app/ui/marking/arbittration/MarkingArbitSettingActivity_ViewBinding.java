/*
 * Wires the banner back button of MarkingArbitSettingActivity to the activity's onClick through a
 * debouncing click listener, and removes that listener again on unbind.
 */
package com.weltato.app.ui.marking.arbittration;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltato.app.R;

public class MarkingArbitSettingActivity_ViewBinding implements Unbinder {
  private MarkingArbitSettingActivity target;

  private View bannerBackView;

  /**
   * Searches under the window's decor view, so the activity must already have set its content
   * view, or the required lookup below throws.
   */
  public MarkingArbitSettingActivity_ViewBinding(MarkingArbitSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MarkingArbitSettingActivity_ViewBinding(final MarkingArbitSettingActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.banner_back, "method 'onClick'");
    bannerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    bannerBackView.setOnClickListener(null);
    bannerBackView = null;
  }
}

/*
 * Connects the bannerBack view of a MarkingSettingActivity to its onClick handler through a
 * debounced listener, and removes it again in unbind.
 */
package com.weltato.app.ui.marking;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltato.app.R;

public class MarkingSettingActivity_ViewBinding implements Unbinder {
  private MarkingSettingActivity target;

  private View bannerBack;

  /**
   * Uses the window's decor view as the search root, so it works only after the activity's layout
   * has been set.
   */
  public MarkingSettingActivity_ViewBinding(MarkingSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MarkingSettingActivity_ViewBinding(final MarkingSettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.banner_back, "method 'onClick'");
    bannerBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MarkingSettingActivity target = this.target;
    // A second unbind call fails here instead of on the nulled field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    bannerBack.setOnClickListener(null);
    bannerBack = null;
  }
}

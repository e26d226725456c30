/*
 * Binds the banner back button of AttentionWrapFragment, found under the given root view, to the
 * fragment's onClick through a debouncing listener; unbind detaches it and throws if it is called
 * again.
 */
package com.weltato.app.ui.message;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltato.app.R;

public class AttentionWrapFragment_ViewBinding implements Unbinder {
  private AttentionWrapFragment target;

  private View bannerBackView;

  /**
   * This is the only constructor, so source must be the fragment's inflated root; if banner_back
   * is missing from it, the required lookup throws.
   */
  public AttentionWrapFragment_ViewBinding(final AttentionWrapFragment target, View source) {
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    bannerBackView.setOnClickListener(null);
    bannerBackView = null;
  }
}

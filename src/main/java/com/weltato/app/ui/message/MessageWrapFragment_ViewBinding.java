/*
 * Binds the two action views of MessageWrapFragment, found under the given root, to the fragment's
 * onClick through debouncing listeners, and clears both on unbind. Both forward the clicked view
 * to the same handler, so that handler has to distinguish them by the view's id.
 */
package com.weltato.app.ui.message;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltato.app.R;

public class MessageWrapFragment_ViewBinding implements Unbinder {
  private MessageWrapFragment target;

  private View action0View;

  private View action1View;

  /**
   * Fragments get only this constructor; the source view is the fragment's root, which must
   * already contain both action ids or the first missing lookup throws.
   */
  public MessageWrapFragment_ViewBinding(final MessageWrapFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.action0, "method 'onClick'");
    action0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action1, "method 'onClick'");
    action1View = view;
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

    action0View.setOnClickListener(null);
    action0View = null;
    action1View.setOnClickListener(null);
    action1View = null;
  }
}

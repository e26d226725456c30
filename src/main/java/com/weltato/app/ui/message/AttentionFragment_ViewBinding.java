/*
 * Binds the send message button of AttentionFragment, found under the root view passed in, to the
 * fragment's onClick through a debouncing listener; unbind removes that listener and may run only
 * once.
 */
package com.weltato.app.ui.message;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltato.app.R;

public class AttentionFragment_ViewBinding implements Unbinder {
  private AttentionFragment target;

  private View sendMessageView;

  /**
   * This is the only constructor, so the caller supplies the fragment's own inflated view as
   * source, and it must contain the sendMessage id.
   */
  public AttentionFragment_ViewBinding(final AttentionFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.sendMessage, "method 'onClick'");
    sendMessageView = view;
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

    sendMessageView.setOnClickListener(null);
    sendMessageView = null;
  }
}

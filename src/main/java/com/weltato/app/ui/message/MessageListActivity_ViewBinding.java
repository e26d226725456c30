/*
 * Binds the notice view of MessageListActivity to the activity's onClick through a debouncing
 * listener, and removes that listener on unbind.
 */
package com.weltato.app.ui.message;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltato.app.R;

public class MessageListActivity_ViewBinding implements Unbinder {
  private MessageListActivity target;

  private View noticeView;

  /**
   * Looks the notice view up under the window decor view, so the layout must be set first, or the
   * required lookup throws.
   */
  public MessageListActivity_ViewBinding(MessageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageListActivity_ViewBinding(final MessageListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.notice, "method 'onClick'");
    noticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A repeated unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    noticeView.setOnClickListener(null);
    noticeView = null;
  }
}

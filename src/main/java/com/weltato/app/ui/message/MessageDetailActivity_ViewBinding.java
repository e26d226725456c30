/*
 * Binds the user list and reply views of MessageDetailActivity to the activity's onClick, each
 * through its own debouncing listener, and detaches both on unbind. Both clicks reach one handler,
 * which receives the pressed view and has to tell the two apart by it.
 */
package com.weltato.app.ui.message;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltato.app.R;

public class MessageDetailActivity_ViewBinding implements Unbinder {
  private MessageDetailActivity target;

  private View userListView;

  private View replyView;

  /**
   * Searches the window decor view, so the activity's content must already be set, or the first
   * required lookup throws.
   */
  public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageDetailActivity_ViewBinding(final MessageDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.userList, "method 'onClick'");
    userListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reply, "method 'onClick'");
    replyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws here; the first call clears target and both listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    userListView.setOnClickListener(null);
    userListView = null;
    replyView.setOnClickListener(null);
    replyView = null;
  }
}

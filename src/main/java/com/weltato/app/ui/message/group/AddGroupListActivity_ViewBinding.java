/*
 * Binds the sure view on the add-group screen to the activity's onClick through a debouncing
 * listener, and detaches that listener on unbind.
 */
package com.weltato.app.ui.message.group;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltato.app.R;

public class AddGroupListActivity_ViewBinding implements Unbinder {
  private AddGroupListActivity target;

  private View sureView;

  public AddGroupListActivity_ViewBinding(AddGroupListActivity target) {
    // Searches from the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddGroupListActivity_ViewBinding(final AddGroupListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.sure, "method 'onClick'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Guards against a second unbind, after which the fields are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    sureView.setOnClickListener(null);
    sureView = null;
  }
}

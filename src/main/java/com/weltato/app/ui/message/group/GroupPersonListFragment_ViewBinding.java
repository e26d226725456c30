/*
 * Binds the add and delete views of the group member list fragment to its shared onClick handler
 * through debouncing listeners, and clears both listeners in unbind.
 */
package com.weltato.app.ui.message.group;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltato.app.R;

public class GroupPersonListFragment_ViewBinding implements Unbinder {
  private GroupPersonListFragment target;

  private View addView;

  private View deleteView;

  /**
   * There is no one-argument constructor here, because a fragment has no window of its own, so the
   * caller passes the inflated root view as source. Both ids must exist in that view or the lookup
   * throws.
   */
  public GroupPersonListFragment_ViewBinding(final GroupPersonListFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.add, "method 'onClick'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "method 'onClick'");
    deleteView = view;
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

    addView.setOnClickListener(null);
    addView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}

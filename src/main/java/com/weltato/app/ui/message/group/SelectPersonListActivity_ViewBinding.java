/*
 * Routes clicks on the sure view of the person picker screen to the activity's onClick, debouncing
 * repeat taps, and removes the listener on unbind.
 */
package com.weltato.app.ui.message.group;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltato.app.R;

public class SelectPersonListActivity_ViewBinding implements Unbinder {
  private SelectPersonListActivity target;

  private View sureView;

  public SelectPersonListActivity_ViewBinding(SelectPersonListActivity target) {
    // Binds against the window's decor view, so call it after the content layout is in place.
    this(target, target.getWindow().getDecorView());
  }

  public SelectPersonListActivity_ViewBinding(final SelectPersonListActivity target, View source) {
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
    // unbind may run only once; a repeat throws instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    sureView.setOnClickListener(null);
    sureView = null;
  }
}

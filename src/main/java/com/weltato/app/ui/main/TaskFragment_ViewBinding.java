/*
 * Hooks the rule view to TaskFragment's onClick through a debouncing listener. unbind removes the
 * listener and throws if the binding was already cleared.
 */
package com.weltato.app.ui.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltato.app.R;

public class TaskFragment_ViewBinding implements Unbinder {
  private TaskFragment target;

  private View ruleView;

  public TaskFragment_ViewBinding(TaskFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rule, "method 'onClick'");
    ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    // Detaching the listener is what drops its hold on the fragment, since it calls the
    // constructor's target argument.
    ruleView.setOnClickListener(null);
    ruleView = null;
  }
}

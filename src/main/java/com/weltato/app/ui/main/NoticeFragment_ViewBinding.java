/*
 * Wires the close and close1 views in NoticeFragment's view to its onClick through debouncing
 * listeners. unbind detaches both and throws if called a second time. Both ids reach the same
 * method, which must tell them apart by the view's id.
 */
package com.weltato.app.ui.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltato.app.R;

public class NoticeFragment_ViewBinding implements Unbinder {
  private NoticeFragment target;

  private View closeView;
  private View close1View;

  public NoticeFragment_ViewBinding(NoticeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.close1, "method 'onClick'");
    close1View = view;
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

    // Clearing the listeners drops their hold on the fragment, since they call the constructor's
    // target argument rather than the field.
    closeView.setOnClickListener(null);
    closeView = null;
    close1View.setOnClickListener(null);
    close1View = null;
  }
}

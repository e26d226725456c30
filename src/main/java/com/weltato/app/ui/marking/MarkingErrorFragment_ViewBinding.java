/*
 * Connects the close and sure views of a MarkingErrorFragment to its onClick handler through
 * debounced listeners and removes them in unbind. Only a constructor taking an explicit source
 * view exists, so the caller must pass the fragment's inflated root.
 */
package com.weltato.app.ui.marking;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltato.app.R;

public class MarkingErrorFragment_ViewBinding implements Unbinder {
  private MarkingErrorFragment target;

  private View close;

  private View sure;

  public MarkingErrorFragment_ViewBinding(final MarkingErrorFragment target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if source lacks this id.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    close = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "method 'onClick'");
    sure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MarkingErrorFragment target = this.target;
    // Rejects a second unbind, which would otherwise hit the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    close.setOnClickListener(null);
    close = null;
    sure.setOnClickListener(null);
    sure = null;
  }
}

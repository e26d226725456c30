/*
 * Wires twelve views of a MarkingActivity layout to the activity's single onClick handler and
 * later removes that wiring. The constructor finds each view by id under a source view, keeps it
 * in a field and installs a debouncing listener that passes the clicked View to target.onClick, so
 * the handler must tell the controls apart by that argument. unbind may run once: it clears the
 * target, detaches every listener and nulls every view field.
 */
package com.weltato.app.ui.marking;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltato.app.R;

public class MarkingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to mark the binding as already
   * cleared.
   */
  private MarkingActivity target;

  /**
   * Each view field is kept only so unbind can detach the listener installed on it.
   */
  private View bannerBack;

  private View bannerProgress;

  private View actionError;

  private View actionHide;

  private View actionBack;

  private View actionBest;

  private View actionYes;

  private View actionNo;

  private View actionNotice;

  private View settingScoreSure;

  private View setting;

  private View shadow;

  /**
   * Searches the whole window through its decor view, so the layout must already be set on the
   * activity; otherwise the first required lookup fails.
   */
  public MarkingActivity_ViewBinding(MarkingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every listener captures it; that captured reference outlives unbind
   * nulling the field, which is why unbind also removes each listener.
   */
  public MarkingActivity_ViewBinding(final MarkingActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming this id and the onClick description when source lacks
    // the view, so a layout missing any of these ids fails at bind time rather than on click.
    view = Utils.findRequiredView(source, R.id.banner_back, "method 'onClick'");
    bannerBack = view;
    // Debouncing drops a click that arrives before the main thread has run the re-enable posted by
    // an earlier click on any debouncing listener, so quick taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.banner_progress, "method 'onClick'");
    bannerProgress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.actionError, "method 'onClick'");
    actionError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.actionHide, "method 'onClick'");
    actionHide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.actionBack, "method 'onClick'");
    actionBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.actionBest, "method 'onClick'");
    actionBest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.actionYes, "method 'onClick'");
    actionYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.actionNo, "method 'onClick'");
    actionNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.actionNotice, "method 'onClick'");
    actionNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingScoreSure, "method 'onClick'");
    settingScoreSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "method 'onClick'");
    setting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shadow, "method 'onClick'");
    shadow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MarkingActivity target = this.target;
    // A second unbind fails here rather than on the view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener ends the view's reference back to the activity; nulling the field then
    // drops this binding's hold on the view.
    bannerBack.setOnClickListener(null);
    bannerBack = null;
    bannerProgress.setOnClickListener(null);
    bannerProgress = null;
    actionError.setOnClickListener(null);
    actionError = null;
    actionHide.setOnClickListener(null);
    actionHide = null;
    actionBack.setOnClickListener(null);
    actionBack = null;
    actionBest.setOnClickListener(null);
    actionBest = null;
    actionYes.setOnClickListener(null);
    actionYes = null;
    actionNo.setOnClickListener(null);
    actionNo = null;
    actionNotice.setOnClickListener(null);
    actionNotice = null;
    settingScoreSure.setOnClickListener(null);
    settingScoreSure = null;
    setting.setOnClickListener(null);
    setting = null;
    shadow.setOnClickListener(null);
    shadow = null;
  }
}

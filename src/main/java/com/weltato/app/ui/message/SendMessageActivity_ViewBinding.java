/*
 * Connects five views on the send-message screen to the activity's single onClick handler, so that
 * handler must tell them apart by the clicked view. The one-argument constructor binds against the
 * window's decor view. The two-argument constructor looks up each view, keeps it in a field and
 * gives it a debouncing click listener. unbind undoes this once: it clears the target and every
 * listener, so the views stop calling back into the activity.
 */
package com.weltato.app.ui.message;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltato.app.R;

public class SendMessageActivity_ViewBinding implements Unbinder {
  private SendMessageActivity target;

  private View noticeView;

  private View fileView;

  private View typeItemView;

  private View personItemView;

  private View bannerRightText1View;

  /**
   * Searches the whole window, so the activity's layout must already be in place or the lookups
   * below fail.
   */
  public SendMessageActivity_ViewBinding(SendMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SendMessageActivity_ViewBinding(final SendMessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the string names this binding
    // in that error.
    view = Utils.findRequiredView(source, R.id.notice, "method 'onClick'");
    noticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.file, "method 'onClick'");
    fileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.typeItem, "method 'onClick'");
    typeItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personItem, "method 'onClick'");
    personItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.banner_right_text1, "method 'onClick'");
    bannerRightText1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call fails here instead of dereferencing view fields that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    noticeView.setOnClickListener(null);
    noticeView = null;
    fileView.setOnClickListener(null);
    fileView = null;
    typeItemView.setOnClickListener(null);
    typeItemView = null;
    personItemView.setOnClickListener(null);
    personItemView = null;
    bannerRightText1View.setOnClickListener(null);
    bannerRightText1View = null;
  }
}

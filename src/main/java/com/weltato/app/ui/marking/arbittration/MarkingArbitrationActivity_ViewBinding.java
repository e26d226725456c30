package com.weltato.app.ui.marking.arbittration;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltato.app.R;

/**
 * Binds twenty clickable views. The back banner, settingScoreSure, scoreSure and setting go to
 * onClick. The score pad (all, none, clear, digits 0 to 9 and three actions) goes to onScoreClick,
 * so each handler must tell its views apart by id.
 */
public class MarkingArbitrationActivity_ViewBinding implements Unbinder {
  private MarkingArbitrationActivity target;

  private View view2131296322;

  private View view2131296733;

  private View view2131296706;

  private View view2131296731;

  private View view2131296691;

  private View view2131296695;

  private View view2131296692;

  private View view2131296696;

  private View view2131296697;

  private View view2131296698;

  private View view2131296699;

  private View view2131296700;

  private View view2131296701;

  private View view2131296702;

  private View view2131296703;

  private View view2131296704;

  private View view2131296705;

  private View view2131296688;

  private View view2131296689;

  private View view2131296690;

  public MarkingArbitrationActivity_ViewBinding(MarkingArbitrationActivity target) {
    // Uses the window's decor view as the root, so every bound id must exist somewhere in the
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public MarkingArbitrationActivity_ViewBinding(final MarkingArbitrationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, so removing any of these views from
    // the layout breaks construction, not just that click.
    view = Utils.findRequiredView(source, R.id.banner_back, "method 'onClick'");
    view2131296322 = view;
    // The debouncing listener ignores a click that comes before the main thread re-enables clicks
    // after the previous one. Two fast taps, even on different score keys, can therefore count
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingScoreSure, "method 'onClick'");
    view2131296733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreSure, "method 'onClick'");
    view2131296706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "method 'onClick'");
    view2131296731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Every score key gets its own field only so unbind can detach it; all of them share the same
    // handler.
    view = Utils.findRequiredView(source, R.id.scoreAll, "method 'onScoreClick'");
    view2131296691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreNone, "method 'onScoreClick'");
    view2131296695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreClear, "method 'onScoreClick'");
    view2131296692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreNum0, "method 'onScoreClick'");
    view2131296696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreNum1, "method 'onScoreClick'");
    view2131296697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreNum2, "method 'onScoreClick'");
    view2131296698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreNum3, "method 'onScoreClick'");
    view2131296699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreNum4, "method 'onScoreClick'");
    view2131296700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreNum5, "method 'onScoreClick'");
    view2131296701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreNum6, "method 'onScoreClick'");
    view2131296702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreNum7, "method 'onScoreClick'");
    view2131296703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreNum8, "method 'onScoreClick'");
    view2131296704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreNum9, "method 'onScoreClick'");
    view2131296705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreAction0, "method 'onScoreClick'");
    view2131296688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreAction1, "method 'onScoreClick'");
    view2131296689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreAction2, "method 'onScoreClick'");
    view2131296690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScoreClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled first, so a repeated call fails here before it reaches view fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops its captured reference to target, so the views no longer hold
    // the activity.
    view2131296322.setOnClickListener(null);
    view2131296322 = null;
    view2131296733.setOnClickListener(null);
    view2131296733 = null;
    view2131296706.setOnClickListener(null);
    view2131296706 = null;
    view2131296731.setOnClickListener(null);
    view2131296731 = null;
    view2131296691.setOnClickListener(null);
    view2131296691 = null;
    view2131296695.setOnClickListener(null);
    view2131296695 = null;
    view2131296692.setOnClickListener(null);
    view2131296692 = null;
    view2131296696.setOnClickListener(null);
    view2131296696 = null;
    view2131296697.setOnClickListener(null);
    view2131296697 = null;
    view2131296698.setOnClickListener(null);
    view2131296698 = null;
    view2131296699.setOnClickListener(null);
    view2131296699 = null;
    view2131296700.setOnClickListener(null);
    view2131296700 = null;
    view2131296701.setOnClickListener(null);
    view2131296701 = null;
    view2131296702.setOnClickListener(null);
    view2131296702 = null;
    view2131296703.setOnClickListener(null);
    view2131296703 = null;
    view2131296704.setOnClickListener(null);
    view2131296704 = null;
    view2131296705.setOnClickListener(null);
    view2131296705 = null;
    view2131296688.setOnClickListener(null);
    view2131296688 = null;
    view2131296689.setOnClickListener(null);
    view2131296689 = null;
    view2131296690.setOnClickListener(null);
    view2131296690 = null;
  }
}

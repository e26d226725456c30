/*
 * Connects twenty clickable views of MarkingArbitrationActivity to two handlers: the back button,
 * the two confirm buttons and the setting button go to onClick, while the all, none and clear
 * buttons, the ten digit buttons and the three action buttons go to onScoreClick. Each view is
 * looked up under the given root, kept in a field, and given a debouncing listener that forwards
 * the clicked view itself, so each handler tells its buttons apart by that view. unbind reverses
 * the wiring in the same order and may run only once.
 */
package com.weltato.app.ui.marking.arbittration;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltato.app.R;

public class MarkingArbitrationActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can detect a repeated call, and cleared there so this binding stops
   * referring to the activity.
   */
  private MarkingArbitrationActivity target;

  /**
   * Each view field exists only so that unbind can remove the listener it was given in the
   * constructor.
   */
  private View bannerBackView;

  private View settingScoreSureView;

  private View scoreSureView;

  private View settingView;

  private View scoreAllView;

  private View scoreNoneView;

  private View scoreClearView;

  private View scoreNum0View;

  private View scoreNum1View;

  private View scoreNum2View;

  private View scoreNum3View;

  private View scoreNum4View;

  private View scoreNum5View;

  private View scoreNum6View;

  private View scoreNum7View;

  private View scoreNum8View;

  private View scoreNum9View;

  private View scoreAction0View;

  private View scoreAction1View;

  private View scoreAction2View;

  /**
   * Uses the activity window's decor view as the search root, so the content view must already be
   * set; calling this before setContentView makes the first required lookup throw.
   */
  public MarkingArbitrationActivity_ViewBinding(MarkingArbitrationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id throws an IllegalStateException whose message includes
   * the quoted method text. Views bound before the failing lookup keep their listeners, because
   * nothing is rolled back.
   */
  public MarkingArbitrationActivity_ViewBinding(final MarkingArbitrationActivity target,
      View source) {
    this.target = target;

    View view;
    // The debouncing listener drops clicks that arrive before it has re-enabled itself, then calls
    // doClick, which hands the clicked view to the activity.
    view = Utils.findRequiredView(source, R.id.banner_back, "method 'onClick'");
    bannerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two confirm buttons and the setting button also go to onClick, so that one handler
    // serves four views.
    view = Utils.findRequiredView(source, R.id.settingScoreSure, "method 'onClick'");
    settingScoreSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreSure, "method 'onClick'");
    scoreSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "method 'onClick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, clicks are routed to onScoreClick instead of onClick; the same activity
    // instance receives both kinds.
    view = Utils.findRequiredView(source, R.id.scoreAll, "method 'onScoreClick'");
    scoreAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreNone, "method 'onScoreClick'");
    scoreNoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreClear, "method 'onScoreClick'");
    scoreClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScoreClick(p0);
      }
    });
    // The ten digit buttons are bound one by one from 0 to 9, and each forwards its own view, so
    // onScoreClick receives the exact button that was pressed.
    view = Utils.findRequiredView(source, R.id.scoreNum0, "method 'onScoreClick'");
    scoreNum0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreNum1, "method 'onScoreClick'");
    scoreNum1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreNum2, "method 'onScoreClick'");
    scoreNum2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreNum3, "method 'onScoreClick'");
    scoreNum3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreNum4, "method 'onScoreClick'");
    scoreNum4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreNum5, "method 'onScoreClick'");
    scoreNum5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreNum6, "method 'onScoreClick'");
    scoreNum6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreNum7, "method 'onScoreClick'");
    scoreNum7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreNum8, "method 'onScoreClick'");
    scoreNum8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreNum9, "method 'onScoreClick'");
    scoreNum9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScoreClick(p0);
      }
    });
    // The three action buttons also go to onScoreClick, not to onClick.
    view = Utils.findRequiredView(source, R.id.scoreAction0, "method 'onScoreClick'");
    scoreAction0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreAction1, "method 'onScoreClick'");
    scoreAction1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreAction2, "method 'onScoreClick'");
    scoreAction2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScoreClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Guards against a second unbind: target is nulled right after this check, so a repeated call
    // throws instead of dereferencing view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is set to null before its field is dropped, so the views stop forwarding
    // clicks to an activity that has been unbound.
    bannerBackView.setOnClickListener(null);
    bannerBackView = null;
    settingScoreSureView.setOnClickListener(null);
    settingScoreSureView = null;
    scoreSureView.setOnClickListener(null);
    scoreSureView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    scoreAllView.setOnClickListener(null);
    scoreAllView = null;
    scoreNoneView.setOnClickListener(null);
    scoreNoneView = null;
    scoreClearView.setOnClickListener(null);
    scoreClearView = null;
    scoreNum0View.setOnClickListener(null);
    scoreNum0View = null;
    scoreNum1View.setOnClickListener(null);
    scoreNum1View = null;
    scoreNum2View.setOnClickListener(null);
    scoreNum2View = null;
    scoreNum3View.setOnClickListener(null);
    scoreNum3View = null;
    scoreNum4View.setOnClickListener(null);
    scoreNum4View = null;
    scoreNum5View.setOnClickListener(null);
    scoreNum5View = null;
    scoreNum6View.setOnClickListener(null);
    scoreNum6View = null;
    scoreNum7View.setOnClickListener(null);
    scoreNum7View = null;
    scoreNum8View.setOnClickListener(null);
    scoreNum8View = null;
    scoreNum9View.setOnClickListener(null);
    scoreNum9View = null;
    scoreAction0View.setOnClickListener(null);
    scoreAction0View = null;
    scoreAction1View.setOnClickListener(null);
    scoreAction1View = null;
    scoreAction2View.setOnClickListener(null);
    scoreAction2View = null;
  }
}

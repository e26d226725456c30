/*
 * Binds seventeen views of a MarkingScoreFragment, namely scoreSure, scoreAll, scoreNone,
 * scoreClear, scoreNum0 to scoreNum9 and scoreAction0 to scoreAction2, to its one onScoreClick
 * handler, and removes those bindings in unbind. Every listener passes the clicked View through
 * unchanged, so onScoreClick can tell the keys apart only by that view. The constructor needs the
 * fragment's inflated root as source, and unbind may run only once per binding.
 */
package com.weltato.app.ui.marking;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltato.app.R;

public class MarkingScoreFragment_ViewBinding implements Unbinder {
  /**
   * Also serves as the bound flag: unbind sets it to null, and a null value makes a repeat call
   * fail.
   */
  private MarkingScoreFragment target;

  /**
   * Kept only so unbind can detach its listener; the same holds for every view field below.
   */
  private View scoreSure;

  private View scoreAll;

  private View scoreNone;

  private View scoreClear;

  /**
   * The ten numbered views are bound identically, one field each, so adding or removing one means
   * changing a field, a lookup block and an unbind pair together.
   */
  private View scoreNum0;

  private View scoreNum1;

  private View scoreNum2;

  private View scoreNum3;

  private View scoreNum4;

  private View scoreNum5;

  private View scoreNum6;

  private View scoreNum7;

  private View scoreNum8;

  private View scoreNum9;

  /**
   * The three action views follow the same pattern and also call onScoreClick, not a separate
   * handler.
   */
  private View scoreAction0;

  private View scoreAction1;

  private View scoreAction2;

  /**
   * Every lookup runs against source, so it must be a view containing all seventeen ids; unlike
   * the activity bindings there is no window fallback.
   */
  public MarkingScoreFragment_ViewBinding(final MarkingScoreFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming this id and the onScoreClick description if the layout
    // lacks it, so binding stops at the first absent id rather than failing later on a click.
    view = Utils.findRequiredView(source, R.id.scoreSure, "method 'onScoreClick'");
    scoreSure = view;
    // A click arriving before the main thread re-enables clicks after an earlier one, from any
    // debouncing listener, is dropped, so a fast tap on two keys reaches onScoreClick only for the
    // first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener holds its own reference to target through the final parameter, which is why
        // unbind must remove each listener and not only null the field.
        target.onScoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreAll, "method 'onScoreClick'");
    scoreAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreNone, "method 'onScoreClick'");
    scoreNone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreClear, "method 'onScoreClick'");
    scoreClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreNum0, "method 'onScoreClick'");
    scoreNum0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreNum1, "method 'onScoreClick'");
    scoreNum1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreNum2, "method 'onScoreClick'");
    scoreNum2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreNum3, "method 'onScoreClick'");
    scoreNum3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreNum4, "method 'onScoreClick'");
    scoreNum4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreNum5, "method 'onScoreClick'");
    scoreNum5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreNum6, "method 'onScoreClick'");
    scoreNum6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreNum7, "method 'onScoreClick'");
    scoreNum7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreNum8, "method 'onScoreClick'");
    scoreNum8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreNum9, "method 'onScoreClick'");
    scoreNum9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreAction0, "method 'onScoreClick'");
    scoreAction0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreAction1, "method 'onScoreClick'");
    scoreAction1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreAction2, "method 'onScoreClick'");
    scoreAction2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScoreClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MarkingScoreFragment target = this.target;
    // Rejects a second unbind, which would otherwise fail with a NullPointerException on the first
    // already-nulled view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching the listener drops the view's path back to the fragment, and nulling the field
    // drops this binding's hold on the view; each pair below repeats this for one view, in binding
    // order.
    scoreSure.setOnClickListener(null);
    scoreSure = null;
    scoreAll.setOnClickListener(null);
    scoreAll = null;
    scoreNone.setOnClickListener(null);
    scoreNone = null;
    scoreClear.setOnClickListener(null);
    scoreClear = null;
    scoreNum0.setOnClickListener(null);
    scoreNum0 = null;
    scoreNum1.setOnClickListener(null);
    scoreNum1 = null;
    scoreNum2.setOnClickListener(null);
    scoreNum2 = null;
    scoreNum3.setOnClickListener(null);
    scoreNum3 = null;
    scoreNum4.setOnClickListener(null);
    scoreNum4 = null;
    scoreNum5.setOnClickListener(null);
    scoreNum5 = null;
    scoreNum6.setOnClickListener(null);
    scoreNum6 = null;
    scoreNum7.setOnClickListener(null);
    scoreNum7 = null;
    scoreNum8.setOnClickListener(null);
    scoreNum8 = null;
    scoreNum9.setOnClickListener(null);
    scoreNum9 = null;
    scoreAction0.setOnClickListener(null);
    scoreAction0 = null;
    scoreAction1.setOnClickListener(null);
    scoreAction1 = null;
    scoreAction2.setOnClickListener(null);
    scoreAction2 = null;
  }
}

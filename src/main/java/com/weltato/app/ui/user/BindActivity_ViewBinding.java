/*
 * Connects the activity's help view to the activity's onClick through a debouncing listener,
 * looked up either in the window's decor view or in a supplied root, and unbind later removes that
 * listener and drops the references.
 */
package com.weltato.app.ui.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltato.app.R;

public class BindActivity_ViewBinding implements Unbinder {
    private BindActivity target;

    private View helpView;

    public BindActivity_ViewBinding(BindActivity target) {
        // The decor view is the default search root, so the content view must already be set when
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public BindActivity_ViewBinding(final BindActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.help, "method 'onClick'");
        helpView = view;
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

        helpView.setOnClickListener(null);
        helpView = null;
    }
}

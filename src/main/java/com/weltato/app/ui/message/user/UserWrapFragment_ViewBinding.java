/*
 * Wires the fragment's banner_back view to the fragment's onClick through a debouncing listener
 * when the binding is built, and unbind later removes that listener and drops the references.
 */
package com.weltato.app.ui.message.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltato.app.R;

public class UserWrapFragment_ViewBinding implements Unbinder {
    private UserWrapFragment target;

    private View bannerBackView;

    /**
     * banner_back is looked up under the given root, and findRequiredView throws if the layout
     * lacks that id.
     */
    public UserWrapFragment_ViewBinding(final UserWrapFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.banner_back, "method 'onClick'");
        bannerBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Nulling target first makes a second unbind throw instead of clearing the view twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        bannerBackView.setOnClickListener(null);
        bannerBackView = null;
    }
}

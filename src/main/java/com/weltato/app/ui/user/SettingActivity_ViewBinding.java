/*
 * Hooks the avatar row (item0) and the name row (nameItem) to the activity's onClick through
 * debouncing listeners, looked up in the decor view or in a supplied root, and unbind later
 * removes both listeners and drops the references.
 */
package com.weltato.app.ui.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltato.app.R;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    private View item0View;
    private View nameItemView;

    public SettingActivity_ViewBinding(SettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // Both ids are required by findRequiredView. Both listeners forward to the same onClick,
        // which branches on the clicked view's id.
        view = Utils.findRequiredView(source, R.id.item0, "method 'onClick'");
        item0View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.nameItem, "method 'onClick'");
        nameItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The first unbind nulls target, so any later call throws before touching the already
        // cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        item0View.setOnClickListener(null);
        item0View = null;
        nameItemView.setOnClickListener(null);
        nameItemView = null;
    }
}

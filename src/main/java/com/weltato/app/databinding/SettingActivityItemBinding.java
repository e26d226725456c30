/*
 * Looks up one role row's four text views under that row's root at construction and keeps them in
 * final fields, so each inflated row has its own binding.
 */
package com.weltato.app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.weltato.app.R;

/**
 * Views of setting_activity_item: role name, grades, subjects and classes of one role.
 */
public class SettingActivityItemBinding extends ViewDataBinding {
    public final TextView text0;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;

    /**
     * A root without one of these ids leaves that field null rather than failing here.
     */
    public SettingActivityItemBinding(View root) {
        super(root);
        text0 = root.findViewById(R.id.text0);
        text1 = root.findViewById(R.id.text1);
        text2 = root.findViewById(R.id.text2);
        text3 = root.findViewById(R.id.text3);
    }
}

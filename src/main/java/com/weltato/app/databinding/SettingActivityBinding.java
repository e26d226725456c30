package com.weltato.app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltato.app.R;

/**
 * Views of setting_activity: avatar, name, number and the column that holds one
 * setting_activity_item per role.
 */
public class SettingActivityBinding extends ViewDataBinding {
    public final ImageView avatar;
    public final TextView name;
    public final TextView num;
    public final LinearLayout wrap;

    public SettingActivityBinding(View root) {
        super(root);
        avatar = root.findViewById(R.id.avatar);
        name = root.findViewById(R.id.name);
        num = root.findViewById(R.id.num);
        wrap = root.findViewById(R.id.wrap);
    }
}

package com.weltato.app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.weltato.app.R;
import com.weltato.core.widget.FlowLayout;

/**
 * Views of send_invite_activity: the invite text and the grid of class cells.
 */
public class SendInviteActivityBinding extends ViewDataBinding {
    public final TextView content;
    public final FlowLayout wrap;

    public SendInviteActivityBinding(View root) {
        super(root);
        content = root.findViewById(R.id.content);
        wrap = root.findViewById(R.id.wrap);
    }
}

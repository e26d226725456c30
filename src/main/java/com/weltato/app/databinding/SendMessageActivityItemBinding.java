package com.weltato.app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.weltato.app.R;

/**
 * Views of send_message_activity_item: the cell is the text view itself.
 */
public class SendMessageActivityItemBinding extends ViewDataBinding {
    public final TextView text;

    public SendMessageActivityItemBinding(View root) {
        super(root);
        text = root.findViewById(R.id.text);
    }
}

/*
 * Finds the three sign-in views under the given root once, at construction, and keeps them in
 * final fields for whoever created the binding.
 */
package com.weltato.app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.weltato.app.R;

/**
 * Views of ex_login_fragment: account and password fields and the agreement box.
 */
public class ExLoginFragmentBinding extends ViewDataBinding {
    public final EditText phone;
    public final EditText pwd;
    public final CheckBox notice;

    public ExLoginFragmentBinding(View root) {
        super(root);
        phone = root.findViewById(R.id.phone);
        pwd = root.findViewById(R.id.pwd);
        notice = root.findViewById(R.id.notice);
    }
}

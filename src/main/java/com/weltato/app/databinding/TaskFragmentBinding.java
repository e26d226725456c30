/*
 * Finds the task screen's pager and its two tab labels under one root at construction and keeps
 * them in final fields; linking the tabs to pages is left to the binding's user.
 */
package com.weltato.app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.weltato.app.R;

/**
 * Views of task_fragment: the two tabs and the pager they switch.
 */
public class TaskFragmentBinding extends ViewDataBinding {
    public final ViewPager viewPager;
    public final TextView tab0;
    public final TextView tab1;

    public TaskFragmentBinding(View root) {
        super(root);
        viewPager = root.findViewById(R.id.viewPager);
        tab0 = root.findViewById(R.id.tab0);
        tab1 = root.findViewById(R.id.tab1);
    }
}

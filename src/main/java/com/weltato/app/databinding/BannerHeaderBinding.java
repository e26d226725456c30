/*
 * Looks up the four header views under the given root once, at construction, and keeps them in
 * final fields; MyFragmentBinding builds one from its included title view.
 */
package com.weltato.app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.weltato.app.R;

/**
 * Views of banner_header: back, title, optional right text and the bottom line.
 */
public class BannerHeaderBinding extends ViewDataBinding {
    public final TextView bannerBack;
    public final TextView bannerTitle;
    public final TextView bannerRightText1;
    public final View bannerDivider;

    public BannerHeaderBinding(View root) {
        super(root);
        // Each lookup gives null when the root's tree has no view with that id.
        bannerBack = root.findViewById(R.id.banner_back);
        bannerTitle = root.findViewById(R.id.banner_title);
        bannerRightText1 = root.findViewById(R.id.banner_right_text1);
        bannerDivider = root.findViewById(R.id.banner_divider);
    }
}

/*
 * Gathers the profile screen's views from one root at construction. The header is wrapped in its
 * own BannerHeaderBinding, and the rest are plain lookups kept in final fields.
 */
package com.weltato.app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltato.app.R;

/**
 * Views of my_fragment that MyFragment fills; title is the included banner_header.
 */
public class MyFragmentBinding extends ViewDataBinding {
    public final BannerHeaderBinding title;
    public final ImageView avatar;
    public final TextView name;
    public final TextView no;
    public final TextView school;
    public final TextView role;
    public final TextView mobile;
    public final TextView msgNum;
    public final TextView bind;
    public final TextView change;
    public final TextView goMainAccount;

    public MyFragmentBinding(View root) {
        super(root);
        // The header's ids are searched from the included view, so they resolve inside the
        // include. If R.id.title is missing, BannerHeaderBinding receives null and its own
        // findViewById calls throw a NullPointerException.
        title = new BannerHeaderBinding(root.findViewById(R.id.title));
        avatar = root.findViewById(R.id.avatar);
        name = root.findViewById(R.id.name);
        no = root.findViewById(R.id.no);
        school = root.findViewById(R.id.school);
        role = root.findViewById(R.id.role);
        mobile = root.findViewById(R.id.mobile);
        msgNum = root.findViewById(R.id.msgNum);
        bind = root.findViewById(R.id.bind);
        change = root.findViewById(R.id.change);
        goMainAccount = root.findViewById(R.id.goMainAccount);
    }
}

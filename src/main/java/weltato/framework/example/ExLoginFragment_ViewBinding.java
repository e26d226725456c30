/*
 * Wires the login fragment's login, forget, call and agreement views to its onClick, each through
 * a debouncing listener. The views are kept so that unbind can detach them. The constructor runs
 * once per view tree and unbind once after it; a second unbind throws.
 */
package weltato.framework.example;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltato.app.R;

public class ExLoginFragment_ViewBinding implements Unbinder {
    private ExLoginFragment target;

    private View loginView;
    private View forgetView;
    private View callView;
    private View xieyiView;

    public ExLoginFragment_ViewBinding(final ExLoginFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception that names onClick if the id is not in the
        // layout, so every one of these ids must exist.
        view = Utils.findRequiredView(source, R.id.login, "method 'onClick'");
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.forget, "method 'onClick'");
        forgetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.call, "method 'onClick'");
        callView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.xieyi, "method 'onClick'");
        xieyiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target first marks the binding as released, and any repeated call hits this
        // check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // The listeners are nulled so that the views stop holding references to the fragment.
        loginView.setOnClickListener(null);
        loginView = null;
        forgetView.setOnClickListener(null);
        forgetView = null;
        callView.setOnClickListener(null);
        callView = null;
        xieyiView.setOnClickListener(null);
        xieyiView = null;
    }
}

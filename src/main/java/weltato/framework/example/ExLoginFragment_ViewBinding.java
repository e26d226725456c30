package weltato.framework.example;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltato.app.R;

/**
 * Routes clicks on the four views to ExLoginFragment.onClick and keeps each view so unbind can
 * detach it.
 */
public class ExLoginFragment_ViewBinding implements Unbinder {
    private ExLoginFragment target;

    private View view7f090109;
    private View view7f0900be;
    private View view7f090057;
    private View view7f090271;

    public ExLoginFragment_ViewBinding(final ExLoginFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from the layout; the string names this
        // binding in that error.
        view = Utils.findRequiredView(source, R.id.login, "method 'onClick'");
        view7f090109 = view;
        // This debounce runs in addition to the isFastDoubleClick check inside onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.forget, "method 'onClick'");
        view7f0900be = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.call, "method 'onClick'");
        view7f090057 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.xieyi, "method 'onClick'");
        view7f090271 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // unbind may run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing the listeners drops the views' references to the fragment.
        view7f090109.setOnClickListener(null);
        view7f090109 = null;
        view7f0900be.setOnClickListener(null);
        view7f0900be = null;
        view7f090057.setOnClickListener(null);
        view7f090057 = null;
        view7f090271.setOnClickListener(null);
        view7f090271 = null;
    }
}

/*
 * Connects the login and get-code views of ExLoginUnregisterFragment to its onClick through
 * debouncing listeners, and releases both in unbind, which may be called only once.
 */
package weltato.framework.example;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltato.app.R;

public class ExLoginUnregisterFragment_ViewBinding implements Unbinder {
    private ExLoginUnregisterFragment target;

    private View loginView;
    private View getCodeView;

    public ExLoginUnregisterFragment_ViewBinding(final ExLoginUnregisterFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.login, "method 'onClick'");
        loginView = view;
        // Both views call the same onClick, which must tell them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.getCode, "method 'onClick'");
        getCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Detaching the listeners drops their hold on the fragment, because they capture it from
        // the constructor parameter and not from the field that was just nulled.
        loginView.setOnClickListener(null);
        loginView = null;
        getCodeView.setOnClickListener(null);
        getCodeView = null;
    }
}

package android.databinding;

import android.view.View;

/** Stand-in for the data binding library's ViewDataBinding: keeps the root view. */
public abstract class ViewDataBinding {
    private final View mRoot;

    protected ViewDataBinding(View root) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }
}

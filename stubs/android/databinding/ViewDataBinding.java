package android.databinding;

import android.view.View;

/**
 * Stand-in for the data binding library's ViewDataBinding: the base of the project's hand-written
 * *Binding classes. It only keeps the root view; subclasses look up their views by id.
 */
public abstract class ViewDataBinding {
    private final View mRoot;

    protected ViewDataBinding(View root) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }
}

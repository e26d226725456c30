package android.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the data binding library's DataBindingUtil. Layout "my_fragment" of package p binds
 * to class p.databinding.MyFragmentBinding through its (View root) constructor; both methods
 * return null when there is no such class.
 */
public class DataBindingUtil {

    /** Inflates and binds the layout; nothing is inflated when it has no binding class. */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attach) {
        Resources res = inflater.getContext().getResources();
        Class<?> c = find(res.getResourcePackageName(layoutId), res.getResourceEntryName(layoutId));
        if (c == null) {
            return null;
        }
        View root = inflater.inflate(layoutId, parent, attach);
        return create(c, attach && parent != null ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }

    /** Binds a root that carries the tag "layout/&lt;layout name&gt;_0". */
    public static <T extends ViewDataBinding> T bind(View root) {
        Object tag = root == null ? null : root.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) {
            return null;
        }
        String name = ((String) tag).substring(7).replaceAll("_\\d+$", "");
        Class<?> c = find(root.getContext().getPackageName(), name);
        return c == null ? null : create(c, root);
    }

    private static Class<?> find(String pkg, String layoutName) {
        StringBuilder sb = new StringBuilder(pkg).append(".databinding.");
        for (String part : layoutName.split("_")) {
            if (!part.isEmpty()) {
                sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        try {
            return Class.forName(sb.append("Binding").toString());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T create(Class<?> c, View root) {
        try {
            return (T) c.getConstructor(View.class).newInstance(root);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot bind " + c.getName(), e);
        }
    }
}

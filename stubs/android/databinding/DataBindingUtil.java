package android.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the data binding library's DataBindingUtil. The binding class of a layout is found
 * by name: layout "my_fragment" of package "p" gives "p.databinding.MyFragmentBinding", made with
 * its public (View root) constructor. Both methods return null when no such class exists.
 */
public class DataBindingUtil {

    /**
     * Inflates the layout and binds its root; nothing is inflated when the layout has no binding
     * class.
     */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attach) {
        Resources res = inflater.getContext().getResources();
        Class<?> c = find(res.getResourcePackageName(layoutId), res.getResourceEntryName(layoutId));
        if (c == null) {
            return null;
        }
        View root = inflater.inflate(layoutId, parent, attach);
        if (attach && parent != null) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return create(c, root);
    }

    /**
     * Binds an inflated root that carries the tag "layout/&lt;layout name&gt;_0".
     */
    public static <T extends ViewDataBinding> T bind(View root) {
        Object tag = root == null ? null : root.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) {
            return null;
        }
        String name = ((String) tag).substring(7);
        int end = name.lastIndexOf('_');
        if (end > 0) {
            name = name.substring(0, end);
        }
        return create(find(root.getContext().getPackageName(), name), root);
    }

    /** "send_invite_activity" -> "SendInviteActivityBinding" in pkg.databinding, or null. */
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
        if (c == null || root == null) {
            return null;
        }
        try {
            return (T) c.getConstructor(View.class).newInstance(root);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot bind " + c.getName(), e);
        }
    }
}

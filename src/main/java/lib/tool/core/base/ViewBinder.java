/*
 * Binds an inflated layout by reading the binding class from the screen's generic superclass and
 * calling its public static bind(View) through reflection. A screen declared as MainActivity
 * extends BaseActivity<ActivityMainBinding> resolves to ActivityMainBinding.bind(root).
 */
package lib.tool.core.base;

import android.view.View;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Binds an inflated layout to the binding class that a screen names as its base's type argument,
 * through that binding's static {@code bind(View)}.
 */
public final class ViewBinder {

    private ViewBinder() {
    }

    @SuppressWarnings("unchecked")
    public static <B> B bind(Object screen, View root) {
        // Walks up from the runtime class, so a type argument declared on a higher superclass is
        // still found. The first parameterized superclass with a Class argument wins.
        for (Class<?> type = screen.getClass(); type != null; type = type.getSuperclass()) {
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) superType).getActualTypeArguments()[0];
                // A type variable, such as B in a generic intermediate class, is not a Class, so
                // the walk moves on upward.
                if (argument instanceof Class) {
                    try {
                        // invoke with a null target requires bind to be static. getMethod finds
                        // only public methods, so a missing or hidden bind ends in
                        // IllegalStateException.
                        return (B) ((Class<?>) argument).getMethod("bind", View.class).invoke(null, root);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("Cannot bind " + argument, e);
                    }
                }
            }
        }
        // Reached when no superclass carries a Class argument, and the caller then holds a null
        // binding.
        return null;
    }
}

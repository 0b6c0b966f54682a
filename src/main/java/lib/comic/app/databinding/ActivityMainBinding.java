/*
 * Holds typed references to the main layout's fragment container and bottom navigation bar, each
 * looked up once when the binding is built. inflate creates the layout without a parent and binds
 * it. bind wraps a root that already exists, and ViewBinder reaches it by reflection, so its
 * signature must stay bind(View).
 */
package lib.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.melvitix.tool.widget.BottomNavigationBar;
import com.renbelix.comic.R;

/** Binding of layout activity_main. */
public final class ActivityMainBinding {
    private final View root;
    public final FrameLayout fragmentContainer;
    public final BottomNavigationBar bottomBar;

    private ActivityMainBinding(View root) {
        this.root = root;
        fragmentContainer = root.findViewById(R.id.fragment_container);
        bottomBar = root.findViewById(R.id.bottom_bar);
    }

    public View getRoot() {
        return root;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    public static ActivityMainBinding bind(View root) {
        return new ActivityMainBinding(root);
    }
}

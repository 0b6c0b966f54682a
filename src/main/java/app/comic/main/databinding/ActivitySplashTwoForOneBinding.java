/*
 * Holds the splash layout's root and its container frame, found by id once when the binding is
 * made from an inflated or existing view.
 */
package app.comic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.renbelix.comic.R;

/** Binding of layout activity_splash_two_for_one. */
public final class ActivitySplashTwoForOneBinding {
    private final View root;
    public final FrameLayout container;

    private ActivitySplashTwoForOneBinding(View root) {
        this.root = root;
        container = root.findViewById(R.id.container);
    }

    public View getRoot() {
        return root;
    }

    public static ActivitySplashTwoForOneBinding inflate(LayoutInflater inflater) {
        // A null parent supplies no layout params; the caller attaches the root itself, for
        // example with setContentView.
        return bind(inflater.inflate(R.layout.activity_splash_two_for_one, null, false));
    }

    public static ActivitySplashTwoForOneBinding bind(View root) {
        return new ActivitySplashTwoForOneBinding(root);
    }
}

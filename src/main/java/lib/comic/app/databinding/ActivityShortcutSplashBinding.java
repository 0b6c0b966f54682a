/*
 * Binds the shortcut splash layout, exposing only its splash_container frame. inflate builds the
 * layout without a parent and wraps it. bind wraps an already inflated root and is the entry
 * ViewBinder calls reflectively, so its bind(View) signature must stay as it is.
 */
package lib.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.renbelix.comic.R;

/** Binding of layout activity_shortcut_splash. */
public final class ActivityShortcutSplashBinding {
    private final View root;
    public final FrameLayout splashContainer;

    private ActivityShortcutSplashBinding(View root) {
        this.root = root;
        splashContainer = root.findViewById(R.id.splash_container);
    }

    public View getRoot() {
        return root;
    }

    public static ActivityShortcutSplashBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_shortcut_splash, null, false));
    }

    public static ActivityShortcutSplashBinding bind(View root) {
        return new ActivityShortcutSplashBinding(root);
    }
}

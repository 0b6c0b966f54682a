/*
 * Base screen that inflates the subclass's layout, sets it as content and binds it through
 * ViewBinder from the type argument B, then runs initView and initListener in that order. Both
 * hooks are abstract, so every screen must implement them and can rely on binding inside them. It
 * also offers context accessors and a status-bar helper.
 */
package lib.tool.core.base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Screen base: inflates {@link #getLayoutId()}, binds it to {@code binding}, then calls
 * {@link #initView()} and {@link #initListener()}.
 */
public abstract class BaseActivity<B> extends AppCompatActivity implements View.OnClickListener {
    public Activity activity;
    public B binding;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        View root = getLayoutInflater().inflate(getLayoutId(), null);
        setContentView(root);
        // Null when no class in the screen's hierarchy carries a Class type argument.
        binding = ViewBinder.bind(this, root);
        initView();
        initListener();
    }

    public Context getContext() {
        return this;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setStatusBarLight(boolean light) {
        // The light-status-bar flag exists from API 23 (M) onward. On older versions the call does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            // Only that one bit changes. With light false, the AND with its complement clears it
            // and keeps every other system-UI flag as it was.
            flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(flags);
        }
    }
}

/*
 * Base screen that calls trimHistory once per onCreate and onVisibilityChanged(true) on each
 * onRestart.
 */
package app.tool.kit.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Screen base without a layout of its own: trims the reading history at its start, and tells when
 * the screen is shown again after it was hidden.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract void trimHistory();

    public abstract void onVisibilityChanged(boolean visible);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so every new instance trims the history, including after
        // recreation.
        trimHistory();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart only follows onStop, so this marks a return after the screen was fully hidden,
        // never the first start.
        onVisibilityChanged(true);
    }

    public Context getContext() {
        return this;
    }
}

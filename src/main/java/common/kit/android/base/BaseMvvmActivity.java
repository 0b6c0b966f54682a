/*
 * Subclasses set their own content view and wire it up in initView. It runs on every creation,
 * including recreation after a configuration change, and always after AppCompatActivity's own
 * onCreate.
 */
package common.kit.android.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** Screen base without a layout of its own: calls {@link #initView()} at creation. */
public abstract class BaseMvvmActivity extends AppCompatActivity {

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }
}

/*
 * Base screen that inflates the subclass's layout, makes it the content view and binds it through
 * ViewBinder. The binding type comes from the subclass's type argument B. The hooks then run once
 * per creation in a fixed order, so each can rely on mBinding and on whatever the earlier hooks
 * set up.
 */
package core.base.mvvm.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import lib.tool.core.base.ViewBinder;

/**
 * Screen base: inflates {@link #getLayoutId()}, binds it to {@code mBinding}, then calls the set-up
 * hooks that its screens override: {@link #initViews()}, {@link #setupSplash()},
 * {@link #initData()} and {@link #initListener()}.
 */
public abstract class BaseActivity<B> extends AppCompatActivity implements View.OnClickListener {
    public Activity mActivity;
    public B mBinding;

    public abstract int getLayoutId();

    public void initViews() {
    }

    public void setupSplash() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        View root = getLayoutInflater().inflate(getLayoutId(), null);
        setContentView(root);
        // mBinding is null when no class in the screen's hierarchy supplies a Class type argument,
        // so hooks must allow for that.
        mBinding = ViewBinder.bind(this, root);
        initViews();
        setupSplash();
        initData();
        initListener();
    }
}

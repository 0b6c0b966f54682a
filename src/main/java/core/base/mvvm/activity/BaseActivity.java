package core.base.mvvm.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import lib.tool.core.base.ViewBinder;

/**
 * Screen base: inflates {@link #getLayoutId()}, binds it to {@code mBinding}, then calls
 * {@link #initData()} and {@link #initListener()}.
 */
public abstract class BaseActivity<B> extends AppCompatActivity implements View.OnClickListener {
    public Activity mActivity;
    public B mBinding;

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void initListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        View root = getLayoutInflater().inflate(getLayoutId(), null);
        setContentView(root);
        mBinding = ViewBinder.bind(this, root);
        initData();
        initListener();
    }
}

/*
 * Base fragment that inflates a layout, binds it, runs setup hooks and joins the default EventBus
 * when needed. onAttach keeps the context. onCreate registers with the bus only if a public method
 * carries @Subscribe, and onCreateView inflates getLayoutId and stores the binding. onViewCreated
 * then calls initView before initListener, so both can use binding. onDestroy unregisters under
 * the same test as onCreate.
 */
package app.tool.core.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

import lib.tool.core.base.ViewBinder;

/**
 * Fragment base: inflates {@link #getLayoutId()}, binds it to {@code binding}, then calls
 * {@link #initView()} and {@link #initListener()}. A fragment with {@code @Subscribe} methods is on
 * the app's event bus while it lives.
 */
public abstract class BaseFragment<B> extends Fragment implements View.OnClickListener {
    public B binding;
    public Context context;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initListener();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus.register throws for a class without public @Subscribe methods, which is why
        // this check comes first.
        if (subscribes()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The same test as in onCreate, so only a fragment that registered is unregistered.
        if (subscribes()) {
            EventBus.getDefault().unregister(this);
        }
    }

    private boolean subscribes() {
        // getMethods lists public methods only, including inherited ones, which matches the
        // methods EventBus looks for.
        for (Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        View root = inflater.inflate(getLayoutId(), container, false);
        // Assigned here, before onViewCreated runs, so initView and initListener can read binding.
        binding = ViewBinder.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initListener();
    }
}

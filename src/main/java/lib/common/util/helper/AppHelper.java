package lib.common.util.helper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.tool.base.mvp.BasePresenter;

public final class AppHelper {

    private AppHelper() {
    }

    /**
     * The screen's presenter of the given type, bound to the screen as its view and lifecycle
     * owner, with its model created.
     */
    @SuppressWarnings("unchecked")
    public static <T extends BasePresenter> T getViewModel(ViewModelStoreOwner screen, Class<T> type) {
        T presenter = new ViewModelProvider(screen, new ViewModelProvider.NewInstanceFactory()).get(type);
        presenter.view = screen;
        presenter.lifecycleOwner = (LifecycleOwner) screen;
        presenter.model = presenter.createModel();
        return presenter;
    }
}

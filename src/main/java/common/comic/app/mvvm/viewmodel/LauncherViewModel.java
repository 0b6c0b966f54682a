/*
 * Starts both launcher requests at once and hands their outcomes to the view. A good config
 * replaces AppConfig.config and is saved under "config", while the server time reply goes to the
 * view as it came. Neither request waits for the other, so the view's callbacks can arrive in
 * either order.
 */
package common.comic.app.mvvm.viewmodel;

import com.melvitix.tool.bean.Bean;
import com.renbelix.comic.app.App;
import com.renbelix.comic.mvvm.model.bean.Config;

import app.net.http.rx.RxHelper;
import app.tool.base.mvp.BaseModel;
import app.tool.base.mvp.BasePresenter;
import app.tool.base.mvp.RequestCallback;
import common.comic.app.config.AppConfig;
import common.comic.app.config.storage.AppSettings;
import common.comic.app.mvvm.contract.LauncherView;
import common.comic.app.mvvm.model.LauncherModel;

/** The launcher's loads: the config (which becomes the app's, and its cache) and the server time. */
public class LauncherViewModel extends BasePresenter<LauncherView, LauncherModel> {

    @Override
    public BaseModel createModel() {
        return new LauncherModel();
    }

    public void load() {
        RxHelper.subscribe(lifecycleOwner, model.api.config(), new RequestCallback<Bean<Config>>() {
            @Override
            public void onError(Throwable t) {
                withView(() -> view.onError(t));
            }

            @Override
            public void onSuccess(Bean<Config> result) {
                // Example: code 500, or 200 with no data, leaves AppConfig.config as it was and
                // reports false.
                boolean loaded = result.getCode() == 200 && result.getData() != null;
                if (loaded) {
                    AppConfig.config = result.getData();
                    // Saved in the "config" preferences file, so AppSettings.getObject with the
                    // same key reads it back.
                    AppSettings.putObject(App.instance, "config", result.getData());
                }
                withView(() -> view.onLoadFinished(loaded));
            }
        });
        RxHelper.subscribe(lifecycleOwner, model.api.time(), new RequestCallback<Bean<Long>>() {
            @Override
            public void onError(Throwable t) {
                withView(() -> view.onError(t));
            }

            @Override
            public void onSuccess(Bean<Long> result) {
                withView(() -> view.onServerTime(result));
            }
        });
    }
}

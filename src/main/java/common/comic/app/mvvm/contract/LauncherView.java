/*
 * Callbacks through which the launcher's view model reports its two requests.
 */
package common.comic.app.mvvm.contract;

import com.melvitix.tool.bean.Bean;

/** The launcher's answers: the config loaded (or not), a failed request, the server's time. */
public interface LauncherView {
    void onLoadFinished(boolean isSucc);

    void onError(Throwable throwable);

    /**
     * Gets the whole reply; checking its code is left to the view.
     */
    void onServerTime(Bean<Long> longBean);
}

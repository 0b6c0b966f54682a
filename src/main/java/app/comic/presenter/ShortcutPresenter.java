/*
 * Fetches shortcut data by an int code through ShortcutModel and passes it to view.onTipsLoaded.
 * loadShortcut writes a successful reply to shortcutResult, and the Observer registered in
 * createModel forwards it. createModel must run first, since shortcutResult is created there.
 */
package app.comic.presenter;

import androidx.lifecycle.Observer;

import app.net.http.rx.RxHelper;
import app.comic.main.mvp.contract.ShortcutContract;
import app.comic.main.mvp.contract.ShortcutModelContract;
import app.comic.main.mvp.contract.ShortcutView;
import app.comic.main.mvp.model.ShortcutModel;
import app.tool.base.mvp.ResultLiveData;
import app.tool.base.mvp.BaseModel;
import app.tool.base.mvp.BasePresenter;
import app.tool.base.mvp.RequestCallback;

import com.renbelix.comic.mvvm.model.bean.ShortcutBean;
import com.melvitix.tool.bean.Bean;

public class ShortcutPresenter
        extends BasePresenter<ShortcutView, ShortcutModelContract>
        implements ShortcutContract {

    public ResultLiveData<Bean<ShortcutBean>> shortcutResult;

    public void loadShortcut(int shortcut) {
        // Subscribes with lifecycleOwner, as CommentPresenter does, and sends the shortcut code
        // unchanged.
        RxHelper.subscribe(lifecycleOwner, ((ShortcutModel) model).api.shortcut(shortcut), new RequestCallback<Bean<ShortcutBean>>() {
            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onSuccess(Bean<ShortcutBean> result) {
                // The reply is set whatever its code; the view gets it through the observer below.
                shortcutResult.setValue(result);
            }
        });
    }

    @Override
    public BaseModel createModel() {
        shortcutResult = new ResultLiveData<>();
        // An anonymous Observer does here what the lambdas in the other presenters do.
        shortcutResult.observe(lifecycleOwner, new Observer<Bean<ShortcutBean>>() {
            @Override
            public void onChanged(Bean<ShortcutBean> result) {
                ShortcutPresenter.this.withView(() -> view.onTipsLoaded(result));
            }
        });

        return new ShortcutModel();
    }
}

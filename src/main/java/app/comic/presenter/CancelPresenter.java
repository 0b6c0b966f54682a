/*
 * Sends a cancel request and reports the reply. cancel subscribes through RxHelper to the api
 * call, and a success is written to cancelResult, whose observer from createModel passes it to
 * view.showCancel. An error goes directly to view.showError.
 */
package app.comic.presenter;

import app.net.http.rx.RxHelper;
import app.comic.main.mvp.contract.CancelContract;
import app.comic.main.mvp.contract.CancelView;
import app.comic.main.mvp.contract.ComicModelContract;
import app.comic.main.mvp.model.UserModel;
import app.tool.base.mvp.ResultLiveData;
import app.tool.base.mvp.BaseModel;
import app.tool.base.mvp.BasePresenter;
import app.tool.base.mvp.RequestCallback;

import com.melvitix.tool.bean.Bean;

public class CancelPresenter
        extends BasePresenter<CancelView, ComicModelContract>
        implements CancelContract {

    public ResultLiveData<Bean> cancelResult;

    @Override
    public BaseModel createModel() {
        cancelResult = new ResultLiveData<>();
        cancelResult.observe(lifecycleOwner, data -> withView(() -> view.showCancel(data)));

        return new UserModel();
    }

    @Override
    public void cancel() {
        // Casts model to UserModel, the type createModel returns. cancelResult must already exist,
        // so createModel has to run first; a reply reaches the view whatever its code.
        RxHelper.subscribe(lifecycleProvider, ((UserModel) model).api.cancel(), new RequestCallback<Bean>() {
            @Override
            public void onError(Throwable t) {
                view.showError(t);
            }

            @Override
            public void onSuccess(Bean result) {
                cancelResult.setValue(result);
            }
        });
    }
}

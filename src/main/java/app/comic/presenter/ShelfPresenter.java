/*
 * Sends a shelf update for a comic with an action code and reports the response to the shelf view.
 * createModel creates shelfResult, observes it to call view.showShelf through runOnView, and
 * returns the UserModel that updateShelf casts. A failure goes to view.showError and leaves
 * shelfResult unchanged.
 */
package app.comic.presenter;

import helper.request.RequestHelper;
import app.comic.contract.ComicModelContract;
import app.comic.contract.ShelfContract;
import app.comic.contract.ShelfView;
import app.comic.model.UserModel;
import tool.mvp.BaseModel;
import tool.mvp.BasePresenter;
import tool.mvp.RequestCallback;
import tool.mvp.ResultLiveData;

import com.melvitix.tool.bean.Bean;

public class ShelfPresenter extends BasePresenter<ShelfView, ComicModelContract> implements ShelfContract {
    public ResultLiveData<Bean> shelfResult;

    @Override
    public BaseModel createModel() {
        shelfResult = new ResultLiveData<>();
        shelfResult.observe(lifecycleOwner, data -> {
            runOnView(() -> {
                view.showShelf(data);
            });
        });
        return new UserModel();
    }

    @Override
    public void updateShelf(String comicId, int action) {
        // action is sent as a plain int. This presenter does not restrict it to particular values.
        RequestHelper.subscribe(context, ((UserModel) model).api.updateShelf(comicId, action), new RequestCallback() {
            @Override
            public void onError(Throwable e) {
                view.showError(e);
            }

            @Override
            public void onSuccess(Object result) {
                Bean data = (Bean) result;
                // The Bean set here is the server response and does not carry comicId or action,
                // so the view cannot tell which update it answers.
                shelfResult.setValue(data);
            }
        });
    }
}

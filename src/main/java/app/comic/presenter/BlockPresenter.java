/*
 * Sends a block request for a user and reports the outcome to the block view. createModel creates
 * blockResult, registers an observer that calls view.showBlock through runOnView, and returns the
 * UserModel that block casts to reach its api. Failures bypass blockResult and go to
 * view.showError.
 */
package app.comic.presenter;

import helper.request.RequestHelper;
import app.comic.contract.BlockContract;
import app.comic.contract.BlockView;
import app.comic.contract.ComicModelContract;
import app.comic.model.UserModel;
import tool.mvp.BaseModel;
import tool.mvp.BasePresenter;
import tool.mvp.RequestCallback;
import tool.mvp.ResultLiveData;

import com.melvitix.tool.bean.Bean;

public class BlockPresenter extends BasePresenter<BlockView, ComicModelContract> implements BlockContract {
    /**
     * Raw Bean type, so any response payload passes to showBlock without a type check.
     */
    public ResultLiveData<Bean> blockResult;

    @Override
    public void block(String userId) {
        // userId is forwarded as given. The cast expects model to be the UserModel that
        // createModel returns.
        RequestHelper.subscribe(context, ((UserModel) model).api.block(userId), new RequestCallback() {
            @Override
            public void onError(Throwable e) {
                view.showError(e);
            }

            @Override
            public void onSuccess(Object result) {
                Bean data = (Bean) result;
                blockResult.setValue(data);
            }
        });
    }

    @Override
    public BaseModel createModel() {
        blockResult = new ResultLiveData<>();
        blockResult.observe(lifecycleOwner, data -> {
            runOnView(() -> {
                view.showBlock(data);
            });
        });
        return new UserModel();
    }
}

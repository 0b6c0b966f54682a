/*
 * Sends a follow request for a user and author pair and hands the response to the follow view.
 * createModel creates followResult, attaches an observer calling view.showFollow through
 * runOnView, and returns the UserModel that follow casts. A failed request calls view.showError
 * and leaves followResult untouched.
 */
package app.comic.presenter;

import helper.request.RequestHelper;
import app.comic.contract.ComicModelContract;
import app.comic.contract.FollowContract;
import app.comic.contract.FollowView;
import app.comic.model.UserModel;
import tool.mvp.BaseModel;
import tool.mvp.BasePresenter;
import tool.mvp.RequestCallback;
import tool.mvp.ResultLiveData;

import com.melvitix.tool.bean.Bean;

public class FollowPresenter extends BasePresenter<FollowView, ComicModelContract> implements FollowContract {
    /**
     * Raw Bean, so the payload type is not checked before showFollow receives it.
     */
    public ResultLiveData<Bean> followResult;

    @Override
    public void follow(String userId, String authorId) {
        // userId and authorId go to the api in that order without checks.
        RequestHelper.subscribe(context, ((UserModel) model).api.follow(userId, authorId), new RequestCallback() {
            @Override
            public void onError(Throwable e) {
                view.showError(e);
            }

            @Override
            public void onSuccess(Object result) {
                Bean data = (Bean) result;
                followResult.setValue(data);
            }
        });
    }

    @Override
    public BaseModel createModel() {
        followResult = new ResultLiveData<>();
        followResult.observe(lifecycleOwner, data -> {
            runOnView(() -> {
                view.showFollow(data);
            });
        });
        return new UserModel();
    }
}

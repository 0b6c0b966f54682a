/*
 * Loads a ranked comic page and passes it to the ranking view. createModel builds rankResult,
 * binds it to view.showRanking through runOnView, and returns the HomeModel that loadRanking
 * casts. Successful responses flow through rankResult, and failures go straight to view.showError.
 */
package app.comic.presenter;

import helper.request.RequestHelper;
import app.comic.contract.ComicModelBase;
import app.comic.contract.RankingContract;
import app.comic.contract.RankingView;
import app.comic.model.HomeModel;
import tool.mvp.BaseModel;
import tool.mvp.BasePresenter;
import tool.mvp.RequestCallback;
import tool.mvp.ResultLiveData;

import com.renbelix.comic.mvvm.model.bean.Page;
import com.melvitix.tool.bean.Bean;

public class RankingPresenter extends BasePresenter<RankingView, ComicModelBase> implements RankingContract {
    /**
     * Null until createModel runs. Each successful loadRanking call sets it once.
     */
    public ResultLiveData<Bean<Page>> rankResult;

    @Override
    public BaseModel createModel() {
        rankResult = new ResultLiveData<>();
        rankResult.observe(lifecycleOwner, data -> {
            runOnView(() -> {
                view.showRanking(data);
            });
        });
        return new HomeModel();
    }

    @Override
    public void loadRanking(int count, int type) {
        // count and type go to getRanking in that order with no range check here, so a count of
        // zero or less reaches the api as is.
        RequestHelper.subscribe(context, ((HomeModel) model).api.getRanking(count, type), new RequestCallback() {
            @Override
            public void onError(Throwable e) {
                view.showError(e);
            }

            @Override
            public void onSuccess(Object result) {
                Bean data = (Bean) result;
                rankResult.setValue(data);
            }
        });
    }

}

/*
 * Loads home-screen banners and recommendation lists and forwards each to the home view.
 * createModel builds homeBannerResult and recommendResult, subscribes view.showHomeBanner and
 * view.showRecommend through runOnView, and returns the HomeModel that both loaders cast. The two
 * loaders are independent: each can be called on its own and sets only its own LiveData. Any
 * failure goes directly to view.showError.
 */
package app.comic.presenter;

import helper.request.RequestHelper;
import app.comic.contract.ComicModelBase;
import app.comic.contract.HomeContract;
import app.comic.contract.HomeView;
import app.comic.model.HomeModel;
import tool.mvp.BaseModel;
import tool.mvp.BasePresenter;
import tool.mvp.RequestCallback;
import tool.mvp.ResultLiveData;

import com.renbelix.comic.mvvm.model.bean.BannerInfo;
import com.renbelix.comic.mvvm.model.bean.Recommend;
import com.melvitix.tool.bean.Bean;

import java.util.List;

public class HomePresenter extends BasePresenter<HomeView, ComicModelBase> implements HomeContract {
    /**
     * Set by loadBanners with the response for the requested banner type.
     */
    public ResultLiveData<Bean<List<BannerInfo>>> homeBannerResult;
    /**
     * Set by loadRecommend. This presenter attaches no recommendType to the value, so after calls
     * for two different types the view cannot tell from this field alone which type arrived.
     */
    public ResultLiveData<Bean<List<Recommend>>> recommendResult;

    @Override
    public void loadBanners(int type) {
        // type is passed straight to getBanners.
        RequestHelper.subscribe(context, ((HomeModel) model).api.getBanners(type), new RequestCallback() {
            @Override
            public void onError(Throwable e) {
                view.showError(e);
            }

            @Override
            public void onSuccess(Object result) {
                Bean data = (Bean) result;
                homeBannerResult.setValue(data);
            }
        });
    }

    @Override
    public void loadRecommend(int recommendType) {
        RequestHelper.subscribe(context, ((HomeModel) model).api.getRecommend(recommendType), new RequestCallback() {
            @Override
            public void onError(Throwable e) {
                view.showError(e);
            }

            @Override
            public void onSuccess(Object result) {
                Bean data = (Bean) result;
                recommendResult.setValue(data);
            }
        });
    }

    @Override
    public BaseModel createModel() {
        // Because both fields are created here, a loader whose success callback fires before
        // createModel would hit a null field.
        homeBannerResult = new ResultLiveData<>();
        homeBannerResult.observe(lifecycleOwner, data -> {
            runOnView(() -> {
                view.showHomeBanner(data);
            });
        });
        recommendResult = new ResultLiveData<>();
        recommendResult.observe(lifecycleOwner, data -> {
            runOnView(() -> {
                view.showRecommend(data);
            });
        });
        return new HomeModel();
    }
}

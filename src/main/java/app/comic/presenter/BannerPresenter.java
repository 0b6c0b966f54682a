/*
 * Loads banner entries for a position and forwards them to the banner view. createModel must run
 * first: it creates bannerListResult, attaches an observer that calls view.showBannerList through
 * runOnView, and returns the HomeModel whose api loadBannerList uses. A success reaches the view
 * through the LiveData, while an error skips it and calls view.showError directly.
 */
package app.comic.presenter;

import helper.request.RequestHelper;
import app.comic.contract.BannerContract;
import app.comic.contract.BannerView;
import app.comic.contract.ComicModelBase;
import app.comic.model.HomeModel;
import tool.mvp.BaseModel;
import tool.mvp.BasePresenter;
import tool.mvp.RequestCallback;
import tool.mvp.ResultLiveData;

import com.renbelix.comic.mvvm.model.bean.BannerInfo;
import com.melvitix.tool.bean.Bean;

import java.util.List;

public class BannerPresenter extends BasePresenter<BannerView, ComicModelBase> implements BannerContract {

    /**
     * Created in createModel. A success callback arriving before then would throw a
     * NullPointerException on setValue.
     */
    public ResultLiveData<Bean<List<BannerInfo>>> bannerListResult;
    @Override
    public BaseModel createModel() {
        bannerListResult = new ResultLiveData<>();
        bannerListResult.observe(lifecycleOwner,data->{
            runOnView(()->{
                view.showBannerList(data);
            });
        });
        return new HomeModel();
    }

    @Override
    public void loadBannerList(String positionCode, int type, int sort) {
        // positionCode, type and sort are passed to getBannerList unchanged and in the same order.
        RequestHelper.subscribe(context, ((HomeModel) model).api.getBannerList(positionCode,type,sort), new RequestCallback() {
            @Override
            public void onError(Throwable e) {
                view.showError(e);
            }

            @Override
            public void onSuccess(Object result) {
                Bean data = (Bean) result;
                bannerListResult.setValue(data);
            }
        });
    }
}

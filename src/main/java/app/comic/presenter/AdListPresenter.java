/*
 * Fetches ads of a given type and shows them. loadAds subscribes through RxHelper to the ads call,
 * and a success stores the Bean in adList. The observer that createModel registered on adList then
 * passes it to view.showAds, while a failure goes straight to view.showError. createModel has to
 * run before loadAds, because adList is only created there.
 */
package app.comic.presenter;

import app.net.http.rx.RxHelper;
import app.comic.main.mvp.contract.AdListContract;
import app.comic.main.mvp.contract.AdListView;
import app.comic.main.mvp.contract.BalanceModelContract;
import app.comic.main.mvp.model.CheckInModel;
import app.tool.base.mvp.BaseModel;
import app.tool.base.mvp.BasePresenter;
import app.tool.base.mvp.RequestCallback;
import app.tool.base.mvp.ResultLiveData;

import com.renbelix.comic.mvvm.model.bean.AD;
import com.melvitix.tool.bean.Bean;

import java.util.List;

public class AdListPresenter
        extends BasePresenter<AdListView, BalanceModelContract>
        implements AdListContract {

    /**
     * Null until createModel assigns it; each successful loadAds reply is written here.
     */
    public ResultLiveData<Bean<List<AD>>> adList;

    @Override

    public BaseModel createModel() {
        adList = new ResultLiveData<>();
        adList.observe(lifecycleOwner, data -> AdListPresenter.this.withView(() -> view.showAds(data)));

        return new CheckInModel();
    }

    @Override
    public void loadAds(String type) {
        // The cast depends on model holding the CheckInModel that createModel returns.
        RxHelper.subscribe(lifecycleProvider, ((CheckInModel) model).api.ads(type), new RequestCallback<Bean<List<AD>>>() {
            @Override
            public void onError(Throwable t) {
                view.showError(t);
            }

            @Override
            public void onSuccess(Bean<List<AD>> result) {
                adList.setValue(result);
            }
        });
    }
}

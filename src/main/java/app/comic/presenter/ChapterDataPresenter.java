/*
 * Loads data for an id and shows it. loadData subscribes to the model's data call, and a success
 * is written to dataResult, whose observer from createModel forwards it to view.showData. Errors
 * skip dataResult and go straight to view.showError.
 */
package app.comic.presenter;

import app.net.http.rx.RxHelper;
import app.comic.main.mvp.contract.ChapterDataContract;
import app.comic.main.mvp.contract.ChapterDataModelContract;
import app.comic.main.mvp.contract.ChapterDataView;
import app.comic.main.mvp.model.ChapterDataModel;
import app.tool.base.mvp.ResultLiveData;
import app.tool.base.mvp.BaseModel;
import app.tool.base.mvp.BasePresenter;
import app.tool.base.mvp.RequestCallback;

import com.melvitix.tool.bean.Bean;

public class ChapterDataPresenter
        extends BasePresenter<ChapterDataView, ChapterDataModelContract>
        implements ChapterDataContract {

    public ResultLiveData<Bean> dataResult;

    @Override
    public BaseModel createModel() {
        dataResult = new ResultLiveData<>();
        dataResult.observe(lifecycleOwner, result -> ChapterDataPresenter.this.withView(() -> view.showData(result)));

        return new ChapterDataModel();
    }

    /**
     * The id goes unchanged to api.data. The reply is written to dataResult whatever its code, so
     * the view decides how to treat a failure code.
     */
    public void loadData(String id) {
        RxHelper.subscribe(lifecycleProvider, ((ChapterDataModel) model).api.data(id), new RequestCallback<Bean>() {
            @Override
            public void onError(Throwable t) {
                view.showError(t);
            }

            @Override
            public void onSuccess(Bean result) {
                dataResult.setValue(result);
            }
        });
    }

}

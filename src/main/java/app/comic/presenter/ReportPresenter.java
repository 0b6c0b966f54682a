/*
 * Sends a report about a comic chapter with a reason, and reports the response to the report view.
 * createModel creates reportResult, observes it to call view.showReport through runOnView, and
 * returns the UserModel that report casts. Errors bypass reportResult and reach view.showError.
 */
package app.comic.presenter;

import helper.request.RequestHelper;
import app.comic.contract.ComicModelContract;
import app.comic.contract.ReportContract;
import app.comic.contract.ReportView;
import app.comic.model.UserModel;
import tool.mvp.BaseModel;
import tool.mvp.BasePresenter;
import tool.mvp.RequestCallback;
import tool.mvp.ResultLiveData;

import com.melvitix.tool.bean.Bean;

public class ReportPresenter extends BasePresenter<ReportView, ComicModelContract> implements ReportContract {
    /**
     * Raw Bean, set only after a successful report request.
     */
    public ResultLiveData<Bean> reportResult;

    @Override
    public void report(String comicId, String chapterId, String reason) {
        // All three arguments are forwarded unchanged, without checking for null or empty values.
        RequestHelper.subscribe(context, ((UserModel) model).api.report(comicId,chapterId,reason), new RequestCallback() {
            @Override
            public void onError(Throwable e) {
                view.showError(e);
            }

            @Override
            public void onSuccess(Object result) {
                Bean data = (Bean) result;
                reportResult.setValue(data);
            }
        });
    }

    @Override
    public BaseModel createModel() {
        reportResult = new ResultLiveData<>();
        reportResult.observe(lifecycleOwner,data->{
            runOnView(()->{
                view.showReport(data);
            });
        });
        return new UserModel();
    }
}

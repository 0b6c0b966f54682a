/*
 * Fetches notice text for a category and shows it on the notice view. createModel creates
 * noticeResult, binds it to view.showNotice through runOnView, and returns the NoticeModel that
 * loadNotice casts. A failed request makes no view call at all, so the view keeps whatever it
 * showed before.
 */
package app.comic.presenter;

import helper.request.RequestHelper;
import app.comic.contract.HomeModelBase;
import app.comic.contract.NoticeContract;
import app.comic.contract.NoticeView;
import app.comic.model.NoticeModel;
import tool.mvp.BaseModel;
import tool.mvp.BasePresenter;
import tool.mvp.RequestCallback;
import tool.mvp.ResultLiveData;

import com.melvitix.tool.bean.Bean;

public class NoticePresenter extends BasePresenter<NoticeView, HomeModelBase> implements NoticeContract {
    /**
     * Holds the notice as a Bean of String. It is set only on success.
     */
    public ResultLiveData<Bean<String>> noticeResult;


    /**
     * category goes to getNotice unchanged. If this runs before createModel, noticeResult is still
     * null when the success callback fires.
     */
    public void loadNotice(String category) {
        RequestHelper.subscribe(context, ((NoticeModel) model).api.getNotice(category), new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean data = (Bean) result;
                noticeResult.setValue(data);

            }

            @Override
            public void onError(Throwable e) {
                // errors are ignored for the notice
            }
        });
    }

    @Override
    public BaseModel createModel() {
        noticeResult = new ResultLiveData<>();
        noticeResult.observe(lifecycleOwner,data->{
            runOnView(()->{
                view.showNotice(data);
            });
        });
        return new NoticeModel();
    }
}

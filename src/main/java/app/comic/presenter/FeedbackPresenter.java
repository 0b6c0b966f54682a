/*
 * Submits feedback text with a phone number and image paths, and reports the server response to
 * the feedback view. createModel creates feedbackResult, binds it to view.showFeedback through
 * runOnView, and returns the CommentModel whose api submitFeedback calls. The request goes through
 * the api's publishComment with content, phone and imgPaths in that order.
 */
package app.comic.presenter;

import helper.request.RequestHelper;
import app.comic.contract.CommentModelContract;
import app.comic.contract.FeedbackContract;
import app.comic.contract.FeedbackView;
import app.comic.model.CommentModel;
import tool.mvp.BaseModel;
import tool.mvp.BasePresenter;
import tool.mvp.RequestCallback;
import tool.mvp.ResultLiveData;

import com.melvitix.tool.bean.Bean;

public class FeedbackPresenter extends BasePresenter<FeedbackView, CommentModelContract> implements FeedbackContract {
    /**
     * Null until createModel runs. It is set only on a successful submission.
     */
    public ResultLiveData<Bean<Object>> feedbackResult;


    @Override
    public BaseModel createModel() {
        feedbackResult = new ResultLiveData<>();
        feedbackResult.observe(lifecycleOwner, data -> {
            runOnView(() -> {
                view.showFeedback(data);
            });
        });
        return new CommentModel();
    }

    @Override
    public void submitFeedback(String content, String phone, String imgPaths) {
        // On failure, feedbackResult is left unchanged and view.showError gets the exception.
        RequestHelper.subscribe(context, ((CommentModel) model).api.publishComment(content, phone, imgPaths), new RequestCallback() {
            @Override
            public void onError(Throwable e) {
                view.showError(e);
            }

            @Override
            public void onSuccess(Object result) {
                Bean data = (Bean) result;
                feedbackResult.setValue(data);
            }
        });
    }
}

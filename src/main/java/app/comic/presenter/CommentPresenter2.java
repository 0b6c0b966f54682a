/*
 * Handles a single comment's detail screen: liking it, loading its details, paging its replies and
 * posting a reply, each with its own LiveData. createModel must run before any request. It creates
 * all five LiveData fields, binds each to a matching view method through runOnView, and returns
 * the CommentModel that the request methods cast. Successful responses are set on the matching
 * LiveData, and failures from any request go directly to view.showError. likeComment rewrites the
 * response payload before publishing it.
 */
package app.comic.presenter;

import helper.request.RequestHelper;
import app.comic.contract.CommentContract;
import app.comic.contract.CommentModelContract;
import app.comic.contract.CommentView;
import app.comic.model.CommentModel;
import tool.mvp.BaseModel;
import tool.mvp.BasePresenter;
import tool.mvp.RequestCallback;
import tool.mvp.ResultLiveData;

import com.renbelix.comic.mvvm.model.bean.comment.CommentDetails;
import com.renbelix.comic.mvvm.model.bean.comment.ReplyList;
import com.melvitix.tool.bean.Bean;

public class CommentPresenter2 extends BasePresenter<CommentView, CommentModelContract> implements CommentContract {
    /**
     * Despite the Object type parameter, its Bean carries a Boolean, because likeComment
     * overwrites the payload.
     */
    public ResultLiveData<Bean<Object>> likeResult;
    public ResultLiveData<Bean<CommentDetails>> detailsResult;
    public ResultLiveData<Bean<ReplyList>> repliesResult;
    public ResultLiveData<Bean<Object>> replyResult;
    /**
     * Observed in createModel and forwarded to showDelete.
     */
    public ResultLiveData<Bean<Object>> deleteResult;

    @Override
    public void likeComment(String commentId, boolean like) {
        // like is sent to the api and is also captured by the callback, which needs it again on
        // success.
        RequestHelper.subscribe(context, ((CommentModel) model).api.like(commentId, like), new RequestCallback() {
            @Override
            public void onError(Throwable e) {
                view.showError(e);
            }

            @Override
            public void onSuccess(Object result) {
                Bean data = (Bean) result;
                // hand the requested like state back to the view
                data.setData(like);
                // Because setData replaces whatever the server returned, showLike sees true or
                // false rather than the response body. For example, likeComment(id, false)
                // publishes a Bean whose data is false.
                likeResult.setValue(data);
            }
        });
    }

    @Override
    public void loadCommentDetails(String commentId) {
        RequestHelper.subscribe(context, ((CommentModel) model).api.getCommentDetails(commentId), new RequestCallback() {
            @Override
            public void onError(Throwable e) {
                view.showError(e);
            }

            @Override
            public void onSuccess(Object result) {
                Bean data = (Bean) result;
                detailsResult.setValue(data);
            }
        });
    }

    @Override
    public void loadReplies(String commentId, String parentCommentId, int sort, int page) {
        // commentId and parentCommentId both go to getReplies along with sort and page, unchanged.
        RequestHelper.subscribe(context, ((CommentModel) model).api.getReplies(commentId, parentCommentId, sort, page), new RequestCallback() {
            @Override
            public void onError(Throwable e) {
                view.showError(e);
            }

            @Override
            public void onSuccess(Object result) {
                Bean data = (Bean) result;
                repliesResult.setValue(data);
            }
        });
    }

    @Override
    public void reply(String comicId, String articleId, String chapterId, String content) {
        // The comic, article and chapter ids and the content are forwarded in that order as given.
        RequestHelper.subscribe(context, ((CommentModel) model).api.reply(comicId, articleId, chapterId, content), new RequestCallback() {
            @Override
            public void onError(Throwable e) {
                view.showError(e);
            }

            @Override
            public void onSuccess(Object result) {
                Bean data = (Bean) result;
                // The published Bean is the server response. The reply text is not echoed back to
                // the view.
                replyResult.setValue(data);
            }
        });
    }

    @Override
    public BaseModel createModel() {
        // The five fields are independent, so setting one result never triggers another view
        // method.
        likeResult = new ResultLiveData<>();
        likeResult.observe(lifecycleOwner, data -> {
            runOnView(() -> {
                view.showLike(data);
            });
        });
        detailsResult = new ResultLiveData<>();
        detailsResult.observe(lifecycleOwner, data -> {
            runOnView(() -> {
                view.showDetails(data);
            });
        });
        repliesResult = new ResultLiveData<>();
        repliesResult.observe(lifecycleOwner, data -> {
            runOnView(() -> {
                view.showReplies(data);
            });
        });
        replyResult = new ResultLiveData<>();
        replyResult.observe(lifecycleOwner, data -> {
            runOnView(() -> {
                view.showReply(data);
            });
        });
        deleteResult = new ResultLiveData<>();
        deleteResult.observe(lifecycleOwner, data -> {
            runOnView(() -> {
                view.showDelete(data);
            });
        });
        return new CommentModel();
    }
}

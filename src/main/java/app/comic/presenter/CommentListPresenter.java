/*
 * Loads a comic's comments and posts new comments for the comment list view. createModel creates
 * commentListResult, addCommentResult and deleteCommentResult. Each is observed so that its value
 * reaches showComments, showAddComment or showDeleteComment through runOnView. createModel then
 * returns the CommentModel that the request methods cast. loadComments and addComment each set
 * their own LiveData on success, and any failure is passed straight to view.showError.
 */
package app.comic.presenter;

import helper.request.RequestHelper;
import app.comic.contract.CommentListContract;
import app.comic.contract.CommentListView;
import app.comic.contract.CommentModelContract;
import app.comic.model.CommentModel;
import tool.mvp.BaseModel;
import tool.mvp.BasePresenter;
import tool.mvp.RequestCallback;
import tool.mvp.ResultLiveData;

import com.renbelix.comic.mvvm.model.bean.comment.CommentList;
import com.melvitix.tool.bean.Bean;

import java.util.List;

public class CommentListPresenter extends BasePresenter<CommentListView, CommentModelContract> implements CommentListContract  {
    /**
     * Holds the comment page most recently returned by loadComments.
     */
    public ResultLiveData<Bean<List<CommentList>>> commentListResult;
    public ResultLiveData<Bean<Object>> addCommentResult;
    /**
     * Observed in createModel and forwarded to showDeleteComment.
     */
    public ResultLiveData<Bean<Object>> deleteCommentResult;

    @Override
    public void loadComments(String comicId, int sort,int page,int status) {

        // comicId, sort, page and status pass through in parameter order without validation.
        RequestHelper.subscribe(context, ((CommentModel) model).api.getComments(comicId,sort, page,status), new RequestCallback() {
            @Override
            public void onError(Throwable e) {
                view.showError(e);
            }

            @Override
            public void onSuccess(Object result) {
                Bean data = (Bean) result;
                commentListResult.setValue(data);
            }
        });

    }

    @Override
    public void addComment(String repliedCommentId,String parentCommentId, String content) {

        // Both ids and the content are forwarded as given. Nothing here checks for empty content
        // or null ids.
        RequestHelper.subscribe(context, ((CommentModel) model).api.publishComment(repliedCommentId,parentCommentId, content), new RequestCallback() {
            @Override
            public void onError(Throwable e) {
                view.showError(e);
            }

            @Override
            public void onSuccess(Object result) {
                Bean data = (Bean) result;
                // The view receives the server's Bean, not the comment text that was sent.
                addCommentResult.setValue(data);
            }
        });

    }

    @Override
    public BaseModel createModel() {
        commentListResult = new ResultLiveData<>();
        commentListResult.observe(lifecycleOwner,data->{
            runOnView(()->{
                view.showComments(data);
            });
        });

        addCommentResult = new ResultLiveData<>();
        addCommentResult.observe(lifecycleOwner,data->{
            runOnView(()->{
                view.showAddComment(data);
            });
        });

        deleteCommentResult = new ResultLiveData<>();
        deleteCommentResult.observe(lifecycleOwner,data->{
            runOnView(()->{
                view.showDeleteComment(data);
            });
        });
       return new CommentModel();
    }
}

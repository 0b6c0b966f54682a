/*
 * Drives a chapter reader: it loads the current, previous and next chapter details and saves
 * reading progress. Results go into five LiveData fields, and the observers that createModel sets
 * on them pass each value to the matching view method. The three chapter loaders share one cache
 * in UserSession, keyed by book and chapter id, so a chapter fetched by any of them is served to
 * the others without a request. A response is cached only when its code is 200, and every
 * response, cached or fresh, is converted to a typed Bean<ChapterDetails> before it is delivered.
 * Network errors go straight to view.showError.
 */
package app.comic.presenter;

import app.common.util.text.StringHelper;
import app.net.http.rx.RxHelper;
import app.comic.main.session.UserSession;
import app.comic.main.mvp.contract.ChapterReadContract;
import app.comic.main.mvp.contract.ChapterReadView;
import app.comic.main.mvp.contract.ComicListView;
import app.comic.main.mvp.model.ComicModel;
import app.tool.base.mvp.ResultLiveData;
import app.tool.base.mvp.BaseModel;
import app.tool.base.mvp.BasePresenter;
import app.tool.base.mvp.RequestCallback;
import app.tool.base.util.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.renbelix.comic.mvvm.model.bean.ChapterDetails;
import com.melvitix.tool.bean.Bean;

public class ChapterReadPresenter
        extends BasePresenter<ChapterReadView, ComicListView>
        implements ChapterReadContract {

    /**
     * All three chapter loaders call the same api method, so separate fields are what tell the
     * view which load a result belongs to.
     */
    public ResultLiveData<Bean<ChapterDetails>> chapterDetails;
    public ResultLiveData<Bean<ChapterDetails>> prevChapter;
    public ResultLiveData<Bean<ChapterDetails>> nextChapter;
    public ResultLiveData<Bean> bookmark;
    public ResultLiveData<Bean<Integer>> progress;

    @Override
    public BaseModel createModel() {
        chapterDetails = new ResultLiveData<>();
        chapterDetails.observe(lifecycleOwner, data -> withView(() -> view.showChapterDetails(data)));
        prevChapter = new ResultLiveData<>();
        prevChapter.observe(lifecycleOwner, data -> withView(() -> view.showPrevChapter(data)));
        nextChapter = new ResultLiveData<>();
        nextChapter.observe(lifecycleOwner, data -> withView(() -> view.showNextChapter(data)));
        bookmark = new ResultLiveData<>();
        bookmark.observe(lifecycleOwner, data -> withView(() -> view.showBookmark(data)));
        progress = new ResultLiveData<>();
        progress.observe(lifecycleOwner, data -> withView(() -> view.showProgress(data)));

        return new ComicModel();
    }

    @Override
    public void saveProgress(String chapterId, int position) {
        // Sends the chapter id and position; the Bean<Integer> reply is pushed to progress, which
        // shows it through view.showProgress.
        RxHelper.subscribe(lifecycleProvider, ((ComicModel) model).api.saveProgress(chapterId, position), new RequestCallback<Bean<Integer>>() {
            @Override
            public void onError(Throwable e) {
                view.showError(e);
            }

            @Override
            public void onSuccess(Bean<Integer> bean) {
                progress.setValue(bean);
            }
        });
    }

    @Override
    public void loadChapter(String bookId, String chapterId) {
        // loadNextChapter and loadPrevChapter build this key the same way, so a given bookId and
        // chapterId pair finds the same cache entry whichever loader stored it.
        String key = StringHelper.concat(bookId, "_", chapterId);
        Bean detailCache = UserSession.cache.get(key);
        //  缓存存在
        if (detailCache != null) {
            // Cache hit: the stored Bean is converted to the typed form and set straight away, and
            // no request is made.
            chapterDetails.setValue(JsonUtils.convert(detailCache, new TypeToken<Bean<ChapterDetails>>() {
            }));
        }
        //  无缓存
        else {
            RxHelper.subscribe(lifecycleProvider, ((ComicModel) model).api.chapterDetail(bookId, chapterId), new RequestCallback<Bean<ChapterDetails>>() {
                @Override
                public void onError(Throwable t) {
                    view.showError(t);
                }

                @Override
                public void onSuccess(Bean<ChapterDetails> result) {
                    // Trace: the first load of a pair misses the cache and sends a request; a
                    // reply with code 200 is stored, so a second load of that pair takes the cache
                    // branch. A reply with any other code is not stored, so the next load requests
                    // the chapter again.
                    if (result.getCode() == 200) {
                        // 先把数据缓存了
                        UserSession.cache.put(key, result);
                    }
                    // This runs for every code, so non-200 replies still reach
                    // view.showChapterDetails.
                    chapterDetails.setValue(JsonUtils.convert(result, new ChapterDetailsTokenFirst()));
                }
            });
        }
    }

    @Override
    public void loadNextChapter(String bookId, String chapterId) {
        // Same cache lookup as loadChapter; only the target field, nextChapter, differs.
        String key = StringHelper.concat(bookId, "_", chapterId);
        Bean detailCache = UserSession.cache.get(key);
        //  缓存存在
        if (detailCache != null) {
            nextChapter.setValue(JsonUtils.convert(detailCache, new TypeToken<Bean<ChapterDetails>>() {
            }));
        }
        //  无缓存
        else {
            RxHelper.subscribe(lifecycleProvider, ((ComicModel) model).api.chapterDetail(bookId, chapterId), new RequestCallback<Bean<ChapterDetails>>() {
                @Override
                public void onError(Throwable t) {
                    view.showError(t);
                }

                @Override
                public void onSuccess(Bean<ChapterDetails> result) {
                    if (result.getCode() == 200) {
                        // 先把数据缓存了
                        UserSession.cache.put(key, result);
                    }
                    nextChapter.setValue(JsonUtils.convert(result, new ChapterDetailsTokenThird()));
                }
            });
        }
    }

    @Override
    public void loadPrevChapter(String bookId, String chapterId) {
        // Same cache lookup as loadChapter; the result goes to prevChapter instead.
        String key = StringHelper.concat(bookId, "_", chapterId);
        Bean detailCache = UserSession.cache.get(key);
        //  缓存存在
        if (detailCache != null) {
            prevChapter.setValue(JsonUtils.convert(detailCache, new TypeToken<Bean<ChapterDetails>>() {
            }));
        }
        //  无缓存
        else {
            RxHelper.subscribe(lifecycleProvider, ((ComicModel) model).api.chapterDetail(bookId, chapterId), new RequestCallback<Bean<ChapterDetails>>() {
                @Override
                public void onError(Throwable t) {
                    view.showError(t);
                }

                @Override
                public void onSuccess(Bean<ChapterDetails> result) {
                    if (result.getCode() == 200) {
                        // 先把数据缓存了
                        UserSession.cache.put(key, result);
                    }
                    prevChapter.setValue(JsonUtils.convert(result, new ChapterDetailsTokenSecond()));
                }
            });
        }
    }
}

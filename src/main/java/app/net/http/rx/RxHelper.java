/*
 * Runs a Retrofit Observable on behalf of a screen. The work goes to RxJava's io pool, and results
 * and errors come back on the main thread to a RequestCallback. The subscription is tied to the
 * owner's lifecycle, so callbacks stop once the owner is destroyed.
 */
package app.net.http.rx;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.tool.base.mvp.RequestCallback;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class RxHelper {

    private RxHelper() {
    }

    /**
     * Runs the request on the io scheduler and answers on the main thread; the request is disposed
     * when the owner is destroyed.
     */
    public static <T> void subscribe(LifecycleOwner owner, Observable<T> request, RequestCallback<T> callback) {
        Disposable disposable = request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, callback::onError);
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // Disposing stops delivery, so neither callback runs on a destroyed screen.
                    disposable.dispose();
                    // Removing itself drops the lifecycle's reference to this observer and,
                    // through it, to the disposable.
                    source.getLifecycle().removeObserver(this);
                }
            }
        });
    }
}

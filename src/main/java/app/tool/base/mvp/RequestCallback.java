/*
 * Gets one of two outcomes per request from RxHelper: the result or the error.
 */
package app.tool.base.mvp;

/** The answer to a request, on the main thread. */
public interface RequestCallback<T> {
    void onError(Throwable t);

    void onSuccess(T result);
}

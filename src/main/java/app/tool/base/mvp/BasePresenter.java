/*
 * Holds a screen's view, model and lifecycle owner on a ViewModel. onCleared drops the view and
 * owner, and after that withView skips its actions.
 */
package app.tool.base.mvp;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

/**
 * A screen's presenter, kept as a ViewModel of the screen. AppHelper.getViewModel binds it to the
 * screen (its view and lifecycle owner), then sets the model that {@link #createModel()} makes.
 */
public abstract class BasePresenter<V, M> extends ViewModel {
    public V view;
    public M model;
    public LifecycleOwner lifecycleOwner;

    public abstract BaseModel createModel();

    /** Runs the action while a screen is bound. */
    public void withView(Runnable action) {
        // A null view means the screen is gone or not yet bound, so the action is dropped, not
        // queued.
        if (view != null) {
            action.run();
        }
    }

    @Override
    protected void onCleared() {
        view = null;
        // model is kept; only the references to the screen are dropped.
        lifecycleOwner = null;
    }
}

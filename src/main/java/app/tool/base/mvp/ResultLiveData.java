package app.tool.base.mvp;

import androidx.lifecycle.MutableLiveData;

/** A request's result, delivered to the screen while it is started. */
public class ResultLiveData<T> extends MutableLiveData<T> {
}

package lib.comic.app.global;

import androidx.lifecycle.MutableLiveData;

import com.melvitix.tool.bean.Bean;

/**
 * State that one screen sets and others read.
 */
public final class UserSession {
    /** The signed-in user's info: a Bean whose data is a UserInfo. */
    public static final MutableLiveData<Bean> userInfoLiveData = new MutableLiveData<>();

    private UserSession() {
    }
}

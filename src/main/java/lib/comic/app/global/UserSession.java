/*
 * Process-wide holders shared between screens. One LiveData lets observers watch for the user's
 * info. The plain static fields are written by loaders and read later by screens. Those fields
 * notify no one, so a reader sees only what was set before it looks.
 */
package lib.comic.app.global;

import androidx.lifecycle.MutableLiveData;

import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.melvitix.tool.bean.Bean;

/**
 * State that one screen sets and others read.
 */
public final class UserSession {
    /** The signed-in user's info: a Bean whose data is a UserInfo. */
    public static final MutableLiveData<Bean> userInfoLiveData = new MutableLiveData<>();
    /** The TT splash ad loaded for the splash screen that shows it. */
    public static TTSplashAd ttSplashAd;
    /** The msg a shortcut's splash screen was opened with. */
    public static int shortcutMsg;

    private UserSession() {
    }
}

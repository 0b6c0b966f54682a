/*
 * Singleton that writes error messages to Logcat under the ad-push SDK's tag.
 */
package b.a.a.d;

import android.util.Log;

import com.mob.adpush.AdPush;

/**
 * The SDK's logger.
 */
public class SdkLogger {
    private static final SdkLogger instance = new SdkLogger();

    public static SdkLogger getInstance() {
        return instance;
    }

    public void e(String msg) {
        Log.e(AdPush.SDK_TAG, msg);
    }
}

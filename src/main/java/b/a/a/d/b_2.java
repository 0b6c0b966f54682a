package b.a.a.d;

import android.util.Log;

import com.mob.adpush.AdPush;

/**
 * The SDK's logger.
 */
public class b_2 {
    private static final b_2 a = new b_2();

    public static b_2 a() {
        return a;
    }

    public void e(String msg) {
        Log.e(AdPush.SDK_TAG, msg);
    }
}

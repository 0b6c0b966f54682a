/*
 * Writes debug-level log lines under one shared tag. The label is joined to the message with no
 * separator, so print("id=", "5") logs "id=5".
 */
package core.common.android.log;

import android.util.Log;

public final class Logger {
    private static final String TAG = "Comic";

    private Logger() {
    }

    public static void print(String label, String message) {
        Log.d(TAG, label + message);
    }
}

/*
 * Stand-in for the UT device-id SDK (the SDK can't be had here): a stable per-install id, a random
 * UUID made on the first call and kept in preferences.
 */
package com.ut.device;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class UTDevice {
    private static final String PREFS = "utdevice";
    private static final String KEY = "utdid";

    public static String getUtdid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String utdid = prefs.getString(KEY, null);
        if (utdid == null) {
            utdid = UUID.randomUUID().toString();
            prefs.edit().putString(KEY, utdid).apply();
        }
        return utdid;
    }
}

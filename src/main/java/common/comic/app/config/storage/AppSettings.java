/*
 * Reads and writes single values in per-key preferences files. Numbers are stored directly and
 * objects as JSON through one shared Gson.
 */
package common.comic.app.config.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Small saved values. Each key is kept in the preferences file of its own name, so
 * getSharedPreferences(key).getX(key) reads what these methods write.
 */
public final class AppSettings {
    private static final Gson GSON = new Gson();

    private AppSettings() {
    }

    private static SharedPreferences preferences(Context context, String key) {
        return context.getSharedPreferences(key, Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String key) {
        // A key never written reads as 0; the same holds for getLong.
        return preferences(context, key).getInt(key, 0);
    }

    public static void putInt(Context context, String key, int value) {
        // apply updates the in-memory value at once and writes the file in the background, so a
        // read right after sees the new value.
        preferences(context, key).edit().putInt(key, value).apply();
    }

    public static long getLong(Context context, String key) {
        return preferences(context, key).getLong(key, 0);
    }

    public static void putLong(Context context, String key, long value) {
        preferences(context, key).edit().putLong(key, value).apply();
    }

    /** The object saved as JSON under the key, or null. */
    public static <T> T getObject(Context context, String key, TypeToken<T> type) {
        String json = preferences(context, key).getString(key, null);
        // The token keeps generic types, so a List<Comic> comes back as that list rather than as
        // raw maps.
        return json == null ? null : GSON.fromJson(json, type.getType());
    }

    public static void putObject(Context context, String key, Object value) {
        preferences(context, key).edit().putString(key, GSON.toJson(value)).apply();
    }
}

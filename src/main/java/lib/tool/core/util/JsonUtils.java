/*
 * Converts an object to another class by writing it to a Gson JSON tree and reading that tree back
 * as the target type.
 */
package lib.tool.core.util;

import com.google.gson.Gson;

public final class JsonUtils {
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    /** The value as an instance of the type, through its JSON. */
    public static <T> T convert(Object value, Class<T> type) {
        return GSON.fromJson(GSON.toJsonTree(value), type);
    }
}

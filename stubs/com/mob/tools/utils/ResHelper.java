/*
 * Stand-in for the platform's resource helper (it can't be had here): only its cast.
 */
package com.mob.tools.utils;

public class ResHelper {
    /** Casts obj, or returns defaultValue when obj is null. */
    @SuppressWarnings("unchecked")
    public static <T> T forceCast(Object obj, T defaultValue) {
        return obj == null ? defaultValue : (T) obj;
    }
}

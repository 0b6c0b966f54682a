/*
 * Stand-in for the ad-push SDK's platform class (it can't be had here): only its "forbidden"
 * switch, off unless a test sets it.
 */
package com.mob;

public class MobSDK {
    public static boolean forbidden;

    public static boolean isForb() {
        return forbidden;
    }
}

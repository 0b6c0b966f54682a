/*
 * Static shortcuts that build a player engine for a container. Every overload hands off to
 * YLMultiPlayerEngine.getEngineByContainer and fills in defaults. The simple variants pass 1 as
 * the count argument, and the multi variants pass 3 or the caller's position. The page name
 * defaults to PAGE_LITTLE.
 */
package com.draralio.sdk.player.ylplayer.engine;

import android.view.ViewGroup;

public class YLPlayerFactory {
    public static IYLPlayerEngine createMultiEngine(ViewGroup container) {
        return YLMultiPlayerEngine.getEngineByContainer(container, 3, "PAGE_LITTLE");
    }

    /**
     * Overloads that take screenWidth use the four-argument lookup, and those without it use the
     * three-argument one.
     */
    public static IYLPlayerEngine createSimpleEngine(ViewGroup container, int screenWidth) {
        return YLMultiPlayerEngine.getEngineByContainer(container, 1, "PAGE_LITTLE", screenWidth);
    }

    public static IYLPlayerEngine createMultiEngine(ViewGroup container, int screenWidth) {
        return YLMultiPlayerEngine.getEngineByContainer(container, 3, "PAGE_LITTLE", screenWidth);
    }

    public static IYLPlayerEngine createSimpleEngine(ViewGroup container, int screenWidth, String pageName) {
        return YLMultiPlayerEngine.getEngineByContainer(container, 1, pageName, screenWidth);
    }

    /**
     * position replaces the fixed 3 that the other multi variants pass.
     */
    public static IYLPlayerEngine createMultiEngine(ViewGroup container, int screenWidth, int position) {
        return YLMultiPlayerEngine.getEngineByContainer(container, position, "PAGE_LITTLE", screenWidth);
    }

    public static IYLPlayerEngine createSimpleEngine(ViewGroup container) {
        return YLMultiPlayerEngine.getEngineByContainer(container, 1, "PAGE_LITTLE");
    }

    public static IYLPlayerEngine createMultiEngine(ViewGroup container, int screenWidth, int position, String pageName) {
        return YLMultiPlayerEngine.getEngineByContainer(container, position, pageName, screenWidth);
    }
}

/*
 * Holds process-wide static values for the launch flow.
 */
package common.comic.app.config;

import com.kwad.sdk.api.KsSplashScreenAd;

public final class AppCache {
    /** The Kuaishou splash ad the launcher loaded for the splash screen. */
    public static KsSplashScreenAd ksSplashAd;
    /** The saved count of entries into the app, 0 before the first. */
    public static final String firstLaunchKey = "firstLaunch";

    /**
     * Cannot be instantiated; only its static members are used.
     */
    private AppCache() {
    }
}

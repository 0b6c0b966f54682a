/*
 * Holds mutable static settings for the whole app: the server, the config, page URLs, server time
 * and page size.
 */
package common.comic.app.config;

import com.renbelix.comic.mvvm.model.bean.Config;

public final class AppConfig {
    /** The app's server; tests and the start command point it elsewhere. */
    public static String baseUrl = "http://127.0.0.1:8080/";
    /** The app's config: the loaded one, else the defaults (ads off). Never null. */
    public static Config config = new Config();
    /** The user agreement and the privacy policy, pages on the app's server. */
    public static String AGREEMENT = baseUrl + "html/agreement.html";
    /**
     * Built once when the class loads, from baseUrl as it was then; a later assignment to baseUrl
     * does not change these two.
     */
    public static String PRIVACY = baseUrl + "html/privacy.html";
    /** The server's time, once known (millis). */
    public static long serverTime;
    /** Page size of the comic lists. */
    public static int pageSize = 18;

    private AppConfig() {
    }
}

package common.comic.app.config;

public final class AppConfig {
    /** The app's server; tests and the start command point it elsewhere. */
    public static String baseUrl = "http://127.0.0.1:8080/";
    /** Page size of the comic lists. */
    public static int token = 18;

    private AppConfig() {
    }
}

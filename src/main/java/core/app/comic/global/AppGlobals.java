/*
 * Holds process-wide mutable state that screens share through static fields.
 */
package core.app.comic.global;

public final class AppGlobals {
    /** The msg the splash screen was opened with: where it goes after its ads. */
    public static int msgType;

    private AppGlobals() {
    }
}

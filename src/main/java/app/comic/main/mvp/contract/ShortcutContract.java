package app.comic.main.mvp.contract;

/** Requests of the gift screen. */
public interface ShortcutContract {
    /** 0 asks for the gift's state, 1 claims the free membership. */
    void loadShortcut(int shortcut);
}

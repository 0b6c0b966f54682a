package app.comic.main.mvp.contract;

/** The model of the gift screen (ShortcutModel). */
public interface ShortcutModelContract {
}

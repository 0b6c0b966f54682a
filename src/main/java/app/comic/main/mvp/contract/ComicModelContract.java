package app.comic.main.mvp.contract;

/** The model of the profile editing screen (UserModel). */
public interface ComicModelContract {
}

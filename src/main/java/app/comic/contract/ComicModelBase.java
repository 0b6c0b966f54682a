package app.comic.contract;

/** The model of the comic screens (HomeModel). */
public interface ComicModelBase {
}

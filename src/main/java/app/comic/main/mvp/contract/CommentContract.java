package app.comic.main.mvp.contract;

/** Requests of the profile editing screen. */
public interface CommentContract {
    /** Sets the uploaded file under this object key as the user's avatar. */
    void saveAvatar(String thumbKey);

    /** Saves the nickname, sex (1 male, 2 female) and signature. */
    void saveUserInfo(String nickname, int sex, String signature);
}

/*
 * Receives the profile editing screen's answers: a failed request, the saved profile, or the
 * avatar update.
 */
package app.comic.main.mvp.contract;

import com.melvitix.tool.bean.Bean;

/** The profile editing screen's answers. */
public interface CommentView {
    void onLoadError(Throwable throwable);

    void onUserInfoSaved(Bean bean);

    void onAvatarUploadResult(Bean bean);
}

/*
 * Receives the gift screen's one answer, the server's Bean wrapping a ShortcutBean.
 */
package app.comic.main.mvp.contract;

import com.melvitix.tool.bean.Bean;
import com.renbelix.comic.mvvm.model.bean.ShortcutBean;

/** The gift screen's answers. */
public interface ShortcutView {
    void onTipsLoaded(Bean<ShortcutBean> bean);
}

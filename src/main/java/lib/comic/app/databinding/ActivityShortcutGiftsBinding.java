/*
 * Holds typed references to the shortcut-gifts layout's texts, image and tips area, each looked up
 * once by id in the root. inflate creates the layout without a parent and binds it. bind wraps an
 * existing root and is the entry ViewBinder calls reflectively.
 */
package lib.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renbelix.comic.R;

/** Binding of layout activity_shortcut_gifts. */
public final class ActivityShortcutGiftsBinding {
    private final View root;
    public final TextView qqText;
    public final TextView wechatText;
    public final TextView deviceIdText;
    public final ImageView videoImage;
    public final View tipsLayout;

    private ActivityShortcutGiftsBinding(View root) {
        this.root = root;
        qqText = root.findViewById(R.id.tv_copy_qq);
        wechatText = root.findViewById(R.id.tv_copy_wechat);
        // Each field takes whatever view its id names, here tv_devide_imei. A field type that
        // doesn't match that view fails the assignment with ClassCastException.
        deviceIdText = root.findViewById(R.id.tv_devide_imei);
        videoImage = root.findViewById(R.id.tv_show_video);
        tipsLayout = root.findViewById(R.id.tips_layout);
    }

    public View getRoot() {
        return root;
    }

    public static ActivityShortcutGiftsBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_shortcut_gifts, null, false));
    }

    public static ActivityShortcutGiftsBinding bind(View root) {
        return new ActivityShortcutGiftsBinding(root);
    }
}

/*
 * Holds typed references to the views of the profile-edit layout, each found once by id in the
 * given root. inflate creates the layout without a parent and binds it, while bind wraps a root
 * inflated elsewhere. ViewBinder calls bind reflectively, so it must stay public, static and take
 * a single View.
 */
package lib.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.renbelix.comic.R;

/** Binding of layout activity_set_up_edit. */
public final class ActivitySetUpEditBinding {
    private final View root;
    public final View statusBarView;
    public final View backButton;
    public final TextView saveButton;
    public final View avatarLayout;
    public final ImageView avatarImage;
    public final EditText nicknameEdit;
    public final EditText signEdit;
    public final TextView sexText;
    public final TextView idNumberText;

    /**
     * findViewById returns null for an id the root doesn't contain, so such a field stays null.
     */
    private ActivitySetUpEditBinding(View root) {
        this.root = root;
        statusBarView = root.findViewById(R.id.status_bar_view);
        backButton = root.findViewById(R.id.btn_back);
        saveButton = root.findViewById(R.id.btn_save);
        // avatarLayout is the view with id civ_avatar, typed as a plain View, so callers get only
        // View methods from it.
        avatarLayout = root.findViewById(R.id.civ_avatar);
        avatarImage = root.findViewById(R.id.iv_avatar);
        nicknameEdit = root.findViewById(R.id.et_nickname);
        signEdit = root.findViewById(R.id.et_sign);
        // sexText is whatever view carries the id tv_bind_identify. Its field type must match that
        // view, or the assignment throws ClassCastException.
        sexText = root.findViewById(R.id.tv_bind_identify);
        idNumberText = root.findViewById(R.id.tv_id_number);
    }

    public View getRoot() {
        return root;
    }

    public static ActivitySetUpEditBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_set_up_edit, null, false));
    }

    public static ActivitySetUpEditBinding bind(View root) {
        return new ActivitySetUpEditBinding(root);
    }
}

/*
 * Inflates the privacy dialog layout and keeps its root plus the title, content, agree and
 * disagree views, so callers can fill and wire them without lookups.
 */
package common.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.renbelix.comic.R;

/** Binding of layout privacy_dialog. */
public final class PrivacyDialogBinding {
    private final View root;
    public final TextView tvTitle;
    public final TextView tvContent;
    public final TextView btnAgree;
    public final TextView btnDisagree;

    private PrivacyDialogBinding(View root) {
        this.root = root;
        // Each lookup returns null if the layout lacks that id, which shows up only when the field
        // is used.
        tvTitle = root.findViewById(R.id.tv_title);
        tvContent = root.findViewById(R.id.tv_content);
        btnAgree = root.findViewById(R.id.btn_agree);
        btnDisagree = root.findViewById(R.id.btn_disagree);
    }

    public View getRoot() {
        return root;
    }

    public static PrivacyDialogBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.privacy_dialog, null, false));
    }

    public static PrivacyDialogBinding bind(View root) {
        return new PrivacyDialogBinding(root);
    }
}

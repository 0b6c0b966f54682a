/*
 * Inflates the exit dialog layout and keeps its root and OK button for the code that shows the
 * dialog.
 */
package common.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.renbelix.comic.R;

/** Binding of layout exit_dialog. */
public final class ExitDialogBinding {
    private final View root;
    public final TextView btnOk;

    private ExitDialogBinding(View root) {
        this.root = root;
        btnOk = root.findViewById(R.id.btn_ok);
    }

    public View getRoot() {
        return root;
    }

    public static ExitDialogBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the root's layout_ attributes from the XML are not
        // applied.
        return bind(inflater.inflate(R.layout.exit_dialog, null, false));
    }

    public static ExitDialogBinding bind(View root) {
        return new ExitDialogBinding(root);
    }
}

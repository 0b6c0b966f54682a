/*
 * Holds the VIP dialog layout's root and its button, found by id once when the binding is made.
 */
package app.comic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.renbelix.comic.R;

/** Binding of layout vip_dialog. */
public final class VipDialogBinding {
    private final View root;
    public final Button vipButton;

    private VipDialogBinding(View root) {
        this.root = root;
        vipButton = root.findViewById(R.id.vip_button);
    }

    public View getRoot() {
        return root;
    }

    public static VipDialogBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is left for the dialog to attach as its content.
        return bind(inflater.inflate(R.layout.vip_dialog, null, false));
    }

    public static VipDialogBinding bind(View root) {
        return new VipDialogBinding(root);
    }
}

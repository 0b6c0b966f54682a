/*
 * Holds typed references to the sex dialog's three choice texts, each found once by id when the
 * binding is built. inflate creates the layout without a parent and binds it, and bind wraps an
 * existing root. An id absent from the root leaves its field null.
 */
package lib.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.renbelix.comic.R;

/** Binding of layout dialog_sex. */
public final class DialogSexBinding {
    private final View root;
    public final TextView maleText;
    public final TextView femaleText;
    public final TextView unsetText;

    private DialogSexBinding(View root) {
        this.root = root;
        maleText = root.findViewById(R.id.tv_male);
        femaleText = root.findViewById(R.id.tv_female);
        unsetText = root.findViewById(R.id.tv_unset);
    }

    public View getRoot() {
        return root;
    }

    public static DialogSexBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_sex, null, false));
    }

    public static DialogSexBinding bind(View root) {
        return new DialogSexBinding(root);
    }
}

/*
 * Holds typed references to the reward-video dialog layout's message text and continue button,
 * each found once by id in the root. inflate creates the layout without a parent and wraps it, and
 * bind wraps a root that already exists. An id absent from the root leaves its field null.
 */
package lib.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renbelix.comic.R;

/** Binding of layout dialog_reward_video. */
public final class DialogRewardVideoBinding {
    private final View root;
    public final TextView messageText;
    public final Button continueButton;

    private DialogRewardVideoBinding(View root) {
        this.root = root;
        messageText = root.findViewById(R.id.message_text);
        continueButton = root.findViewById(R.id.continue_button);
    }

    public View getRoot() {
        return root;
    }

    public static DialogRewardVideoBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_reward_video, null, false));
    }

    public static DialogRewardVideoBinding bind(View root) {
        return new DialogRewardVideoBinding(root);
    }
}

/*
 * Wraps an Android Dialog around a given view, with a transparent background, a chosen gravity and
 * sizing options. The options and cancelable are read only in create, so they must be set before
 * it. Changing them afterwards leaves the window as it was.
 */
package lib.tool.core.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A dialog around the given view, placed by gravity. Set the options and fields, then
 * {@link #create()}; show and dismiss through {@code dialog}.
 */
public class BaseDialog {
    public final Dialog dialog;
    public final View view;
    public final int gravity;
    /** Whether a touch outside the dialog cancels it. */
    public boolean cancelable = true;
    public boolean matchWidth;
    public boolean matchHeight;

    public BaseDialog(Context context, View view, int gravity) {
        this.dialog = new Dialog(context);
        this.view = view;
        this.gravity = gravity;
    }

    public void setOptions(boolean matchWidth, boolean matchHeight) {
        this.matchWidth = matchWidth;
        this.matchHeight = matchHeight;
    }

    public void create() {
        // A window feature must be requested before content is set. This is why it runs first, and
        // why create should run only once.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // Only false is applied. True leaves whatever outside-touch behaviour the Dialog already
        // has. The back key is not affected either way.
        if (!cancelable) {
            dialog.setCanceledOnTouchOutside(false);
        }
        Window window = dialog.getWindow();
        // The transparent window background lets the content view's own background and shape show
        // instead of the default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(gravity);
        // For example, setOptions(true, false) gives full width and content height, as the photo
        // chooser uses.
        window.setLayout(matchWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                matchHeight ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}

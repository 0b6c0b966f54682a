/*
 * Click handler for the exit dialog's OK that closes the dialog and shows the privacy dialog
 * again, so the launcher keeps asking.
 */
package common.comic.app.mvvm.view.activity;

import android.view.View;

import com.renbelix.comic.mvvm.view.activity.LauncherActivity;

import lib.tool.core.dialog.BaseDialog;

/** The exit dialog's OK: closes it and asks for the privacy consent again. */
public class NonCancelableDialogListener implements View.OnClickListener {
    public final LauncherActivity activity;
    public final BaseDialog dialog;

    public NonCancelableDialogListener(LauncherActivity activity, BaseDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissed through the BaseDialog's wrapped dialog before the next dialog opens.
        dialog.dialog.dismiss();
        LauncherActivity.openPrivacyDialog(activity);
    }
}

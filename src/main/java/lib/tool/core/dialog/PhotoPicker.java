/*
 * Builds a bottom sheet of three text rows in code and starts the chosen source through
 * startActivityForResult. The owning activity must forward every result to onActivityResult, which
 * tells them apart by request code. Album picks are copied byte for byte; camera and crop results
 * arrive as a Bitmap in the "data" extra and are written as PNG. Each photo gets a new timestamped
 * file in the cache dir, and onPhotoSelectedListener must be set before any result comes back.
 */
package lib.tool.core.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picks a photo: {@link #chooseDialog} offers the camera or the album, the activity hands its
 * results to {@link #onActivityResult}, and the listener gets the photo as a file in the app's
 * cache dir. With {@link #enableCrop}, an album photo goes through the system crop first when one
 * is installed; a camera shot (a small picture already) is taken as it is.
 */
public class PhotoPicker {
    /**
     * Distinct private request codes, so the three results can be told apart. A result with any
     * other code is ignored.
     */
    private static final int REQUEST_CAMERA = 0x5101;
    private static final int REQUEST_ALBUM = 0x5102;
    private static final int REQUEST_CROP = 0x5103;

    private final Activity activity;
    public boolean enableCrop;
    public OnPhotoSelectedListener onPhotoSelectedListener;
    public final BaseDialog chooseDialog;

    public PhotoPicker(Activity activity) {
        this.activity = activity;
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        chooseDialog = new BaseDialog(activity, layout, Gravity.BOTTOM);
        String[] labels = {"拍照", "从相册选择", "取消"};
        // 14dp converted to pixels. At density 2.0 that is 28 px; at 2.75 it is 38.5, which the
        // cast truncates to 38.
        int padding = (int) (14 * activity.getResources().getDisplayMetrics().density);
        for (int i = 0; i < labels.length; i++) {
            TextView item = new TextView(activity);
            item.setText(labels[i]);
            item.setTextSize(16);
            item.setTextColor(Color.DKGRAY);
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, padding, 0, padding);
            // Copied into an effectively final local because the lambda cannot capture the
            // changing loop variable.
            int choice = i;
            item.setOnClickListener(v -> {
                // The sheet closes before anything starts. The third row (index 2) only closes it.
                chooseDialog.dialog.dismiss();
                if (choice == 0) {
                    // The camera intent carries no output URI, so the camera app returns only a
                    // small bitmap in the "data" extra.
                    activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
                } else if (choice == 1) {
                    activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_ALBUM);
                }
            });
            layout.addView(item, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        chooseDialog.setOptions(true, false);
        chooseDialog.create();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or a result with no Intent is dropped without calling the listener.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        try {
            if (requestCode == REQUEST_ALBUM && data.getData() != null) {
                // Crop is tried only when enabled. If it starts, the photo comes back later as a
                // REQUEST_CROP result; otherwise the original is copied now.
                if (!(enableCrop && crop(data.getData()))) {
                    onPhotoSelectedListener.onPhotoSelected(copy(data.getData()));
                }
            } else if ((requestCode == REQUEST_CAMERA || requestCode == REQUEST_CROP) && data.getParcelableExtra("data") != null) {
                onPhotoSelectedListener.onPhotoSelected(save(data.getParcelableExtra("data")));
            }
        } catch (IOException e) {
            // An unreadable source or a failed write is logged, and the listener is not called.
            Log.e("PhotoPicker", "cannot read the photo", e);
        }
    }

    private boolean crop(Uri uri) {
        // Asks for a 1:1 crop scaled to 300×300, returned inline as data. The read grant lets the
        // cropping app open the picked URI.
        Intent intent = new Intent("com.android.camera.action.CROP")
                .setDataAndType(uri, "image/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .putExtra("crop", "true")
                .putExtra("aspectX", 1)
                .putExtra("aspectY", 1)
                .putExtra("outputX", 300)
                .putExtra("outputY", 300)
                .putExtra("return-data", true);
        // No installed app handles the crop action. Returning false makes the caller copy the
        // uncropped photo instead.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return false;
        }
        activity.startActivityForResult(intent, REQUEST_CROP);
        return true;
    }

    private File copy(Uri uri) throws IOException {
        File file = newFile();
        // try-with-resources closes both streams even when a read or write throws.
        try (InputStream in = activity.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8192-byte chunks until read reports end of stream. A 1,000,000-byte file
            // takes 123 reads that return data, the last one 576 bytes.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    private File save(Bitmap bitmap) throws IOException {
        File file = newFile();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so Bitmap.compress ignores the quality value, and the file matches
            // its .png name.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private File newFile() {
        // A new file for each photo in the app's cache dir, named from the current time in
        // milliseconds.
        return new File(activity.getCacheDir(), "photo_" + System.currentTimeMillis() + ".png");
    }

    public interface OnPhotoSelectedListener {
        void onPhotoSelected(File file);
    }
}

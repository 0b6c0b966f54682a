/*
 * Builds the URL for a stored file from its key and hands it to Glide with a placeholder and an
 * optional circle crop. transform and placeholderResId must be set before into, which is the only
 * place they are read.
 */
package lib.image.load;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import common.comic.app.config.AppConfig;

/** One image to load: the server's file under {@code key} (none shows the placeholder). */
public class ImageRequest {
    private final Context context;
    private final String key;
    private boolean circle;
    public int placeholderResId;

    ImageRequest(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    /** Crops the image to a circle. */
    public void transform() {
        circle = true;
    }

    public void into(ImageView view) {
        // A null or empty key gives a null URL, so only the placeholder shows. The key "a.png"
        // becomes baseUrl + "oss/a.png", the same path OssUploader stores under.
        String url = TextUtils.isEmpty(key) ? null : AppConfig.baseUrl + "oss/" + key;
        RequestOptions options = RequestOptions.placeholderOf(placeholderResId);
        Glide.with(context).load(url).apply(circle ? options.circleCrop() : options).into(view);
    }
}

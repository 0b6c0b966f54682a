/*
 * Entry point for image loads. with wraps a context, load turns an object key into an
 * ImageRequest, and nothing loads until that request's into is called. Each with call makes a new
 * loader; none is cached.
 */
package lib.image.load;

import android.content.Context;

/** The app's image loader (over Glide): {@code ImageLoader.with(context).load(key)}, then the request's options and {@code into}. */
public final class ImageLoader {
    private final Context context;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    /** A request for the file stored under this object key on the server's storage. */
    public ImageRequest load(String key) {
        return new ImageRequest(context, key);
    }
}

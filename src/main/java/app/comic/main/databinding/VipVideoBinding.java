/*
 * Holds the VIP video layout's root, its content frame, the frame for the video and the cover
 * image, all looked up by id once when bound.
 */
package app.comic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.renbelix.comic.R;

/** Binding of layout vip_video. */
public final class VipVideoBinding {
    private final View root;
    public final FrameLayout contentView;
    public final FrameLayout videoContainer;
    public final ImageView coverImage;

    private VipVideoBinding(View root) {
        this.root = root;
        contentView = root.findViewById(R.id.content_view);
        // This id is written in camelCase, unlike the others, so R.id.videoContainer must match
        // the layout's spelling exactly.
        videoContainer = root.findViewById(R.id.videoContainer);
        coverImage = root.findViewById(R.id.cover_image);
    }

    public View getRoot() {
        return root;
    }

    public static VipVideoBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent; the caller adds the root to its own container.
        return bind(inflater.inflate(R.layout.vip_video, null, false));
    }

    public static VipVideoBinding bind(View root) {
        return new VipVideoBinding(root);
    }
}

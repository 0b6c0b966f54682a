/*
 * Two view helpers: one pads a view's top by the status bar's height, the other draws a view into
 * a bitmap.
 */
package app.tool.core.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Keeps the view's content below the status bar.
     */
    public static void adaptView(Context context, View view) {
        // The top padding is replaced, not added to, so calling this twice leaves the same
        // padding.
        view.setPadding(view.getPaddingLeft(), statusBarHeight(context), view.getPaddingRight(), view.getPaddingBottom());
    }

    public static int statusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The platform dimen is looked up by name; when it is absent the id is 0 and the height is
        // 0.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Draws the view as it is now shown into a new bitmap of its size.
     */
    public static Bitmap captureView(View view) {
        // createBitmap throws for a width or height of 0, so the view must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}

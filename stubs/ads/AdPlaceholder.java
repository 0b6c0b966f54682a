/*
 * Part of the ad SDK stand-ins (the SDKs can't be had here): the one plain placeholder ad they
 * show, a solid-colour view with the word 广告, and the splash form of it with a 跳过 skip text.
 */
package ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AdPlaceholder {
    private AdPlaceholder() {
    }

    public static TextView create(Context context, int colour) {
        TextView view = new TextView(context);
        view.setBackgroundColor(colour);
        view.setTextColor(Color.WHITE);
        view.setTextSize(24);
        view.setGravity(Gravity.CENTER);
        view.setText("广告");
        return view;
    }

    /**
     * The placeholder with a 跳过 text in its top corner that calls onSkip; onAttached runs each
     * time the view is attached to a window.
     */
    public static FrameLayout withSkip(Context context, int colour, View.OnClickListener onSkip, Runnable onAttached) {
        FrameLayout view = new FrameLayout(context);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                onAttached.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        view.addView(create(context, colour), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView skip = new TextView(context);
        skip.setTextColor(Color.WHITE);
        skip.setTextSize(14);
        skip.setPadding(24, 24, 24, 24);
        skip.setText("跳过");
        skip.setOnClickListener(onSkip);
        view.addView(skip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return view;
    }
}

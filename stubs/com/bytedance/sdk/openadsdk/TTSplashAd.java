/*
 * Stand-in for the Pangle (TT) ad SDK's splash ad (the SDK can't be had here): a solid-colour view
 * with the word 广告 and a 跳过 skip text. Once the view is attached to a window it reports show,
 * then time-over after a short delay on the main looper; a tap reports a click, the skip text
 * reports skip and ends it. Show and end are each reported once.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import ads.AdPlaceholder;

public class TTSplashAd {
    private static final long SHOW_MILLIS = 1500;
    /**
     * Every click and show reports this fixed type, whereas the real SDK reports the served ad's
     * own interaction type.
     */
    private static final int INTERACTION_TYPE = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final FrameLayout view;
    private AdInteractionListener listener;
    private boolean shown;
    private boolean ended;

    TTSplashAd(Context context) {
        // The show is posted, so a listener set right after addView still hears it.
        view = AdPlaceholder.withSkip(context, 0xFF2E7D5B, v -> end(true), () -> handler.post(this::show));
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(v, INTERACTION_TYPE);
            }
        });
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    private void show() {
        if (shown || ended) {
            return;
        }
        shown = true;
        if (listener != null) {
            listener.onAdShow(view, INTERACTION_TYPE);
        }
        handler.postDelayed(() -> end(false), SHOW_MILLIS);
    }

    private void end(boolean skipped) {
        if (ended) {
            return;
        }
        ended = true;
        handler.removeCallbacksAndMessages(null);
        if (listener == null) {
            return;
        }
        if (skipped) {
            listener.onAdSkip();
        } else {
            listener.onAdTimeOver();
        }
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}

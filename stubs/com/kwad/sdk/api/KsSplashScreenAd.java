/*
 * Stand-in for the Kuaishou ad SDK's splash ad (the SDK can't be had here): getView() gives a
 * solid-colour view with the word 广告 and a 跳过 skip text. Once it is attached to a window it
 * reports show start, then show end after a short delay on the main looper; a tap reports a click,
 * the skip text reports the skip and ends it. Start and end are each reported once.
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import ads.AdPlaceholder;

public class KsSplashScreenAd {
    private static final long SHOW_MILLIS = 1500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private SplashScreenAdInteractionListener listener;
    private boolean started;
    private boolean ended;

    KsSplashScreenAd() {
    }

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        this.listener = listener;
        View view = AdPlaceholder.withSkip(context, 0xFFB5473F, v -> end(true), () -> handler.post(this::start));
        view.setOnClickListener(v -> listener.onAdClicked());
        return view;
    }

    private void start() {
        if (started || ended) {
            return;
        }
        started = true;
        listener.onAdShowStart();
        handler.postDelayed(() -> end(false), SHOW_MILLIS);
    }

    private void end(boolean skipped) {
        if (ended) {
            return;
        }
        ended = true;
        handler.removeCallbacksAndMessages(null);
        if (skipped) {
            listener.onSkippedAd();
        } else {
            listener.onAdShowEnd();
        }
    }

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String extra);

        void onAdShowStart();

        void onAdShowEnd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();

        void onSkippedAd();
    }
}

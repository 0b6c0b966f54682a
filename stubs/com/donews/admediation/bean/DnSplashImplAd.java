/*
 * Stand-in for the DoNews ad SDK's loaded splash ad (the SDK can't be had here). showSplash() puts
 * a solid-colour view with the word 广告 in the request's container, reports present and show, and
 * after a short delay on the main looper removes it and reports dismissed. A tap reports a click.
 * After onDestroy() it is gone and reports nothing more. While a test sets
 * DoNewsAdManagerHolder.noAd, showing reports onNoAD instead.
 */
package com.donews.admediation.bean;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import ads.AdPlaceholder;

import com.donews.b.main.DoNewsAdNative;
import com.donews.b.main.info.DoNewsAD;
import com.donews.b.start.DoNewsAdManagerHolder;

public class DnSplashImplAd {
    private static final long SHOW_MILLIS = 1500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final ViewGroup container;
    private final DoNewsAdNative.SplashListener listener;
    private TextView view;
    private boolean destroyed;

    public DnSplashImplAd(Activity activity, DoNewsAD ad, DoNewsAdNative.SplashListener listener) {
        this.activity = activity;
        this.container = ad.getView();
        this.listener = listener;
    }

    public void showSplash() {
        if (destroyed || view != null) {
            return;
        }
        if (DoNewsAdManagerHolder.noAd) {
            listener.onNoAD("没有广告");
            return;
        }
        view = AdPlaceholder.create(activity, 0xFF6A4FB5);
        view.setOnClickListener(v -> listener.onClicked());
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        listener.onPresent();
        listener.onShow();
        handler.postDelayed(() -> {
            container.removeView(view);
            listener.extendExtra("time over");
            listener.onADDismissed();
        }, SHOW_MILLIS);
    }

    public void onDestroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        if (view != null) {
            container.removeView(view);
        }
    }
}

/*
 * Stand-in for the GDT ad SDK's reward video (the SDK can't be had here). Any position id gets the
 * one placeholder "video": loadAD() reports load and cache; showAD() shows it in a full-screen
 * dialog, reports show and exposure, and after a short delay reward, complete and close, all on the
 * main looper. A tap reports a click.
 */
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import ads.AdPlaceholder;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class RewardVideoAD {
    private static final long SHOW_MILLIS = 1500;

    private final RewardVideoADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        handler.post(() -> {
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public void showAD(Activity activity) {
        View video = AdPlaceholder.create(activity, 0xFF3F6FB5);
        video.setOnClickListener(v -> listener.onADClick());
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(video);
        dialog.setCancelable(false);
        dialog.show();
        handler.post(() -> {
            listener.onADShow();
            listener.onADExpose();
        });
        handler.postDelayed(() -> {
            Map<String, Object> reward = new HashMap<>();
            reward.put("transId", UUID.randomUUID().toString());
            listener.onReward(reward);
            listener.onVideoComplete();
            dialog.dismiss();
            listener.onADClose();
        }, SHOW_MILLIS);
    }
}

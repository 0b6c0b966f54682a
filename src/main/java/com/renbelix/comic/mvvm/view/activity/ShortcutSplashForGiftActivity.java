/*
 * Full-screen splash, opened with a msg extra, that shows one splash ad and then may open
 * ShortcutGiftsActivity. initView stores msg in UserSession.shortcutMsg and requests both ad
 * sources. renderKsSplash shows the KsSplashScreenAd when one is set and otherwise falls back to
 * showSplashAd. showSplashAd uses UserSession.ttSplashAd if present, or moves on at once. Skip,
 * timeout or a missing ad all end in openTargetAndFinish, and onDestroy clears both ad references.
 */
package com.renbelix.comic.mvvm.view.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import lib.comic.app.databinding.ActivityShortcutSplashBinding;
import lib.comic.app.global.UserSession;
import lib.comic.app.mvvm.view.activity.GiftKsSplashInteractionListener;
import lib.comic.app.mvvm.view.activity.GiftSplashSecondaryListener;
import core.app.comic.ui.view.listener.SplashAdLoadCallback;
import lib.common.util.helper.AppHelper;
import lib.tool.core.base.BaseActivity;
import lib.tool.core.util.ActivityNavigator;
import common.comic.app.config.storage.AppSettings;

import com.renbelix.comic.R;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.kwad.sdk.api.KsSplashScreenAd;

public class ShortcutSplashForGiftActivity extends BaseActivity<ActivityShortcutSplashBinding> {

    public KsSplashScreenAd ksSplashAd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shortcut_splash;
    }

    @Override
    public void initView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Intent intent = getIntent();
        if (intent != null) {
            // Stored in the shared session rather than a field, so openTargetAndFinish reads it
            // from there. A missing extra gives 0.
            UserSession.shortcutMsg = intent.getIntExtra("msg", 0);
        }
        // Both ad sources are requested: the TT ad is held in the session, and the secondary
        // listener receives this activity to call back into.
        AppHelper.loadPrimarySplashAd(this.activity, new SplashAdLoadCallback());
        AppHelper.loadSecondarySplashAd(this, new GiftSplashSecondaryListener(this));
    }

    @Override
    public void initListener() {

    }

    /**
     * Static entry point for rendering the KsSplashScreenAd. When ksSplashAd is null, it falls
     * back to the primary ad path.
     */
    public static void renderKsSplash(ShortcutSplashForGiftActivity activity) {
        KsSplashScreenAd ksSplashAd = activity.ksSplashAd;
        if (ksSplashAd != null) {
            KsSplashScreenAd.SplashScreenAdInteractionListener listener = new GiftKsSplashInteractionListener(activity);
            View view = ksSplashAd.getView(activity.activity, listener);
            // The view is created first but only attached while the activity is not finishing, so
            // a late callback does not fill a closing screen.
            if (!activity.isFinishing()) {
                activity.binding.splashContainer.removeAllViews();
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                activity.binding.splashContainer.addView(view);
            }
        } else {
            activity.showSplashAd();
        }
    }

    /**
     * Static entry point that goes straight to the primary splash ad, or straight on if there is
     * none.
     */
    public static void startSplashAd(ShortcutSplashForGiftActivity activity) {
        activity.showSplashAd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the shared session reference keeps the next splash screen from reusing this ad.
        UserSession.ttSplashAd = null;
        ksSplashAd = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press is swallowed, so the user cannot leave during the splash.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {

    }

    public final void showSplashAd() {
        // With no primary ad loaded yet, the screen moves on at once instead of waiting.
        if (UserSession.ttSplashAd != null) {
            this.binding.splashContainer.removeAllViews();
            View splashView = UserSession.ttSplashAd.getSplashView();
            this.binding.splashContainer.addView(splashView);
            UserSession.ttSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {

                @Override
                public void onAdClicked(View view, int type) {
                    AppHelper.onEvent(ShortcutSplashForGiftActivity.this.activity, "a22");
                }

                @Override
                public void onAdShow(View view, int type) {
                    AppHelper.onEvent(ShortcutSplashForGiftActivity.this.activity, "a21");
                    // Sets the stored "firstShow" flag from 0 to 1 on the first ad display, and
                    // leaves any other value unchanged.
                    if (AppSettings.getInt(ShortcutSplashForGiftActivity.this.activity, "firstShow") == 0) {
                        AppSettings.putInt(ShortcutSplashForGiftActivity.this.activity, "firstShow", 1);
                    }
                }

                @Override
                public void onAdSkip() {
                    AppHelper.onEvent(ShortcutSplashForGiftActivity.this.activity, "a23");
                    openTargetAndFinish();
                }

                @Override
                public void onAdTimeOver() {
                    AppHelper.onEvent(ShortcutSplashForGiftActivity.this.activity, "a24");
                    openTargetAndFinish();
                }
            });
        } else {
            openTargetAndFinish();
        }
    }

    public final void openTargetAndFinish() {
        // Only msg 1 opens the gifts screen. Every other value just closes this splash.
        if (UserSession.shortcutMsg == 1) {
            ActivityNavigator.start(ShortcutGiftsActivity.class);
        }
        finish();
    }
}

/*
 * Full-screen splash for the shelf shortcut. It shows one splash ad, then routes according to the
 * msg extra. Loading follows the gift splash: msg goes into UserSession.shortcutMsg, both ad
 * sources are requested, and renderKsSplash shows the KsSplashScreenAd or falls back to
 * showSplashAd. showSplashAd uses UserSession.ttSplashAd when set. Skip, timeout or no ad all end
 * in routeAfterSplash, which opens a screen only if it is not already in the activity stack.
 */
package com.renbelix.comic.mvvm.view.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import lib.comic.app.databinding.ActivityShortcutSplashBinding;
import lib.comic.app.global.UserSession;
import lib.comic.app.mvvm.view.activity.ShelfKsSplashInteractionListener;
import lib.comic.app.mvvm.view.activity.ShelfSplashSecondaryListener;
import core.app.comic.ui.view.listener.SplashAdLoadCallback;
import lib.common.util.helper.AppHelper;
import lib.tool.core.base.BaseActivity;
import lib.tool.core.util.ActivityNavigator;
import common.comic.app.config.storage.AppSettings;

import com.renbelix.comic.R;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.kwad.sdk.api.KsSplashScreenAd;

public class ShortcutSplashForShelfActivity extends BaseActivity<ActivityShortcutSplashBinding> {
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
            // The session value is shared with the gift splash, so whichever splash ran last
            // determines the route. A missing extra gives 0.
            UserSession.shortcutMsg = intent.getIntExtra("msg", 0);
        }
        AppHelper.loadPrimarySplashAd(this.activity, new SplashAdLoadCallback());
        AppHelper.loadSecondarySplashAd(this, new ShelfSplashSecondaryListener(this));
    }

    @Override
    public void initListener() {

    }

    /**
     * When ksSplashAd is null, it falls back to showSplashAd, which in turn may route on
     * immediately.
     */
    public static void renderKsSplash(ShortcutSplashForShelfActivity activity) {
        KsSplashScreenAd ksSplashAd = activity.ksSplashAd;
        if (ksSplashAd != null) {
            KsSplashScreenAd.SplashScreenAdInteractionListener listener = new ShelfKsSplashInteractionListener(activity);
            View view = ksSplashAd.getView(activity.activity, listener);
            // The view is attached only while the activity is not finishing, and it replaces
            // anything already in the container.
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
     * Static entry point for the primary splash ad path.
     */
    public static void startSplashAd(ShortcutSplashForShelfActivity activity) {
        activity.showSplashAd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both ad references are cleared, so the next splash starts without a stale ad.
        UserSession.ttSplashAd = null;
        ksSplashAd = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the first back press, so the splash cannot be dismissed with back.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {

    }

    public final void showSplashAd() {
        // With no primary ad held in the session, routing happens immediately.
        if (UserSession.ttSplashAd != null) {
            this.binding.splashContainer.removeAllViews();
            View splashView = UserSession.ttSplashAd.getSplashView();
            this.binding.splashContainer.addView(splashView);
            UserSession.ttSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {

                @Override
                public void onAdClicked(View view, int type) {
                    AppHelper.onEvent(ShortcutSplashForShelfActivity.this.activity, "a22");
                }

                @Override
                public void onAdShow(View view, int type) {
                    AppHelper.onEvent(ShortcutSplashForShelfActivity.this.activity, "a21");
                    // Changes the stored "firstShow" value only when it is 0, so repeated displays
                    // keep it at 1.
                    if (AppSettings.getInt(ShortcutSplashForShelfActivity.this.activity, "firstShow") == 0) {
                        AppSettings.putInt(ShortcutSplashForShelfActivity.this.activity, "firstShow", 1);
                    }
                }

                @Override
                public void onAdSkip() {
                    AppHelper.onEvent(ShortcutSplashForShelfActivity.this.activity, "a23");
                    routeAfterSplash();
                }

                @Override
                public void onAdTimeOver() {
                    AppHelper.onEvent(ShortcutSplashForShelfActivity.this.activity, "a24");
                    routeAfterSplash();
                }
            });
        } else {
            routeAfterSplash();
        }
    }

    /**
     * Value 1 goes to the gifts screen, and 0 or 2 go to MainActivity. The isInStack checks avoid
     * stacking a second copy of a screen that is already open. Any other value just closes the
     * splash.
     */
    public final void routeAfterSplash() {
        switch (UserSession.shortcutMsg) {
            case 1:
                // If the gifts screen is already open, finishing this splash returns the user to
                // it.
                if (!ActivityNavigator.isInStack(ShortcutGiftsActivity.class)) {
                    ActivityNavigator.start(ShortcutGiftsActivity.class);
                }
                finish();
                break;
            case 2:
                if (!ActivityNavigator.isInStack(MainActivity.class)) {
                    ActivityNavigator.start(MainActivity.class);
                }
                finish();
                break;
            case 0:
                if (!ActivityNavigator.isInStack(MainActivity.class)) {
                    ActivityNavigator.start(MainActivity.class);
                }
                finish();
                break;
            // An unrecognized msg value opens nothing, and the user returns to whatever screen is
            // below.
            default:
                finish();
                break;
        }
    }
}

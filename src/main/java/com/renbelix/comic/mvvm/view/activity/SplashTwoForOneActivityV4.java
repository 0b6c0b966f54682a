/*
 * Shows up to two splash ads in a row before entering the app: a cached Kuaishou splash ad first,
 * then a cached TT splash ad. If either ad is missing, it goes straight to the next step. When the
 * Kuaishou ad ends, is skipped or fails to show, proceedAfterAd shows the TT ad. The TT ad's skip
 * or time-over, or its absence, calls enterApp, which opens the first-run setup screen on the very
 * first entry and the main screen otherwise, then finishes. The "type" extra decides whether the
 * Kuaishou ad is shown in initView or deferred to onResume.
 */
package com.renbelix.comic.mvvm.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import common.comic.app.config.AppCache;
import lib.common.util.helper.AppHelper;
import common.comic.app.config.storage.AppSettings;
import lib.comic.app.databinding.ActivityShortcutSplashBinding;
import lib.comic.app.global.UserSession;
import lib.tool.core.base.BaseActivity;
import lib.tool.core.util.ActivityNavigator;

import com.renbelix.comic.R;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.kwad.sdk.api.KsSplashScreenAd;

public class SplashTwoForOneActivityV4 extends BaseActivity<ActivityShortcutSplashBinding> {


    /**
     * With 0 the Kuaishou ad is shown in initView, and 1 defers it to onResume. A value of 2 means
     * a pause has followed, so later resumes show nothing.
     */
    public int splashType = 0;

    @Override
    public void initView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (null != getIntent()) {
            Bundle bundle = getIntent().getExtras();
            if (null != bundle) {
                // getInt returns 0 when the key is absent, so a missing extra behaves as type 0.
                splashType = bundle.getInt("type");
                // Values above 1 are clamped to 1, so any type of 1 or more defers the ad to
                // onResume; negative values keep the initView path.
                if(splashType > 1){
                    splashType = 1;
                }
            }
        }

        // Type 1 shows the Kuaishou ad in onResume.
        if (splashType != 1) {
            showKsSplashAd();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the statically held ad objects, so a later splash finds them null and skips those
        // ads unless they are set again.
        UserSession.ttSplashAd = null;
        AppCache.ksSplashAd = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {//屏蔽返回键
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initListener() {
    }


    public final void enterApp() {
        // The stored count is 0 until the first entry, which raises it to 1; no code in this class
        // raises it further, so later entries only test for non-zero.
        int entryCount = AppSettings.getInt(getActivity(), AppCache.firstLaunchKey);
        if (entryCount == 0) {
            ActivityNavigator.start(InitSexSettingActivity.class);
            AppSettings.putInt(getActivity(), AppCache.firstLaunchKey, ++entryCount);
        } else {
            // Avoids starting a second MainActivity when one is already in the back stack.
            if (!ActivityNavigator.isInStack(MainActivity.class))
                ActivityNavigator.start(MainActivity.class);
        }
        // finish runs on both branches, so the splash always leaves the stack once the app is
        // entered.
        finish();
    }

    public final void showSplashAd() {
        if (null != UserSession.ttSplashAd) {
            // Clears any Kuaishou ad view before attaching the TT view, so only one ad fills the
            // container.
            binding.splashContainer.removeAllViews();
            binding.splashContainer.addView(UserSession.ttSplashAd.getSplashView());
            UserSession.ttSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, int i) {

                    AppHelper.onEvent(activityOfClick(SplashTwoForOneActivityV4.this), "a22");
                }

                @Override
                public void onAdShow(View view, int i) {
                    AppHelper.onEvent(activityOfShow(SplashTwoForOneActivityV4.this), "a21");
                    // Records the first TT ad show; once the flag is 1 it stays 1.
                    if (AppSettings.getInt(activity, "firstShow") == 0) {
                        AppSettings.putInt(activity, "firstShow", 1);
                    }

                }

                @Override
                public void onAdSkip() {
                    AppHelper.onEvent(activityOfSkip(SplashTwoForOneActivityV4.this), "a23");
                    // Skip and time-over both enter the app; a click alone does not leave the
                    // splash.
                    enterApp();
                }

                @Override
                public void onAdTimeOver() {
                    AppHelper.onEvent(activityOfTimeOver(SplashTwoForOneActivityV4.this), "a24");
                    enterApp();
                }
            });

        } else {
            enterApp();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (splashType == 1) {
            // Moving 1 to 2 on the first pause stops onResume from showing the Kuaishou ad again
            // when the activity comes back.
            splashType = splashType + 1;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (splashType == 1) {
            // Type 1 shows the ad here, once the activity has resumed.
            showKsSplashAd();
        }
    }

    public final void showKsSplashAd() {
        if (null != AppCache.ksSplashAd) {
            // The listener's show-error, end and skip callbacks all lead on to the TT ad; the
            // other callbacks do nothing.
            View view = AppCache.ksSplashAd.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdShowError(int i, String s) {
                    proceedAfterAd(SplashTwoForOneActivityV4.this);

                }

                @Override
                public void onAdShowStart() {

                }

                @Override
                public void onAdShowEnd() {
                    proceedAfterAd(SplashTwoForOneActivityV4.this);
                }

                @Override
                public void onDownloadTipsDialogShow() {
                }

                @Override
                public void onDownloadTipsDialogDismiss() {

                }

                @Override
                public void onDownloadTipsDialogCancel() {

                }

                @Override
                public void onSkippedAd() {
                    proceedAfterAd(SplashTwoForOneActivityV4.this);
                }
            });
            // The view is attached only while the activity is not finishing.
            if (!isFinishing()) {
                binding.splashContainer.removeAllViews();
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                binding.splashContainer.addView(view);
            }

        } else {
            // No cached Kuaishou ad, so the TT ad step runs at once.
            showSplashAd();
        }
    }

    /**
     * Shows the TT splash ad once the Kuaishou splash ad is done.
     */
    public static void proceedAfterAd(SplashTwoForOneActivityV4 self) {
        self.showSplashAd();
    }

    /**
     * These four helpers each return the same activity field; the TT listener uses them to pass
     * the activity to AppHelper.onEvent.
     */
    public static Activity activityOfShow(SplashTwoForOneActivityV4 self) {
        return self.activity;
    }

    public static Activity activityOfClick(SplashTwoForOneActivityV4 self) {
        return self.activity;
    }

    public static Activity activityOfSkip(SplashTwoForOneActivityV4 self) {
        return self.activity;
    }

    public static Activity activityOfTimeOver(SplashTwoForOneActivityV4 self) {
        return self.activity;
    }
}

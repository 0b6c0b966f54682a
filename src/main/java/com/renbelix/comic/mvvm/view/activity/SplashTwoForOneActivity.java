/*
 * Splash screen that requests a third-party splash ad into the container. When a TT splash ad is
 * already cached in UserSession and the launch type is 0, it shows that ad first. adDone marks the
 * end of the first ad, showSplashAd shows the third-party ad at most once after that, and resumed
 * decides whether navigateToMain opens the main screen now or waits for the next onResume.
 */
package com.renbelix.comic.mvvm.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.renbelix.comic.R;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.donews.admediation.bean.DnSplashImplAd;
import com.donews.b.main.info.DoNewsAD;
import com.donews.b.start.DoNewsAdManagerHolder;

import app.comic.main.databinding.ActivitySplashTwoForOneBinding;
import app.comic.main.mvvm.view.activity.SplashAdListener;
import common.comic.app.config.storage.AppSettings;
import core.base.mvvm.activity.BaseActivity;
import lib.comic.app.global.UserSession;
import lib.common.util.helper.AppHelper;
import lib.tool.core.util.ActivityNavigator;

public class SplashTwoForOneActivity extends BaseActivity<ActivitySplashTwoForOneBinding> {

    public DnSplashImplAd splashAd;
    // app最终是否运行到前台
    public boolean resumed = false;
    // 广告是否展示完毕
    public boolean adDone = false;
    /**
     * showSplashAd raises this to 1 after its first call to showSplash, which blocks any later
     * call.
     */
    public int splashShownCount = 0;//闪屏页广告展示过几次
    /**
     * Bundle.getInt returns 0 when the type key is absent, so a plain launch shows the cached ad.
     */
    public int launchType = 0;      //启动类型，为0时展示开屏广告

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash_two_for_one;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void setupSplash() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //初始化splashAd
        SplashAdListener adListener = new SplashAdListener(this);
        DoNewsAD doNewsAD = new DoNewsAD.Builder()
                .setPositionid("YOUR_SPLASH_POSITION_ID")
                .setAdCount(1)
                .setView(mBinding.container)
                .build();
        // Created once and kept in a static field, so later splash screens reuse the same
        // ad-native instance.
        if (AppHelper.adNative == null) {
            AppHelper.adNative = DoNewsAdManagerHolder.get().createDoNewsAdNative();
        }
        AppHelper.adNative.loadSplashAd(mActivity, doNewsAD, adListener);
        //获取intent数据
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            launchType = bundle.getInt("type");
        }
        //展示广告
        if (UserSession.ttSplashAd == null || launchType != 0) {
            adDone = true;
            showSplashAd();
        } else {
            // Clears the container so that only the TT ad view is shown.
            mBinding.container.removeAllViews();
            mBinding.container.addView(UserSession.ttSplashAd.getSplashView());
            UserSession.ttSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                    // A click marks the ad done but does not show the next ad; onResume does that
                    // when the user returns.
                    adDone = true;
                    AppHelper.onEvent(mActivity, "a22");
                }

                @Override
                public void onAdShow(View view, int type) {
                    AppHelper.onEvent(mActivity, "a21");
                    // Records that a splash ad has been shown at least once.
                    if (AppSettings.getInt(mActivity,"firstShow") == 0) {
                        AppSettings.putInt(mActivity, "firstShow", 1);
                    }
                }

                @Override
                public void onAdSkip() {
                    adDone = true;
                    AppHelper.onEvent(mActivity, "a23");
                    showSplashAd();
                }

                @Override
                public void onAdTimeOver() {
                    adDone = true;
                    AppHelper.onEvent(mActivity, "a24");
                    showSplashAd();
                }
            });
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the static cached ad so the next launch does not show it again.
        UserSession.ttSplashAd = null;
        //释放资源
        if (splashAd != null) {
            splashAd.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // After a pause, a navigateToMain call only sets resumed, which defers the move to the
        // main screen until the next onResume.
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Retries the third-party ad after returning, for example after an ad click;
        // splashShownCount keeps it to one showing.
        if (adDone) {
            showSplashAd();
        }
        // True only if navigateToMain ran while the screen was paused. That call set resumed to
        // true, so navigation happens now.
        if (resumed && adDone) {
            navigateToMain();
        }
        resumed = true;
    }

    /**
     * 跳转到主页
     */
    public final void navigateToMain() {
        if (resumed) {
            // Avoids a second MainActivity when one is already in the stack; the splash screen
            // finishes either way.
            if (!ActivityNavigator.isInStack(MainActivity.class)) {
                ActivityNavigator.start(MainActivity.class);
            }
            finish();
        } else {
            resumed = true;
        }
    }

    /**
     * 显示第三方广告
     */
    public final void showSplashAd() {
        // Does nothing until splashAd is set and the first ad is done.
        if (adDone && splashAd != null && this.splashShownCount == 0) {
            splashAd.showSplash();
            splashShownCount++;
        }
    }

}

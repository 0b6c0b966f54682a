/*
 * Shows splash ads before moving on to the main screen or a message target. A DoNews splash is
 * loaded into the binding's container, either in initData (type 0) or on resume (type 1). When
 * that ad ends or fails, the activity shows the cached UserSession.ttSplashAd view or navigates
 * on. The hasResumed flag makes showSplashAd and onResume a handshake. AppGlobals.msgType, read
 * from the intent's "msg" extra, picks the next screen.
 */
package com.renbelix.comic.mvvm.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.renbelix.comic.R;

import app.comic.main.databinding.ActivitySplashTwoForOneBinding;
import core.app.comic.global.AppGlobals;
import core.app.comic.ui.view.listener.SplashAdLoadCallback;
import core.app.comic.ui.view.listener.SplashInteractionCallback;
import core.base.mvvm.activity.BaseActivity;
import core.common.android.log.Logger;
import lib.comic.app.global.UserSession;
import lib.common.util.helper.AppHelper;
import lib.tool.core.util.ActivityNavigator;

import com.donews.b.main.DoNewsAdNative;

public class SplashTwoForOneActivityV2 extends BaseActivity<ActivitySplashTwoForOneBinding> {

    public boolean hasResumed = false;
    /**
     * Type 1 is bumped to 2 in onPause, so the ad loads on the first resume only.
     */
    public int type = 0; //启动类型：0 在初始化时加载广告，1 在 onResume 时加载广告

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash_two_for_one;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {//type默认为0
                // getInt returns 0 when "type" is absent, so such a bundle keeps the initData
                // path.
                type = bundle.getInt("type");
            }
            if (type == 0) {
                //加载广告
                loadSplashAd();
            }
        }

        //处理 intent 中的消息
        handleIntentMessage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the shared ad keeps a later splash from reusing this one's view.
        if (UserSession.ttSplashAd != null) UserSession.ttSplashAd = null;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
            // A single back press is consumed, so it cannot dismiss the splash; repeats from a
            // held key still reach the default handling.
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // After a pause the next onResume only sets the flag again; e.g. type 1 becomes 2 here, so
        // that resume neither reloads nor shows.
        hasResumed = false;

        if (type == 1) {
            type++;
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        handleIntentMessage();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (type == 1) {
            loadSplashAd();
        }
        // Whichever of onResume and showSplashAd runs second does the show; the first only sets
        // hasResumed.
        if (hasResumed) {
            showSplashAd();
        } else {
            hasResumed = true;
        }
    }

    /**
     * 加载广告
     */
    public final void loadSplashAd() {
        // The first ID serves the type 0 load, any other type uses the second.
        String codeId = "82730";
        if (type != 0) {
            codeId = "82726";
        }
        Logger.print("============codeId:", codeId);
        AppHelper.loadDoNewsSplash(mActivity, codeId, mBinding.container, new DoNewsAdNative.SplashListener() {

            @Override
            public void onShow() {
            }

            @Override
            public void extendExtra(String extra) {
                Logger.print("============onAdTimeOver:", extra);
            }

            @Override
            public void onADDismissed() {
                // Outside type 0 the activity goes straight to MainActivity, started only if not
                // already in the stack, and closes.
                if (type == 0) {
                    showSplashAd();
                } else {
                    if (!ActivityNavigator.isInStack(MainActivity.class))
                        ActivityNavigator.start(MainActivity.class);
                    finish();
                }
            }

            @Override
            public void onNoAD(String error) {
                Logger.print("============onAdTimeOver:", error);
                if (type == 0) {
                    showSplashAd();
                } else {
                    if (!ActivityNavigator.isInStack(MainActivity.class))
                        ActivityNavigator.start(MainActivity.class);
                    finish();
                }
            }

            @Override
            public void onPresent() {

            }

            @Override
            public void onClicked() {

            }
        });
    }

    /**
     * 插入闪屏广告容器
     */
    public final void showSplashAd() {
        if (hasResumed) {
            if (UserSession.ttSplashAd != null) {
                mBinding.container.removeAllViews(); // 先移除容器中已有的视图
                mBinding.container.addView(UserSession.ttSplashAd.getSplashView());
                UserSession.ttSplashAd.setSplashInteractionListener(new SplashInteractionCallback(this));

            } else if (type == 0) {
                // Type 0 with no cached ad has nothing left to display, so navigation follows;
                // other types do nothing here.
                navigateNext();
            }
        } else {
            hasResumed = true;
        }

    }

    /**
     * 根据消息类型跳转下一页面
     */
    public final void navigateNext() {
        int msgType = AppGlobals.msgType;
        // msgType 0 or 2 leads to MainActivity, 1 to ShortcutGiftsActivity, and any other value
        // only closes the splash.
        if (msgType != 0) {
            if (msgType == 1) {
                ActivityNavigator.start(ShortcutGiftsActivity.class);
                finish();
                return;
            }
            if (msgType != 2) {
                finish();
                return;
            }
        }
        if (!ActivityNavigator.isInStack(MainActivity.class))
            ActivityNavigator.start(MainActivity.class);
        finish();
    }

    public final void handleIntentMessage() {
        //判断是否存在消息 存在准备数据
        Intent intent = getIntent();
        if (intent != null) {
            // A missing "msg" extra yields 0, which navigateNext treats as no message.
            AppGlobals.msgType = intent.getIntExtra("msg", 0);

            // A primary splash is requested only for message launches with no ad already cached.
            if (AppGlobals.msgType != 0 && UserSession.ttSplashAd == null) {
                AppHelper.loadPrimarySplashAd(this, new SplashAdLoadCallback());
            }
        }
    }

}

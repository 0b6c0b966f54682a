/*
 * Runs the app's launch screen, which prunes stored reading history, shows a privacy consent
 * dialog on first launch and then routes to a splash ad or straight to MainActivity. The flow
 * starts in onWindowFocusChanged, guarded by the started flag so it runs once per activity
 * instance. A stored "first start-up" timestamp decides between the privacy dialog and the ad
 * path. Agreeing, or a permission result, leads to showSplashAd. Declining leads to an exit dialog
 * that cannot be cancelled.
 */
package com.renbelix.comic.mvvm.view.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import common.framework.core.helper.FirstRunSplash;
import common.comic.app.config.AppConfig;
import common.comic.app.config.storage.AppSettings;
import common.comic.app.databinding.ExitDialogBinding;
import common.comic.app.databinding.PrivacyDialogBinding;
import common.comic.app.mvvm.view.activity.FirstRunCallback;
import common.comic.app.mvvm.view.activity.NonCancelableDialogListener;
import common.base.lib.activity.BaseActivity;
import app.comic.main.data.db.DbManager;
import lib.tool.core.dialog.BaseDialog;
import lib.tool.core.event.MessageEvent;
import lib.tool.core.util.ActivityNavigator;
import lib.tool.core.util.ToolUtils;

import com.google.gson.reflect.TypeToken;
import com.renbelix.comic.app.App;
import com.renbelix.comic.mvvm.model.bean.Config;
import com.renbelix.comic.mvvm.model.bean.dto.DtoComicHistory;
import com.qq.e.R;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;
import com.ut.device.UTDevice;

import org.greenrobot.greendao.AbstractDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LauncherActivity extends BaseActivity {

    /**
     * Set after the first focused window so that later focus changes, such as returning from a web
     * page opened by the dialog links, do not restart the launch flow.
     */
    public boolean started;

    /**
     * Trims the comic history to its first 200 entries. With 250 entries, the loop walks indexes
     * 249 down to 200 and collects 50 ids to delete. A list of 200 or fewer leaves the table
     * untouched.
     */
    @Override
    public void initData() {
        List<DtoComicHistory> list = DbManager.getComicHistoryList();
        if (list != null
                && list.size() > 200) {
            List<Long> ids = new ArrayList<>();
            // Walks backwards from the last entry and stops at index 199, so only the entries past
            // the first 200 are collected.
            for (int i = list.size(); --i >= 0; ) {
                if (i >= 200)
                    ids.add(list.get(i).getId());
                else
                    break;
            }
            if (ids.size() > 0) {
                AbstractDao dtoComicHistoryDao = DbManager.daoSession.getDtoComicHistoryDao();
                // Deletes in one transaction. A failure is only printed, and launch continues with
                // the history as it is.
                try {
                    dtoComicHistoryDao.deleteByKeyInTx(ids);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds the first-run consent dialog. Cancelling it or tapping disagree both lead to the exit
     * dialog, and only agreeing moves on to the ad flow.
     */
    public final void showPrivacyDialog() {
        PrivacyDialogBinding binding = PrivacyDialogBinding.inflate(getLayoutInflater());
        final BaseDialog dialog = new BaseDialog(getContext(), binding.getRoot(), Gravity.CENTER);
        dialog.setOptions(true, false);
        dialog.dialog.setOnCancelListener(dialog1 -> {
            dialog1.dismiss();
            showNonCancelableDialog(LauncherActivity.this);
        });
        dialog.create();
        String title = "欢迎使用" + getResources().getString(R.string.app_name);
        binding.tvTitle.setText(title);
        // Uses a transparent highlight so tapping a link leaves no coloured background on the
        // text.
        binding.tvContent.setHighlightColor(ContextCompat.getColor(this, R.color.color_transparent));
        String message = "我们非常重视您的隐私保护和个人信息保护，依据最新的法律，在您使用" + getResources().getString(R.string.app_name) + "App前，请认真阅读并充分理解以下条款：《用户协议》及《隐私政策》如同意以上条款，请点击同意开始接受我们的服务。";
        SpannableString spannableString = new SpannableString(message);
        // The message literal must contain both bracketed markers. Each is six characters
        // including its brackets, which is why every span below ends at start + 6.
        int indexStartAgreement = spannableString.toString().indexOf("《用户协议》");
        int indexStartPrivacy = spannableString.toString().indexOf("《隐私政策》");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "用户协议");
                bundle.putString("url", AppConfig.AGREEMENT);
                ActivityNavigator.startWithBundle(WebViewActivity.class, bundle);
            }

            // Left empty so the default link styling is not applied. The ForegroundColorSpans
            // below supply the colour instead.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
            }
        }, indexStartAgreement, indexStartAgreement + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "隐私政策");
                bundle.putString("url", AppConfig.PRIVACY);
                ActivityNavigator.startWithBundle(WebViewActivity.class, bundle);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
            }
        }, indexStartPrivacy, indexStartPrivacy + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_diy)), indexStartAgreement, indexStartAgreement + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_diy)), indexStartPrivacy, indexStartPrivacy + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // ClickableSpan taps only reach onClick when the TextView uses LinkMovementMethod.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvContent.setText(spannableString);
        binding.btnDisagree.setOnClickListener(v -> {
            dialog.dialog.dismiss();
            showNonCancelableDialog(LauncherActivity.this);
        });
        // Storing the first start-up time here is what makes onWindowFocusChanged skip this dialog
        // on later launches. The SDKs are initialised only after consent.
        binding.btnAgree.setOnClickListener(v -> {
            dialog.dialog.dismiss();
            App.initSdk(getContext());
            AppSettings.putLong(getContext(), "first start-up", System.currentTimeMillis());
            AppSettings.putInt(getContext(), "brightness", 127);
            if (checkPermissions(new String[0])) {
                showSplashAd();
            }
        });
        dialog.dialog.show();
    }

    /**
     * Receives callbacks from the splash SDK. Only dismissal and load failure act, and every other
     * callback is a no-op.
     */
    public SplashADListener adListener = new SplashADListener() {
        @Override
        public void onADDismissed() {
            // Posts event 128 for whatever screen is showing the ad. The launcher does not
            // navigate here itself.
            ToolUtils.postEvent(new MessageEvent(128, null));
        }

        // When no ad can be shown, reports an analytics event with the device id and error, then
        // falls back to MainActivity and closes the launcher.
        @Override
        public void onNoAD(AdError adError) {
            String errorMsg = adError.getErrorMsg();
            int errorCode = adError.getErrorCode();
            HashMap<String, Object> map = new HashMap<>();
            String utdid = UTDevice.getUtdid(LauncherActivity.this.getApplicationContext());
            map.put("UUID", utdid);
            map.put("errorMsg", errorMsg);
            map.put("errorCode", String.valueOf(errorCode));
            MobclickAgent.onEventObject(LauncherActivity.this, "a25", map);
            ActivityNavigator.start(MainActivity.class);
            LauncherActivity.this.finish();
        }

        @Override
        public void onADPresent() {
        }

        @Override
        public void onADClicked() {
        }

        @Override
        public void onADTick(long l) {
        }

        @Override
        public void onADExposure() {
        }

        @Override
        public void onADLoaded(long l) {
        }
    };

    /**
     * Requires both the global ad switch and the per-placement flag to equal 1. Otherwise it goes
     * straight to MainActivity and finishes. On the ad path the launcher is not finished here.
     */
    public final void showSplashAd() {
        if (AppConfig.config.getAdStatus() == 1 && AppConfig.config.getAdDisplay().getAd887413910() == 1) {
            // The SplashAD is kept in FirstRunSplash so the next screen can use it.
            FirstRunSplash.splashAD = new SplashAD(this, "YOUR_SPLASH_POSITION_ID", adListener, 5000);

            SharedPreferences sharedPreferences
                    = getSharedPreferences("firstShow", Context.MODE_PRIVATE);
            // A zero or absent "firstShow" value routes to the first-run splash with a callback
            // bound to this activity. Any other value opens SplashTwoForOneActivityV2.
            if (sharedPreferences.getInt("firstShow", 0) == 0) {
                FirstRunSplash.showFirstRun(this, new FirstRunCallback(this));
            } else {
                ActivityNavigator.start(SplashTwoForOneActivityV2.class);
            }
        } else {
            ActivityNavigator.start(MainActivity.class);
            LauncherActivity.this.finish();
        }
    }

    /**
     * Waits for window focus before showing dialogs, so they attach to a visible window.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && !started) {
            // Restore the cached config
            Config config = AppSettings.getObject(getContext(), "config", new TypeToken<Config>() {
            });
            // A missing cached config keeps whatever AppConfig.config already holds. It must be
            // restored before showSplashAd reads the ad flags.
            if (null != config) {
                AppConfig.config = config;
            }
            // A stored timestamp of zero means consent was never given.
            if (AppSettings.getLong(getContext(), "first start-up") == 0) {
                showPrivacyDialog();
            } else if (checkPermissions(new String[0])) {
                showSplashAd();
            }
            started = true;
        }
    }

    @Override
    public void onPermissionsResult(boolean allGranted) {
        showSplashAd();
    }

    /**
     * Shows the exit dialog. setCancelable(false) blocks back and outside taps, so btnOk's
     * listener is the only way out.
     */
    public static void showNonCancelableDialog(LauncherActivity context) {
        ExitDialogBinding binding = ExitDialogBinding.inflate(context.getLayoutInflater());
        final BaseDialog dialog = new BaseDialog(context.getContext(), binding.getRoot(), Gravity.CENTER);
        dialog.setOptions(true, false);
        dialog.dialog.setCancelable(false);
        dialog.create();
        binding.btnOk.setOnClickListener(new NonCancelableDialogListener(context, dialog));
        dialog.dialog.show();
    }

    /**
     * Static entry point that reopens the consent dialog on the given launcher instance.
     */
    public static void openPrivacyDialog(LauncherActivity context) {
        context.showPrivacyDialog();
    }
}

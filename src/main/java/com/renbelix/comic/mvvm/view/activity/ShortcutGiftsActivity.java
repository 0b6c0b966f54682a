/*
 * Shows service contact details and lets the user watch reward videos to earn a free membership.
 * initView fills the contacts from AppConfig.config and asks ShortcutPresenter for state with
 * loadShortcut(0). onTipsLoaded then either hides the tips area or marks the video button as
 * claimed. Each video click builds and loads a fresh RewardVideoAD that shows itself once cached.
 * Every close increments watchCount and updates a non-cancelable progress dialog, and the third
 * close calls loadShortcut(1).
 */
package com.renbelix.comic.mvvm.view.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import lib.comic.app.databinding.ActivityShortcutGiftsBinding;
import lib.comic.app.databinding.DialogRewardVideoBinding;
import app.comic.main.mvp.contract.ShortcutView;
import app.comic.presenter.ShortcutPresenter;
import common.comic.app.config.AppConfig;
import lib.common.util.helper.AppHelper;
import lib.tool.core.base.BaseActivity;
import lib.tool.core.dialog.BaseDialog;
import lib.tool.core.util.ActivityNavigator;
import lib.tool.core.util.ToolUtils;

import com.renbelix.comic.R;
import com.renbelix.comic.mvvm.model.bean.Config;
import com.renbelix.comic.mvvm.model.bean.ShortcutBean;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.melvitix.tool.bean.Bean;
import com.ut.device.UTDevice;

import java.util.Map;

public class ShortcutGiftsActivity extends BaseActivity<ActivityShortcutGiftsBinding> implements ShortcutView {
    public ShortcutPresenter presenter;
    public RewardVideoAD rewardVideoAd;
    /**
     * Counts closed reward videos during this activity's lifetime. It is never reset, so progress
     * is lost if the activity is recreated.
     */
    public int watchCount = 0;
    public DialogRewardVideoBinding rewardDialogBinding;
    public BaseDialog rewardDialog;
    public boolean rewardUnlocked;

    /**
     * A static entry point that takes the activity as a parameter and only delegates to
     * loadRewardVideo.
     */
    public static void reloadRewardVideo(ShortcutGiftsActivity activity) {
        activity.loadRewardVideo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shortcut_gifts;
    }

    @Override
    public void initView() {
        Config config = AppConfig.config;
        if (config != null) {
            String serviceQQ = config.getServiceQQ();
            String serviceWechat = config.getServiceWechat();
            this.binding.qqText.setText("QQ：" + serviceQQ);
            this.binding.wechatText.setText("微信：" + serviceWechat);
        }
        presenter = AppHelper.getViewModel(this, ShortcutPresenter.class);
        // Argument 0 requests the current state. The third completed video sends 1 instead.
        presenter.loadShortcut(0);
        AppHelper.onEvent(this.activity, "B5");
    }

    @Override
    public void initListener() {
        this.binding.wechatText.setOnClickListener(this);
        this.binding.qqText.setOnClickListener(this);
        this.binding.videoImage.setOnClickListener(this);
        this.binding.deviceIdText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_copy_qq:
                Config qqConfig = AppConfig.config;
                // When AppConfig.config is null, the string resource is copied instead, so the
                // copy still works before config loads.
                AppHelper.copyText(this.activity, qqConfig != null ? qqConfig.getServiceQQ() : getString(R.string.service_qq));
                break;
            case R.id.tv_copy_wechat:
                Config wechatConfig = AppConfig.config;
                AppHelper.copyText(this.activity, wechatConfig != null ? wechatConfig.getServiceWechat() : getString(R.string.service_wechat));
                break;
            case R.id.tv_show_video:
                // isFastClick filters rapid repeat taps, so a double tap does not start two ad
                // loads.
                if (!ToolUtils.isFastClick()) {
                    loadRewardVideo();
                    AppHelper.showToast("运营漫画产品不易，烦请小主耐心看一段视频~");
                    AppHelper.onEvent(this.activity, "B6");
                }
                break;
            case R.id.tv_devide_imei:
                // Copies the device identifier from UTDevice.getUtdid for the user to paste.
                AppHelper.copyText(this.activity, UTDevice.getUtdid(getApplicationContext()));
                break;
        }
    }

    @Override
    public void onTipsLoaded(Bean<ShortcutBean> bean) {
        if (bean != null && bean.getCode() == 200 && bean.getData() != null) {
            // A tips value of 0 hides the area. Any other value shows it and disables the video
            // button, the same state the third completed video produces.
            if (bean.getData().getTips() == 0) {
                this.binding.tipsLayout.setVisibility(View.GONE);
            } else {
                this.binding.tipsLayout.setVisibility(View.VISIBLE);
                this.binding.videoImage.setImageResource(R.mipmap.ic_video_claimed);
                this.binding.videoImage.setClickable(false);
            }
        }
    }

    /**
     * 加载激励视频
     */
    public final void loadRewardVideo() {
        // rewardVideoAd is replaced on every call. The listener callbacks reference the field, so
        // they act on the newest ad.
        rewardVideoAd = AppHelper.createRewardVideoAd(this.activity, "YOUR_REWARD_VIDEO_POS_ID", new RewardVideoADListener() {

            @Override
            public void onADLoad() {
            }

            @Override
            public void onVideoCached() {
                // The ad is shown as soon as its video is cached. Nothing else in the listener
                // triggers display.
                rewardVideoAd.showAD(ShortcutGiftsActivity.this.activity);
            }

            @Override
            public void onADShow() {

            }

            @Override
            public void onADExpose() {

            }

            @Override
            public void onReward(Map<String, Object> map) {
            }

            @Override
            public void onADClick() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onADClose() {
                // The count rises on every close, whether or not the video completed, because
                // onReward and onVideoComplete are empty.
                watchCount++;
                rewardUnlocked = true;
                // The dialog is built once and reused. Later closes only replace its message text.
                if (rewardDialog == null) {
                    rewardDialogBinding = DialogRewardVideoBinding.inflate(getLayoutInflater());
                    rewardDialog = new BaseDialog(ShortcutGiftsActivity.this.activity, rewardDialogBinding.getRoot(), Gravity.CENTER);
                    rewardDialog.setOptions(true, true);
                    rewardDialog.cancelable = false;
                    rewardDialog.dialog.setCancelable(false);
                    rewardDialog.create();
                    rewardDialogBinding.continueButton.setOnClickListener(v -> {
                        //再看一个视频
                        if (!ToolUtils.isFastClick()) {
                            loadRewardVideo();
                        }
                    });
                }

                TextView textView = rewardDialogBinding.messageText;
                String message = "";
                // The remaining count is 3 - watchCount. After the first close, the message says 2
                // more; after the second, it uses the alternate wording with 1.
                if (watchCount == 2) {
                    message = "亲爱的小主们，您再看" + (3 - watchCount) + "个视频就可以白嫖会员了！";
                } else {
                    message = "为了给大家争取福利，小编暴打了产品经理，只需再看 " + (3 - watchCount) + " 个视频就可免费得会员啦！";
                }

                SpannableString span = new SpannableString(message);
                // Finds the first occurrence of the remaining-count digit. The spans below cover
                // exactly one character, so they style a single-digit count.
                int indexOfNumber = message.indexOf(String.valueOf(3 - watchCount));
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_primary));
                span.setSpan(colorSpan, indexOfNumber, indexOfNumber + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(20, true);
                span.setSpan(sizeSpan, indexOfNumber, indexOfNumber + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                StyleSpan styleSpan = new StyleSpan(android.graphics.Typeface.BOLD);
                span.setSpan(styleSpan, indexOfNumber, indexOfNumber + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                textView.setText(span);
                // Below three, the dialog stays up so the continue button can start another video.
                // At three, the dialog closes, the video button is marked claimed and the
                // membership request is sent.
                if (watchCount < 3) {
                    if (!rewardDialog.isShowing()) {
                        rewardDialog.dialog.show();
                    }
                } else {
                    if (rewardDialog.isShowing()) {
                        rewardDialog.dialog.dismiss();
                    }
                    ShortcutGiftsActivity.this.binding.tipsLayout.setVisibility(View.VISIBLE);
                    ShortcutGiftsActivity.this.binding.videoImage.setImageResource(R.mipmap.ic_video_claimed);
                    ShortcutGiftsActivity.this.binding.videoImage.setClickable(false);
                    //领取免费会员
                    presenter.loadShortcut(1);
                }
            }

            @Override
            public void onError(AdError adError) {
            }
        });
        rewardVideoAd.loadAD();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Every destruction launches MainActivity, so the user lands there however this screen
        // closes.
        ActivityNavigator.start(MainActivity.class);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press is handled. It opens MainActivity with msg "0" and consumes
        // the key, and this activity is not finished here.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", "0");
            ActivityNavigator.startWithBundle(MainActivity.class, bundle);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

/*
 * Reacts to a shown TT splash ad on SplashTwoForOneActivityV2. Each interaction is reported as an
 * analytics event through AppHelper.onEvent. The first show sets the stored firstShow flag, and
 * both a skip and the ad running out call the activity's navigateNext.
 */
package core.app.comic.ui.view.listener;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.renbelix.comic.mvvm.view.activity.SplashTwoForOneActivityV2;

import common.comic.app.config.storage.AppSettings;
import lib.common.util.helper.AppHelper;

/**
 * The splash screen's TT splash ad: its show marks firstShow; skipped or over, the screen goes on.
 */
public class SplashInteractionCallback implements TTSplashAd.AdInteractionListener {
    public final SplashTwoForOneActivityV2 activity;

    public SplashInteractionCallback(SplashTwoForOneActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(View view, int type) {
        AppHelper.onEvent(activity, "a22");
    }

    @Override
    public void onAdShow(View view, int type) {
        AppHelper.onEvent(activity, "a21");
        // Writes only while the stored value is 0, so later shows leave an already-set flag alone.
        if (AppSettings.getInt(activity, "firstShow") == 0) {
            AppSettings.putInt(activity, "firstShow", 1);
        }
    }

    @Override
    public void onAdSkip() {
        AppHelper.onEvent(activity, "a23");
        activity.navigateNext();
    }

    @Override
    public void onAdTimeOver() {
        AppHelper.onEvent(activity, "a24");
        activity.navigateNext();
    }
}

/*
 * Static helpers shared by the screens: presenter lookup, main-thread posting, analytics events,
 * clipboard and toasts, and the loading of splash and reward ads from several ad SDKs. The splash
 * loaders only start a load. Results come back through the listener the caller passes, such as the
 * splash listeners that store ads and move screens along. The shortcut state and the DoNews loader
 * sit in static fields that outlive any one screen.
 */
package lib.common.util.helper;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.donews.b.main.DoNewsAdNative;
import com.donews.b.main.info.DoNewsAD;
import com.donews.b.start.DoNewsAdManagerHolder;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.renbelix.comic.app.App;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import app.tool.base.mvp.BasePresenter;

public final class AppHelper {
    private static final String TT_SPLASH_CODE_ID = "YOUR_TT_SPLASH_CODE_ID";
    private static final long KS_SPLASH_POS_ID = 0L;
    /**
     * Given to the TT splash load as its timeout, in milliseconds.
     */
    private static final int SPLASH_TIMEOUT_MILLIS = 3000;

    /** The app's dynamic shortcuts, as last published, and the manager they went to. */
    public static List<ShortcutInfo> shortcutInfos;
    public static ShortcutManager shortcutManager;
    /** The DoNews ad loader, created on first use. */
    public static DoNewsAdNative adNative;

    private AppHelper() {
    }

    /**
     * The screen's presenter of the given type, bound to the screen as its view and lifecycle
     * owner, with its model created.
     */
    @SuppressWarnings("unchecked")
    public static <T extends BasePresenter> T getViewModel(ViewModelStoreOwner screen, Class<T> type) {
        // The provider returns the presenter already in the screen's ViewModelStore when one
        // exists, so repeated calls on one screen get the same instance. Otherwise
        // NewInstanceFactory builds it through its no-argument constructor.
        T presenter = new ViewModelProvider(screen, new ViewModelProvider.NewInstanceFactory()).get(type);
        // Every call rebinds view and lifecycle owner and replaces the model, even on a presenter
        // kept from an earlier call.
        presenter.view = screen;
        // The cast requires the screen to be a LifecycleOwner as well, or it throws
        // ClassCastException.
        presenter.lifecycleOwner = (LifecycleOwner) screen;
        presenter.model = presenter.createModel();
        return presenter;
    }

    /** Runs the action on the screen's main thread, after what is already queued there. */
    public static void post(Activity activity, Runnable action) {
        // The action queues behind messages already pending. If the decor view isn't attached yet,
        // View.post holds it until attachment.
        activity.getWindow().getDecorView().post(action);
    }

    /** Reports an analytics event. */
    public static void onEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip has a null label, and the text replaces whatever the clipboard held.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    public static void showToast(String message) {
        // Uses App.instance, so no caller context is needed, but App.instance must already be set.
        Toast.makeText(App.instance, message, Toast.LENGTH_SHORT).show();
    }

    public static void showSuccessToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static RewardVideoAD createRewardVideoAd(Activity activity, String posId, RewardVideoADListener listener) {
        return new RewardVideoAD(activity, posId, listener);
    }

    /** Loads the primary (TT) splash ad. */
    public static void loadPrimarySplashAd(Activity activity, TTAdNative.SplashAdListener listener) {
        // Each call builds a fresh AdSlot and a new TT ad-native object from the given activity.
        AdSlot slot = new AdSlot.Builder().setCodeId(TT_SPLASH_CODE_ID).build();
        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(slot, listener, SPLASH_TIMEOUT_MILLIS);
    }

    /** Loads the DoNews splash ad of the position into the container. */
    public static void loadDoNewsSplash(Activity activity, String codeId, ViewGroup container, DoNewsAdNative.SplashListener listener) {
        DoNewsAD doNewsAD = new DoNewsAD.Builder()
                .setPositionid(codeId)
                .setAdCount(1)
                .setView(container)
                .build();
        // Created on the first call only, then reused by every later call, across screens.
        if (adNative == null) {
            adNative = DoNewsAdManagerHolder.get().createDoNewsAdNative();
        }
        adNative.loadSplashAd(activity, doNewsAD, listener);
    }

    /** Loads the secondary (Kuaishou) splash ad. */
    public static void loadSecondarySplashAd(Context context, KsLoadManager.SplashScreenAdListener listener) {
        KsAdSDK.getLoadManager().loadSplashScreenAd(new KsScene.Builder(KS_SPLASH_POS_ID).build(), listener);
    }
}

/*
 * Handles two notification broadcasts. For an opened notification, it reads the serialized ad
 * message from the extras and passes it to the click handler. For a dismissed notification, it
 * tells the registered ad listener that the ad closed. Any exception, including one from missing
 * extras, is logged and not rethrown.
 */
package com.mob.adpush.display;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import b.a.a.AdMessage;
import b.a.a.c.AdPushManager;
import b.a.a.c.ClickHandler;
import b.a.a.d.SdkLogger;

import com.mob.tools.utils.ResHelper;

/**
 * 广告通知的点击和移除广播接收者。
 */
public class AdClickBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if (intent != null && "com.mob.adpush.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                AdMessage msg = ResHelper.forceCast(intent.getExtras().getSerializable("msg"), null);
                ClickHandler.getInstance().open(context, msg);
            } else if (intent != null && "com.mob.adpush.intent.NOTIFICATION_DISMISS".equals(intent.getAction())) {
                AdMessage msg = ResHelper.forceCast(intent.getExtras().getSerializable("msg"), null);
                if (AdPushManager.getInstance().getListener() != null) {
                    AdPushManager.getInstance().getListener().onAdClose();
                }
            }

        } catch (Throwable t) {
            // Catching Throwable keeps a failure from escaping onReceive.
            SdkLogger.getInstance().e(t.toString());
        }
    }
}

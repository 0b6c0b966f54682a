package com.mob.adpush.display;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import b.a.a.a_2;
import b.a.a.c.e_2;
import b.a.a.c.f_2;
import b.a.a.d.b_2;

import com.mob.tools.utils.ResHelper;

/**
 * 广告通知的点击和移除广播接收者。
 */
public class AdClickBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any failure, including a missing extras bundle, is logged instead of escaping onReceive.
        try {
            if (intent != null && "com.mob.adpush.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                a_2 msg = ResHelper.forceCast(intent.getExtras().getSerializable("msg"), null);
                f_2.c().a(context, msg);
            } else if (intent != null && "com.mob.adpush.intent.NOTIFICATION_DISMISS".equals(intent.getAction())) {
                a_2 msg = ResHelper.forceCast(intent.getExtras().getSerializable("msg"), null);
                // The close callback fires only when a listener has been registered.
                if (e_2.b().a() != null) {
                    e_2.b().a().onAdClose();
                }
            }

        } catch (Throwable t) {
            b_2.a().e(t.toString());
        }
    }
}

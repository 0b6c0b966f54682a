package com.mob.adpush;

import b.a.a.c.a_2;
import b.a.a.c.e_2;
import b.a.a.d.d_2;

import com.mob.MobSDK;
import com.mob.tools.proguard.ClassKeeper;

/**
 * 广告SDK，这个是主类
 */
public class AdPush implements ClassKeeper {

    public static String SDK_TAG = "ADPUSH";

    /**
     * 初始化方法，对SDK进行初始化。
     */
    public static void init() {
        e_2 manager = e_2.b();
        // Short-circuit order matters: while MobSDK.isForb() is true the flag stays false, so a
        // later init can still run; once the flag is set, repeated calls schedule nothing.
        if (!MobSDK.isForb() && manager.a.compareAndSet(false, true)) {
            e_2.j.execute(new a_2(manager));
        }
    }

    /**
     * 设置广告的监听器。
     *
     * @param adListener 接收广告回调的实例
     */
    public static void setMobAdListener(MobAdListener adListener) {
        e_2.b().f = adListener;
    }

    /**
     * 设置应用在前台时是否禁止推送广告。
     *
     * @param disable 是否禁止
     */
    public static void disableADPushOnForeground(boolean disable) {
        e_2 manager = e_2.b();
        manager.h = disable;
        // g is created only once; later calls change only h, so the first limit stays in effect.
        if (manager.g == null) {
            manager.g = new d_2<>(Integer.MAX_VALUE);
        }
    }

    /**
     * 设置应用在前台时是否禁止推送广告。
     *
     * @param disable     是否禁止
     * @param forceStatus 上限，不大于0时使用Integer.MAX_VALUE
     */
    public static void disableADPushOnForeground(boolean disable, int forceStatus) {
        e_2 manager = e_2.b();
        manager.h = disable;
        if (forceStatus <= 0) {
            forceStatus = Integer.MAX_VALUE;
        }
        // A limit passed after g already exists is ignored.
        if (manager.g == null) {
            manager.g = new d_2<>(forceStatus);
        }
    }

}

package com.mob.adpush;

import b.a.a.c.AdPushManager;
import b.a.a.c.StartTask;
import b.a.a.d.Limit;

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
        AdPushManager manager = AdPushManager.getInstance();
        // Short-circuit order matters: while MobSDK.isForb() is true the flag stays false, so a
        // later init can still run; once the flag is set, repeated calls schedule nothing.
        if (!MobSDK.isForb() && manager.started.compareAndSet(false, true)) {
            AdPushManager.executor.execute(new StartTask(manager));
        }
    }

    /**
     * 设置广告的监听器。
     *
     * @param adListener 接收广告回调的实例
     */
    public static void setMobAdListener(MobAdListener adListener) {
        AdPushManager.getInstance().listener = adListener;
    }

    /**
     * 设置应用在前台时是否禁止推送广告。
     *
     * @param disable 是否禁止
     */
    public static void disableADPushOnForeground(boolean disable) {
        AdPushManager manager = AdPushManager.getInstance();
        manager.disabledOnForeground = disable;
        // The limit is created only once; later calls change only the switch, so the first limit
        // stays in effect.
        if (manager.foregroundLimit == null) {
            manager.foregroundLimit = new Limit<>(Integer.MAX_VALUE);
        }
    }

    /**
     * 设置应用在前台时是否禁止推送广告。
     *
     * @param disable     是否禁止
     * @param limit       上限，不大于0时使用Integer.MAX_VALUE
     */
    public static void disableADPushOnForeground(boolean disable, int limit) {
        AdPushManager manager = AdPushManager.getInstance();
        manager.disabledOnForeground = disable;
        if (limit <= 0) {
            limit = Integer.MAX_VALUE;
        }
        // A limit passed after the first one exists is ignored.
        if (manager.foregroundLimit == null) {
            manager.foregroundLimit = new Limit<>(limit);
        }
    }

}

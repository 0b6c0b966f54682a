package com.mob.adpush;

/**
 * The listener the SDK reports to, set by {@link AdPush#setMobAdListener(MobAdListener)}.
 */
public interface MobAdListener {
    /** An ad notification was dismissed. */
    void onAdClose();
}

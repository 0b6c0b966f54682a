/*
 * A Runnable that registers the given AdPushManager with AdService each time it runs.
 */
package b.a.a.c;

import com.mob.adpush.service.AdService;

/**
 * The SDK's start: registers the manager with the push service.
 */
public class StartTask implements Runnable {
    private final AdPushManager manager;

    public StartTask(AdPushManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        AdService.register(manager);
    }
}

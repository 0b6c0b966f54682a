/*
 * Eagerly created singleton that holds the ad-push state: a start flag, the listener, and the
 * foreground limit and switch. Tasks go to a single-thread executor, so they run one at a time in
 * submission order.
 */
package b.a.a.c;

import b.a.a.AdMessage;
import b.a.a.d.Limit;

import com.mob.adpush.MobAdListener;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The ad-push SDK's manager: its state, set through {@link com.mob.adpush.AdPush}.
 */
public class AdPushManager {
    /** Runs the SDK's tasks, such as its start. */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Created when the class loads, so getInstance always returns the same object.
     */
    private static final AdPushManager instance = new AdPushManager();

    /** Whether the start has been scheduled. */
    public final AtomicBoolean started = new AtomicBoolean(false);
    /** The listener the SDK reports to. */
    public MobAdListener listener;
    /** The limit of pushes while the app is in the foreground; created once. */
    public Limit<AdMessage> foregroundLimit;
    /** Whether pushes are disabled while the app is in the foreground. */
    public boolean disabledOnForeground;

    public static AdPushManager getInstance() {
        return instance;
    }

    /**
     * Returns whatever listener was last assigned, possibly null.
     */
    public MobAdListener getListener() {
        return listener;
    }
}

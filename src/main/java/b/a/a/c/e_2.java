package b.a.a.c;

import b.a.a.a_2;
import b.a.a.d.d_2;

import com.mob.adpush.MobAdListener;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The ad-push SDK's manager: its state, set through {@link com.mob.adpush.AdPush}.
 */
public class e_2 {
    /** Runs the SDK's tasks, such as its start. */
    public static final ExecutorService j = Executors.newSingleThreadExecutor();
    private static final e_2 i = new e_2();

    /** Whether the start has been scheduled. */
    public final AtomicBoolean a = new AtomicBoolean(false);
    /** The listener the SDK reports to. */
    public MobAdListener f;
    /** The limit of pushes while the app is in the foreground; created once. */
    public d_2<a_2> g;
    /** Whether pushes are disabled while the app is in the foreground. */
    public boolean h;

    public static e_2 b() {
        return i;
    }

    public MobAdListener a() {
        return f;
    }
}

package b.a.a.c;

import com.mob.adpush.service.AdService;

/**
 * The SDK's start: registers the manager with the push service.
 */
public class a_2 implements Runnable {
    private final e_2 a;

    public a_2(e_2 manager) {
        a = manager;
    }

    @Override
    public void run() {
        AdService.register(a);
    }
}

package b.a.a.c;

import android.content.Context;
import android.content.Intent;

import b.a.a.a_2;

import java.net.URISyntaxException;

/**
 * Handles a click on an ad notification: opens what the message points at.
 */
public class f_2 {
    private static final f_2 a = new f_2();

    public static f_2 c() {
        return a;
    }

    public void a(Context context, a_2 msg) throws URISyntaxException {
        Intent intent = Intent.parseUri(msg.a, Intent.URI_INTENT_SCHEME);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

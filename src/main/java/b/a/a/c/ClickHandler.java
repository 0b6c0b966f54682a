/*
 * Opens what an ad message points at as an activity, from any context.
 */
package b.a.a.c;

import android.content.Context;
import android.content.Intent;

import b.a.a.AdMessage;

import java.net.URISyntaxException;

/**
 * Handles a click on an ad notification: opens what the message points at.
 */
public class ClickHandler {
    private static final ClickHandler instance = new ClickHandler();

    public static ClickHandler getInstance() {
        return instance;
    }

    public void open(Context context, AdMessage msg) throws URISyntaxException {
        // Parses intent: URIs into their component and extras; a plain https link becomes a view
        // intent for that link. A malformed URI throws URISyntaxException.
        Intent intent = Intent.parseUri(msg.uri, Intent.URI_INTENT_SCHEME);
        // NEW_TASK lets this start an activity from a context that isn't an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

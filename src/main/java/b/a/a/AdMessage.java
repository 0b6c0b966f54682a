package b.a.a;

import java.io.Serializable;

/**
 * A pushed ad message, carried in the notification's broadcasts as the {@code msg} extra.
 */
public class AdMessage implements Serializable {
    /**
     * What the message points at, as an intent URI: a web link ({@code https://...}) or an app
     * page ({@code intent:#Intent;component=...;end}).
     */
    public String uri;
}

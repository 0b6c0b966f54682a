/*
 * Pairs an int code with an optional payload object; both fields are set once, in the constructor.
 */
package lib.tool.core.event;

/** An event on the app's bus: a code and its data. */
public class MessageEvent {
    public final int code;
    public final Object data;

    public MessageEvent(int code, Object data) {
        this.code = code;
        this.data = data;
    }
}

/*
 * Stores a fixed maximum count; the type parameter only labels it.
 */
package b.a.a.d;

/**
 * Holds a limit on the number of items of type T.
 */
public class Limit<T> {
    /** The limit. */
    public final int max;

    public Limit(int limit) {
        max = limit;
    }
}

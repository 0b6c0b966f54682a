package b.a.a.d;

/**
 * Holds a limit on the number of items of type T.
 */
public class d_2<T> {
    /** The limit. */
    public final int a;

    public d_2(int limit) {
        a = limit;
    }
}

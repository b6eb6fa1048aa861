// Stand-in for the ad SDK (not served here): fetches nothing, every load answers "no fill".
package d.c.b.a.c;

/** Object wrapper. */
public final class b<T> {
    public b(T object) {
    }
}

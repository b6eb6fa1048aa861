// Stand-in for the ad SDK (not served here): fetches nothing, every load answers "no fill".
package d.c.b.a.e.a;

/** Holds the shared client factory. */
public final class ik2 {
    public static final ik2 j = new ik2();

    public final wj2 b = new wj2();
}

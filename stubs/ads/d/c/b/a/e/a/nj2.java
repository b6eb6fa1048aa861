// Stand-in for the ad SDK (not served here): fetches nothing, every load answers "no fill".
package d.c.b.a.e.a;

/** Ad format of an app-open ad. */
public final class nj2 {
    public static nj2 f() {
        return new nj2();
    }
}

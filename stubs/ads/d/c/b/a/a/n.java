// Stand-in for the ad SDK (not served here): fetches nothing, every load answers "no fill".
package d.c.b.a.a;

/** Load error. */
public final class n {
    public n(int code) {
    }
}

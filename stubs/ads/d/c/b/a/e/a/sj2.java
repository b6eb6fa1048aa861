// Stand-in for the ad SDK (not served here): fetches nothing, every load answers "no fill".
package d.c.b.a.e.a;

/** App-open ad orientation. */
public final class sj2 {
    public sj2(int orientation) {
    }
}

// Stand-in for the ad SDK (not served here): fetches nothing, every load answers "no fill".
package d.c.b.a.e.a;

import d.c.b.a.a.v.a;

/** Wraps an app-open load callback. */
public final class lf2 {
    public final a.a_2 a;

    public lf2(a.a_2 callback) {
        a = callback;
    }
}

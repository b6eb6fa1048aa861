// Stand-in for the ad SDK (not served here): fetches nothing, every load answers "no fill".
package d.c.b.a.e.a;

import d.c.b.a.a.c_2;

/** Wraps an ad listener. */
public final class dj2 {
    public final c_2 a;

    public dj2(c_2 listener) {
        a = listener;
    }
}

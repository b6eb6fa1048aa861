// Stand-in for the ad SDK (not served here): fetches nothing, every load answers "no fill".
package d.c.b.a.e.a;

import d.c.b.a.a.x.j;

/** Wraps the native ad loaded listener. */
public final class d5 {
    public final j.a a;

    public d5(j.a listener) {
        a = listener;
    }
}

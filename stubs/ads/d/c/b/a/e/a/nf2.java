// Stand-in for the ad SDK (not served here): fetches nothing, every load answers "no fill".
package d.c.b.a.e.a;

import d.c.b.a.a.l;

/** Wraps a full-screen content callback. */
public final class nf2 {
    public nf2(l callback) {
    }
}

// Stand-in for the ad SDK (not served here): fetches nothing, every load answers "no fill".
package d.c.b.a.a.v;

import d.c.b.a.a.n;

/** App-open ad. */
public abstract class a {
    /** App-open load callback. */
    public abstract static class a_2 {
        /** Loaded. */
        public void b(a ad) {}

        /** Failed to load. */
        public void a(n error) {}
    }
}

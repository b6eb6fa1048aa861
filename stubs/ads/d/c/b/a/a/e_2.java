// Stand-in for the ad SDK (not served here): fetches nothing, every load answers "no fill".
package d.c.b.a.a;

import d.c.b.a.e.a.lm2;

/** Ad request. */
public final class e_2 {
    public final lm2 a;

    private e_2(lm2 data) {
        a = data;
    }

    /** Ad request builder. */
    public static final class a {
        public e_2 a() {
            return new e_2(new lm2());
        }
    }
}

// Stand-in for the ad SDK (not served here): fetches nothing, every load answers "no fill".
package d.c.b.a.a;

import android.content.Context;

import d.c.b.a.a.z.b;
import d.c.b.a.a.z.c_2;

/** SDK entry points. */
public final class p {
    /** Initialises: nothing to set up, so the listener is told at once. */
    public static void k(Context context, c_2 listener) {
        if (listener != null) {
            listener.a(new b());
        }
    }

    /** Null check. */
    public static void f(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }
}

// Stand-in for the ad SDK (not served here): fetches nothing, every load answers "no fill".
package d.c.b.a.e.a;

import android.content.Context;

/** Ad request as sent to a loader. */
public final class lj2 {
    public static lj2 a(Context context, lm2 request) {
        return new lj2();
    }
}

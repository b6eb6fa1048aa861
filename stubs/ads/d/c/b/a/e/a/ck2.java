// Stand-in for the ad SDK (not served here): fetches nothing, every load answers "no fill".
package d.c.b.a.e.a;

import android.content.Context;

/** Makes an app-open ad loader. */
public final class ck2 {
    public ck2(wj2 factory, Context context, nj2 format, String adUnitId, bb adapterCreator) {}

    /** A new {@link xk2}. */
    public Object b(Context context, boolean unused) {
        return new xk2();
    }
}

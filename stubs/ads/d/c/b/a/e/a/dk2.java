// Stand-in for the ad SDK (not served here): fetches nothing, every load answers "no fill".
package d.c.b.a.e.a;

import android.content.Context;

/** Makes a native ad loader builder. */
public final class dk2 {
    public dk2(wj2 factory, Context context, String adUnitId, bb adapterCreator) {}

    /** A new {@link tk2}. */
    public Object b(Context context, boolean unused) {
        return new tk2();
    }
}

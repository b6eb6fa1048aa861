// Stand-in for the ad SDK (not served here): fetches nothing, every load answers "no fill".
package d.c.b.a.e.a;

import android.content.Context;
import android.util.DisplayMetrics;

/** Screen metrics. */
public final class xm {
    /** The screen height in dp; the orientation argument is ignored. */
    public static int i(Context context, int orientation) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) (metrics.heightPixels / metrics.density);
    }
}

// Stand-in for the ad SDK (not served here): fetches nothing, every load answers "no fill".
package d.c.b.a.a.x.b;

import android.graphics.drawable.Drawable;

/** Native ad image. */
public abstract class b_2 {
    public abstract Drawable a();
}

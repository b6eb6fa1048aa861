// Stand-in for the ad SDK (not served here): fetches nothing, every load answers "no fill".
package d.c.b.a.a;

import android.content.Context;
import android.widget.FrameLayout;

/** Banner view: an empty frame (no ad is ever loaded into it) that keeps the size it was given. */
public class h_2 extends FrameLayout {
    private f_2 adSize;

    public h_2(Context context) {
        super(context);
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public f_2 getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** Loads a banner: no listener can be registered, so nothing happens. */
    public void a(e_2 request) {}
}

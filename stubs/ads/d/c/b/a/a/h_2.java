// Stand-in for the ad SDK (not served here): fetches nothing, every load answers "no fill".
package d.c.b.a.a;

import android.content.Context;
import android.view.View;

/** Banner view: an empty view that keeps the size and unit id it was given. */
public class h_2 extends View {
    private f_2 adSize;
    private String adUnitId;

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
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /** Loads a banner: no listener can be registered, so nothing happens. */
    public void a(e_2 request) {}
}

// Stand-in for the ad SDK (not served here): fetches nothing, every load answers "no fill".
package d.c.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.c.b.a.e.a.lm2;

/** Interstitial ad: never loaded. */
public class m {
    public final Loader a_4 = new Loader();
    private c_2 listener;

    public m(Context context) {}

    /** Ad unit id. */
    public void d(String adUnitId) {}

    /** Loads: see {@link Loader#b}. */
    public void b(e_2 request) {
        a_4.b(request.a);
    }

    /** Ad listener. */
    public void c(c_2 listener) {
        this.listener = listener;
    }

    /** Is loaded. */
    public boolean a() {
        return false;
    }

    /** Shows: nothing is ever loaded, so nothing shows. */
    public void f() {}

    public final class Loader {
        /** Answers "no fill" (3) on the main looper to the listener registered by then. */
        public void b(lm2 request) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) {
                    listener.c(3);
                }
            });
        }
    }
}

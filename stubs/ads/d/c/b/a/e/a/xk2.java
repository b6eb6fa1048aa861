// Stand-in for the ad SDK (not served here): fetches nothing, every load answers "no fill".
package d.c.b.a.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import d.c.b.a.a.n;

/** App-open ad loader. */
public final class xk2 {
    private lf2 callback;

    /** Orientation. */
    public void i6(sj2 orientation) throws RemoteException {}

    /** Load callback. */
    public void a1(lf2 callback) throws RemoteException {
        this.callback = callback;
    }

    /** Loads: answers "no fill" (3) on the main looper to the callback registered by then. */
    public void A3(lj2 request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null && callback.a != null) {
                callback.a.a(new n(3));
            }
        });
    }
}

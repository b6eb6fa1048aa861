// Stand-in for the ad SDK (not served here): fetches nothing, every load answers "no fill".
package c.r;

import android.util.Log;

/** The ad SDK log calls. */
public final class a {
    public static void X1(String msg, Throwable th) {
        Log.e("Ads", msg, th);
    }

    public static void U1(String msg, Throwable th) {
        Log.w("Ads", msg, th);
    }

    public static void Q1(String msg, Throwable th) {
        Log.e("Ads", msg, th);
    }
}

// Stand-in for the ad SDK (not served here): fetches nothing, every load answers "no fill".
package d.c.b.a.a;

import android.content.Context;

import d.c.b.a.e.a.tk2;

/** Native ad loader. */
public final class d_2 {
    /** What the builder made; see {@link tk2.NativeLoader#deliverNativeAd}. */
    public final tk2.NativeLoader b;

    public d_2(Context context, tk2.NativeLoader loader) {
        b = loader;
    }

    /** Loads up to count ads: answers "no fill" to the registered ad listener. */
    public void a(e_2 request, int count) {
        b.load();
    }
}

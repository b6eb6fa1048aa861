// Stand-in for the ad SDK (not served here): fetches nothing, every load answers "no fill".
package d.c.b.a.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import d.c.b.a.a.x.j;

/** Native ad loader builder. */
public final class tk2 {
    private d5 loadedListener;
    private dj2 adListener;

    /** Native ad loaded listener. */
    public void Z0(d5 listener) throws RemoteException {
        loadedListener = listener;
    }

    /** Ad listener. */
    public void D1(dj2 listener) throws RemoteException {
        adListener = listener;
    }

    /** Builds the loader with the listeners registered so far. */
    public NativeLoader a3() throws RemoteException {
        return new NativeLoader(loadedListener, adListener);
    }

    /** The loader held in d_2.b. */
    public static final class NativeLoader {
        private final d5 loadedListener;
        private final dj2 adListener;

        private NativeLoader(d5 loadedListener, dj2 adListener) {
            this.loadedListener = loadedListener;
            this.adListener = adListener;
        }

        /** Is loading. */
        public boolean t() throws RemoteException {
            return false;
        }

        /** Answers "no fill" (3) to the ad listener, posted on the main looper. */
        public void load() {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (adListener != null && adListener.a != null) {
                    adListener.a.c(3);
                }
            });
        }

        /**
         * Test hook, never called by the stand-in: hands ad to the native ad loaded listener
         * registered through tk2.Z0, at once on the calling thread.
         */
        public void deliverNativeAd(j ad) {
            if (loadedListener != null && loadedListener.a != null) {
                loadedListener.a.a(ad);
            }
        }
    }
}

// Stand-in for the ad SDK (not served here): fetches nothing, every load answers "no fill".
package d.c.b.a.c;

import android.os.IBinder;
import android.os.IInterface;

/** Object wrapper read from a binder. */
public interface a extends IInterface {
    final class a_2 {
        /** The wrapper over the binder, or null for a null binder. */
        public static a G0(IBinder binder) {
            return binder == null ? null : () -> binder;
        }
    }
}

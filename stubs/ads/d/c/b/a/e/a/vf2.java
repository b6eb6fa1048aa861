// Stand-in for the ad SDK (not served here): fetches nothing, every load answers "no fill".
package d.c.b.a.e.a;

import android.os.RemoteException;

import d.c.b.a.a.v.a;
import d.c.b.a.c.b;

/** App-open ad. Never made by the stand-in, since no load succeeds. */
public final class vf2 extends a {
    public final Presenter a = new Presenter();

    public static final class Presenter {
        /** Shows the ad over the wrapped activity: nothing to show. */
        public void b5(b<?> activity, nf2 callback) throws RemoteException {}
    }
}

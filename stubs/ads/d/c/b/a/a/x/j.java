// Stand-in for the ad SDK (not served here): fetches nothing, every load answers "no fill".
package d.c.b.a.a.x;

import d.c.b.a.a.x.b.b_2;

/** Native ad: its assets. */
public abstract class j {
    /** Headline. */
    public abstract String d();

    /** Body. */
    public abstract String b();

    /** Call to action. */
    public abstract String c();

    /** Icon, or null. */
    public abstract b_2 e();

    /** Price, or null. */
    public abstract String g();

    /** Store, or null. */
    public abstract String i();

    /** Star rating, or null. */
    public abstract Double h();

    /** Advertiser, or null. */
    public abstract String a();

    /** Native ad loaded listener. */
    public interface a {
        void a(j ad);
    }
}

// Stand-in for the ad SDK (not served here): fetches nothing, every load answers "no fill".
package d.c.b.a.a;

/** Ad listener: every callback does nothing unless overridden. */
public abstract class c_2 {
    /** Closed. */
    public void b() {}

    /** Failed to load, with an error code (3 = no fill). */
    public void c(int errorCode) {}

    /** Left the application. */
    public void f() {}

    /** Loaded. */
    public void g() {}

    /** Clicked. */
    public void h() {}

    /** Opened. */
    public void i() {}
}

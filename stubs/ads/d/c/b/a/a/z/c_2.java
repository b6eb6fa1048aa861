// Stand-in for the ad SDK (not served here): fetches nothing, every load answers "no fill".
package d.c.b.a.a.z;

/** Initialisation listener. */
public interface c_2 {
    void a(b status);
}

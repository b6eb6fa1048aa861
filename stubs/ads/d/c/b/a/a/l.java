// Stand-in for the ad SDK (not served here): fetches nothing, every load answers "no fill".
package d.c.b.a.a;

/** Full-screen content callback. */
public abstract class l {}

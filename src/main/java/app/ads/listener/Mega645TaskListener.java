/*
 * Empty interface; implementers have nothing to provide.
 */
package app.ads.listener;

public interface Mega645TaskListener {
}

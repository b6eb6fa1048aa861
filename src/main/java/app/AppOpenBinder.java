/*
 * Wraps a subclass of l around an AppOpenManager, which the constructor stores in a final field.
 */
package app;

import com.valvotra.ketquasoxo.AppOpenManager;

import d.c.b.a.a.l;

public class AppOpenBinder extends l {
    public final AppOpenManager manager;

    public AppOpenBinder(AppOpenManager manager) {
        this.manager = manager;
    }
}

/*
 * Provides a shared c_2 callback that MyApp.onCreate passes to p.k; its a method only reads
 * MyApp.DEFAULT_VALUE into a local.
 */
package app;

import com.valvotra.ketquasoxo.MyApp;

import d.c.b.a.a.z.b;
import d.c.b.a.a.z.c_2;

public final class InitListener implements c_2 {
    public static final InitListener INSTANCE = new InitListener();

    @Override
    public final void a(b status) {
        int i = MyApp.DEFAULT_VALUE;
    }
}

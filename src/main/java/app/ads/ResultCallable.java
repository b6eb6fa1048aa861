package app.ads;

import h.a.h.f_2;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Fetches url and returns the List<CommonModel> from parseCommonResults.
 */
public final class ResultCallable<V> implements Callable {
    public final String url;

    public ResultCallable(String url){
        this.url = url;
    }

    @Override
    public Object call() {
        try {
            h.a.f.c_2 conn = (h.a.f.c_2) e.a.j.a.b(url);
            f_2 doc = conn.b();
            return ResultParser.parseCommonResults(doc);
        } catch (IOException e) {
            // The checked IOException is rethrown unchecked, with the IOException kept as its
            // cause.
            throw new RuntimeException(e);
        }
    }
}

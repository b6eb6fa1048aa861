/*
 * Fetches the page at url with Jsoup when called and returns ResultParser.parseCommonResults of
 * it. A network IOException is rethrown unchecked, inside a RuntimeException.
 */
package app.ads;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class ResultCallable<V> implements Callable {
    public final String url;

    public ResultCallable(String url){
        this.url = url;
    }

    @Override
    public Object call() {
        try {
            Document doc = Jsoup.connect(url).get();
            return ResultParser.parseCommonResults(doc);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}

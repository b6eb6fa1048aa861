// Stands in for the results site http://xskt.com.vn, which cannot be reached here: a small local
// HTTP server that answers /<key> with the sample page stubs/xskt/pages/<key>.html.
package xskt;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Pattern;

/**
 * Serves the sample result pages in place of xskt.com.vn.
 *
 * <p>A request for {@code /<key>} gets {@code <pages>/<key>.html} with Content-Type
 * {@code text/html; charset=utf-8}; anything else gets 404. The pages folder is
 * {@code stubs/xskt/pages} under the working directory (the repo root), or the folder named by
 * the system property {@code xskt.pages}. Pages are read on every request.
 *
 * <p>Proxy-form requests work too: with the JVM's {@code http.proxyHost}/{@code http.proxyPort}
 * pointed at this server, a fetch of {@code http://xskt.com.vn/<key>} arrives with that absolute
 * URI on the request line, and its path {@code /<key>} picks the page.
 *
 * <p>The server listens on 127.0.0.1 only.
 */
public final class SiteServer {

    /** System property naming the pages folder. */
    public static final String PAGES_PROPERTY = "xskt.pages";
    /** Default pages folder, relative to the working directory. */
    public static final String DEFAULT_PAGES = "stubs/xskt/pages";

    private static final Pattern KEY = Pattern.compile("[A-Za-z0-9_-]+");

    private final HttpServer server;
    private final Path pages;

    private SiteServer(HttpServer server, Path pages) {
        this.server = server;
        this.pages = pages;
    }

    /**
     * Starts a server on 127.0.0.1 at the given port (0 picks a free one).
     *
     * @throws UncheckedIOException if the pages folder is missing or the port can't be bound
     */
    public static SiteServer start(int port) {
        Path pages = Path.of(System.getProperty(PAGES_PROPERTY, DEFAULT_PAGES)).toAbsolutePath().normalize();
        if (!Files.isDirectory(pages)) {
            throw new UncheckedIOException(new IOException("xskt pages folder not found: " + pages
                    + " (run from the repo root or set -D" + PAGES_PROPERTY + "=<folder>)"));
        }
        try {
            HttpServer server = HttpServer.create(
                    new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            SiteServer site = new SiteServer(server, pages);
            server.createContext("/", site::handle);
            server.start();
            return site;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The port the server listens on. */
    public int port() {
        return server.getAddress().getPort();
    }

    /** Stops the server at once. */
    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String key = path == null ? "" : path.replaceFirst("^/", "").replaceFirst("/$", "");
            Path file = KEY.matcher(key).matches() ? pages.resolve(key + ".html") : null;
            if (file == null || !Files.isRegularFile(file)) {
                send(exchange, 404, ("<html><body>Không tìm thấy trang " + escape(path) + "</body></html>")
                        .getBytes(StandardCharsets.UTF_8));
                return;
            }
            // The stored file's bytes go back unchanged, so a key always yields the same sample
            // page, while the real site's result pages change as new draws are posted.
            send(exchange, 200, Files.readAllBytes(file));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}

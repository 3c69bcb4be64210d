// Stand-in for the shop's backend (the REST API, CMS/JSON bucket files and images that the
// Retrofit interfaces under mx/com/beltario/data/datasource/remote/services call). Plain JDK
// com.sun.net.httpserver on 127.0.0.1; its data comes from stubs/backend/shop-data.json and
// changes with the requests it serves.
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The server. Its front is a loopback socket that relays each connection to the JDK HTTP server
 * behind it and sends every status line with an empty reason phrase ("HTTP/1.1 400 "), as the
 * shop's HTTP/2 front answers (no reason phrase in HTTP/2): the app builds its error texts from
 * OkHttp's message() and the body, and parses them as JSON. Each answer closes its connection.
 * {@code Backend.start(0)} binds a free loopback port (tests), {@code start(8080)} a
 * given one; {@link #baseUrl()} is "http://127.0.0.1:PORT/"; {@link #stop()} ends it.
 * {@link #startForApp()} also points the app's configuration at it (see {@link #pointApp()}).
 */
public final class Backend {
    /** System property read by the Firebase Remote Config stand-in: a JSON file of fetched values. */
    public static final String REMOTE_CONFIG_PROPERTY = "firebase.remoteconfig.values";
    /** System property read by the Firestore stand-in: a JSON file of documents. */
    public static final String FIRESTORE_PROPERTY = "firebase.firestore.documents";
    /** System properties read by the custom-event and personalisation SDKs: their base URL. */
    public static final String EVENTS_PROPERTY = "customevent.base.url";
    public static final String PERSONALISATION_PROPERTY = "melvalor.base.url";
    /** System property that names another data file (default: stubs/backend/shop-data.json). */
    public static final String DATA_PROPERTY = "backend.data";

    private final Front front;
    private final boolean ownsFront;
    private final HttpServer http;
    private final ExecutorService pool;
    private final Router router = new Router();
    private final Store store;
    private final Shop shop;
    private final String baseUrl;

    /**
     * The listening loopback socket: relays each connection to the server currently behind it and
     * rewrites the response's status line.
     */
    private static final class Front {
        final ServerSocket socket;
        final ExecutorService relays;
        volatile Backend target;

        Front(int port) throws IOException {
            socket = new ServerSocket();
            socket.setReuseAddress(true);
            socket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
            relays = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-front-" + socket.getLocalPort());
                t.setDaemon(true);
                return t;
            });
            relays.execute(this::acceptLoop);
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
            relays.shutdownNow();
        }

        private void acceptLoop() {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    Backend b = target;
                    if (b == null) {
                        client.close();
                    } else {
                        relays.execute(() -> relay(client, b.http.getAddress().getPort()));
                    }
                } catch (IOException e) {
                    if (socket.isClosed()) return;
                }
            }
        }

        /** Relays one connection to the HTTP server, rewriting the response's status line. */
        private void relay(Socket client, int innerPort) {
            try (Socket c = client; Socket inner = new Socket(InetAddress.getLoopbackAddress(), innerPort)) {
                relays.execute(() -> {
                    try {
                        c.getInputStream().transferTo(inner.getOutputStream());
                    } catch (IOException ignored) {
                        // either side closed
                    }
                });
                InputStream in = inner.getInputStream();
                OutputStream out = c.getOutputStream();
                ByteArrayOutputStream line = new ByteArrayOutputStream();
                int b;
                while ((b = in.read()) != -1) {
                    line.write(b);
                    if (b == '\n') break;
                }
                String status = line.toString(StandardCharsets.ISO_8859_1.name());
                String[] parts = status.trim().split(" ", 3);
                if (parts.length >= 2 && parts[0].startsWith("HTTP/")) status = parts[0] + " " + parts[1] + " \r\n";
                out.write(status.getBytes(StandardCharsets.ISO_8859_1));
                in.transferTo(out);
                out.flush();
            } catch (IOException ignored) {
                // the client went away, or the server behind was stopped
            }
        }
    }

    private Backend(Front front, boolean ownsFront) throws IOException {
        this.front = front;
        this.ownsFront = ownsFront;
        this.store = Store.load(dataFile());
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        this.baseUrl = "http://127.0.0.1:" + front.socket.getLocalPort() + "/";
        this.shop = new Shop(store, baseUrl);
        for (RouteSet r : Routes.all()) r.register(router);
        this.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-" + front.socket.getLocalPort());
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
    }

    /** Starts on 127.0.0.1:port (0 = a free port). */
    public static Backend start(int port) throws IOException {
        Front f = new Front(port);
        Backend b = new Backend(f, true);
        b.http.start();
        f.target = b;
        return b;
    }

    /** The listening socket of the app's servers in this class loader, and the current server. */
    private static Front appFront;
    private static Backend appServer;

    /**
     * Starts a server with fresh data and points the app (and the SDKs beside it) at it: see
     * {@link #pointApp()}. The first call binds a free port; later calls stop the previous server
     * and put the new one behind the same listening socket, so the port never changes and the URLs
     * the app fixed when its classes loaded stay right. Parallel JVMs get different ports.
     */
    public static synchronized Backend startForApp() throws IOException {
        if (appFront == null) appFront = new Front(0);
        if (appServer != null) appServer.stop();
        Backend b = new Backend(appFront, false);
        b.http.start();
        appFront.target = b;
        b.pointApp();
        appServer = b;
        return b;
    }

    public String baseUrl() {
        return baseUrl;
    }

    public int port() {
        return front.socket.getLocalPort();
    }

    public Store store() {
        return store;
    }

    /** The shop's state (users, carts, orders ...), for tests to read what the server holds. */
    public Shop shop() {
        return shop;
    }

    /** The card processor stand-in: refuses online card payments unless approveCards(true). */
    public Shop.Bank bank() {
        return shop.bank;
    }

    /** Stops the server (the app's listening socket stays for the next startForApp). */
    public void stop() {
        if (front.target == this) front.target = null;
        if (ownsFront) front.close();
        http.stop(0);
        pool.shutdownNow();
    }

    /**
     * Points this JVM's app at the server through the settings its outside parts read:
     * <ul>
     * <li>{@value #REMOTE_CONFIG_PROPERTY}: a JSON file of the Remote Config values the shop's
     * Firebase project would serve (the data file's "remoteConfig" entries, "{BASE_URL}" replaced
     * by this server's base URL), read by the Remote Config stand-in; the app's server URLs come
     * from there;</li>
     * <li>{@value #FIRESTORE_PROPERTY}: a JSON file of the Firestore documents (the data file's
     * "firestore" section), read by the Firestore stand-in;</li>
     * <li>{@value #EVENTS_PROPERTY} and {@value #PERSONALISATION_PROPERTY}: the base URL, for the
     * custom-event and personalisation SDKs.</li>
     * </ul>
     */
    public void pointApp() throws IOException {
        System.setProperty(REMOTE_CONFIG_PROPERTY, writeTemp("remote-config-", store.remoteConfig(baseUrl)).toString());
        System.setProperty(FIRESTORE_PROPERTY, writeTemp("firestore-", store.firestore(baseUrl)).toString());
        System.setProperty(EVENTS_PROPERTY, baseUrl);
        System.setProperty(PERSONALISATION_PROPERTY, baseUrl);
    }

    private static Path writeTemp(String prefix, JsonObject content) throws IOException {
        Path f = Files.createTempFile(prefix, ".json");
        f.toFile().deleteOnExit();
        Files.write(f, Reply.GSON.toJson(content).getBytes(StandardCharsets.UTF_8));
        return f;
    }

    private static Path dataFile() {
        String p = System.getProperty(DATA_PROPERTY);
        if (p != null) return Paths.get(p);
        Path dir = Paths.get("").toAbsolutePath();
        while (dir != null) {
            Path f = dir.resolve("stubs/backend/shop-data.json");
            if (Files.exists(f)) return f;
            dir = dir.getParent();
        }
        throw new IllegalStateException("stubs/backend/shop-data.json not found (set -D" + DATA_PROPERTY + ")");
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        String method = ex.getRequestMethod().toUpperCase();
        String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8);
        try {
            byte[] body = readAll(ex.getRequestBody());
            Router.Match m = router.find(method, path);
            if (m == null) {
                // A 405 from here carries no Allow header, whereas HTTP requires a 405 response to
                // list in that header the methods the resource supports.
                reply = router.pathKnown(path)
                        ? Reply.error(405, "MethodNotAllowedError", method + " not allowed on " + path)
                        : Reply.error(404, "UnknownResourceError", "No route for " + method + " " + path);
                System.err.println("[backend] " + reply.status + " " + method + " " + path);
            } else {
                Req req = new Req(method, path, m.vars, ex.getRequestURI().getRawQuery(),
                        ex.getRequestHeaders(), body, this);
                reply = m.handler.handle(req);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.error(500, "ServerError", String.valueOf(e));
        }
        for (Map.Entry<String, String> h : reply.headers.entrySet()) ex.getResponseHeaders().add(h.getKey(), h.getValue());
        ex.getResponseHeaders().set("Connection", "close");
        if (reply.contentType != null) ex.getResponseHeaders().set("Content-Type", reply.contentType);
        boolean noBody = "HEAD".equals(method) || reply.status == 204 || reply.status == 304;
        ex.sendResponseHeaders(reply.status, noBody ? -1 : reply.body.length);
        if (!noBody) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(reply.body);
            }
        }
        ex.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** README command: serves on 127.0.0.1 (port from the first argument, default 8080) until stopped. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Backend b = start(port);
        System.out.println("Backend stand-in serving at " + b.baseUrl() + " (data: " + dataFile() + ")");
        Thread.currentThread().join();
    }
}

// Stand-in for the app's backend, written for local runs and tests: HTTP plumbing
// (JDK HttpServer), parameter parsing, routing, generated seed pictures and uploaded files.
// Run: java -cp <classes>:<gson.jar> stubserver.StubServer [port] [seedFile]
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    private static final int MAX_BODY = 20 * 1024 * 1024;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Store store;
    private final Api api;
    private final Map<String, byte[]> pictures = new ConcurrentHashMap<>();
    private HttpServer server;
    private ExecutorService executor;

    static { System.setProperty("java.awt.headless", "true"); }

    public StubServer(Path seedFile) {
        try { store = Store.load(seedFile); } catch (IOException e) { throw new UncheckedIOException(e); }
        api = new Api(store);
    }

    /** Binds 127.0.0.1:port (0 = any free port) and starts serving. */
    public void start(int port) {
        if (server != null) throw new IllegalStateException("already started");
        try { server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0); } catch (IOException e) { throw new UncheckedIOException(e); }
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() { return server.getAddress().getPort(); }
    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    public void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
    }

    /** The login/register code currently valid for the mobile, null if none. */
    public String lastCode(String mobile) { synchronized (store) { return store.lastCode(mobile); } }

    /** The in-memory data; synchronize on it while a server is running. */
    public Store store() { return store; }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path seed = Paths.get(args.length > 1 ? args[1] : "stubs/server/seed.json");
        StubServer s = new StubServer(seed);
        s.start(port);
        System.out.println("stub server listening on " + s.baseUrl());
    }

    // ---- request handling ----
    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        String path = ex.getRequestURI().getPath();
        try {
            if (method.equals("GET") && path.startsWith("/img/")) { sendPicture(ex, path.substring(5)); return; }
            if (method.equals("GET") && path.startsWith("/uploads/")) { sendUpload(ex, path.substring(9)); return; }
            Map<String, String> params = new LinkedHashMap<>(form(ex.getRequestURI().getRawQuery()));
            Multipart.Part file = null;
            if (method.equals("POST")) {
                byte[] body = readBody(ex.getRequestBody());
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                if (Multipart.isMultipart(type)) {
                    List<Multipart.Part> parts = Multipart.parse(body, type);
                    for (Multipart.Part p : parts) if (p.filename == null) params.put(p.name, p.text());
                    file = Multipart.firstFile(parts);
                } else {
                    params.putAll(form(new String(body, StandardCharsets.UTF_8)));
                }
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = host != null && !host.isEmpty() ? "http://" + host : baseUrl();
            Object answer;
            synchronized (store) { answer = api.handle(path, params, file, base); }
            if (answer == null) { sendJson(ex, 404, Api.fail("no such endpoint: " + path)); return; }
            sendJson(ex, 200, answer);
        } catch (Exception e) {
            e.printStackTrace();
            sendJson(ex, 500, Api.fail("server error: " + e));
        }
    }

    /** Parses a query string or an x-www-form-urlencoded body; missing values read as "". */
    static Map<String, String> form(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    private static byte[] readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
            if (out.size() > MAX_BODY) throw new IOException("request body too large");
        }
        return out.toByteArray();
    }

    private void sendJson(HttpExchange ex, int status, Object body) throws IOException {
        Object code = body instanceof Map ? ((Map<?, ?>) body).get("code") : null;
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " -> " + status + (code != null ? " code=" + code : ""));
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
        ex.close();
    }

    /** /img/NAME.png: a small solid-colour PNG whose colour is derived from NAME. */
    private void sendPicture(HttpExchange ex, String file) throws IOException {
        if (!file.matches("[A-Za-z0-9_-]{1,64}\\.png")) { sendJson(ex, 404, Api.fail("no such picture")); return; }
        byte[] png = pictures.computeIfAbsent(file, name -> {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((name.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f);
            for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try { ImageIO.write(img, "png", out); } catch (IOException e) { throw new UncheckedIOException(e); }
            return out.toByteArray();
        });
        send(ex, 200, "image/png", png);
    }

    private void sendUpload(HttpExchange ex, String name) throws IOException {
        Store.Upload u;
        synchronized (store) { u = store.upload(name); }
        if (u == null) { sendJson(ex, 404, Api.fail("no such file")); return; }
        send(ex, 200, u.contentType, u.bytes);
    }
}

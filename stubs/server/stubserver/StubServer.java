// Stand-in for the resident app's backend (AppApi, ApplicationApi and WeatherApi): HTTP plumbing, routes and files.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A small in-memory replacement of the app's backend. Every answer of the app's endpoints is
 * {"code":"200","msg":..,"data":..}; business errors keep HTTP 200 and carry their own code.
 * Start it with {@link #start(int)} (tests) or {@code main} (port from args[0], default 8080).
 */
public class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    /** A business error: answered as {"code":code,"msg":msg,"data":null}. */
    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: query and form parameters, a JSON body, or the file of a multipart body. */
    static final class Req {
        final Map<String, String> params = new HashMap<>();
        JsonObject body = new JsonObject();
        byte[] file;
        String fileName = "";

        String p(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }

        /** The body's field of that name, else the parameter. */
        String any(String key) {
            String v = Store.s(body, key);
            return v.isEmpty() ? p(key) : v;
        }
    }

    interface Route {
        Object handle(Req r);
    }

    private final HttpServer server;
    private final ExecutorService pool;
    final Store store;
    private final Map<String, Route> routes = new LinkedHashMap<>();

    private StubServer(int port, String dataText) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        int bound = server.getAddress().getPort();
        store = new Store(dataText, "http://127.0.0.1:" + bound + "/");
        store.routes(routes);
        pool = Executors.newFixedThreadPool(4);
        server.setExecutor(pool);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Starts a server with fresh state from the seed file (system property stubserver.data, else stubs/server/data.json). */
    public static StubServer start(int port) {
        String path = System.getProperty("stubserver.data", "stubs/server/data.json");
        try {
            String text = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
            return new StubServer(port, text);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server cannot start on port " + port + ": " + e, e);
        }
    }

    /** Stops at once and frees the port. */
    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer s = start(port);
        System.out.println("Stand-in backend on http://127.0.0.1:" + s.port() + "/  (admin: GET /admin/pending, POST /admin/approve, GET /admin/sms?tel=)");
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            while (path.startsWith("/")) {
                path = path.substring(1);
            }
            Req r = read(ex);
            if (path.startsWith("files/") && store.files.containsKey(path.substring(6))) {
                sendFile(ex, store.files.get(path.substring(6)), path);
                return;
            }
            if (path.startsWith("notice/") && path.endsWith(".html")) {
                String page;
                synchronized (store) {
                    page = store.noticePage(path.substring(7, path.length() - 5));
                }
                if (page != null) {
                    send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                    return;
                }
            }
            Route route = routes.get(path);
            int slash = path.lastIndexOf('/');
            if (route == null && slash >= 0) {   // a route "a/b/{id}" takes the last part as the parameter id
                route = routes.get(path.substring(0, slash) + "/{id}");
                r.params.put("id", path.substring(slash + 1));
            }
            if (route == null) {
                send(ex, 404, "application/json; charset=utf-8", json(envelope("404", "没有这个接口: /" + path, null)));
                return;
            }
            Object out;
            try {
                synchronized (store) {
                    out = route.handle(r);
                }
            } catch (Fail f) {
                out = envelope(f.code, f.getMessage(), null);
            }
            send(ex, 200, "application/json; charset=utf-8", json(out));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", json(envelope("500", "系统异常", null)));
        } finally {
            ex.close();
        }
    }

    static JsonObject envelope(String code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    private static byte[] json(Object o) {
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        parseForm(ex.getRequestURI().getRawQuery(), r.params);
        byte[] raw = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (raw.length == 0) {
            return r;
        }
        if (type.startsWith("multipart/")) {
            multipart(raw, ex.getRequestHeaders().getFirst("Content-Type"), r);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(raw, StandardCharsets.UTF_8), r.params);
        } else {
            try {
                JsonElement e = new JsonParser().parse(new String(raw, StandardCharsets.UTF_8));
                if (e.isJsonObject()) {
                    r.body = e.getAsJsonObject();
                }
            } catch (RuntimeException ignored) {
                // a body that is not JSON is left out
            }
        }
        return r;
    }

    private static void parseForm(String q, Map<String, String> into) {
        if (q == null || q.isEmpty()) {
            return;
        }
        for (String pair : q.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            try {
                into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (IOException | IllegalArgumentException e) {
                into.put(k, v);
            }
        }
    }

    /** Keeps the first part of a multipart body that carries a file (any part name). */
    private static void multipart(byte[] raw, String contentType, Req r) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = contentType.substring(b + 9).split(";")[0].trim().replace("\"", "");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int next = indexOf(raw, delim, start);
            if (next < 0 || start >= raw.length) {
                break;
            }
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd > 0 && headEnd < next) {
                String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(raw, headEnd + 4, Math.max(headEnd + 4, next - 2));
                int fn = head.indexOf("filename=\"");
                int nm = head.indexOf("name=\"");
                boolean isFile = fn >= 0 || nm < 0 || head.toLowerCase().contains("content-type: image/");
                if (isFile && r.file == null) {
                    r.file = content;
                    if (fn >= 0) {
                        r.fileName = head.substring(fn + 10, head.indexOf('"', fn + 10));
                    }
                } else if (!isFile) {
                    r.params.put(head.substring(nm + 6, head.indexOf('"', nm + 6)), new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Serves a kept file; a "Range: bytes=a-b" request gets that part (206), as the APK download asks. */
    private static void sendFile(HttpExchange ex, byte[] data, String path) throws IOException {
        String type = path.endsWith(".png") ? "image/png" : path.endsWith(".jpg") || path.endsWith(".jpeg") ? "image/jpeg"
                : path.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=")) {
            String[] ab = range.substring(6).split("-", -1);
            int from = ab[0].isEmpty() ? 0 : (int) Math.min(Long.parseLong(ab[0]), data.length);
            int to = ab.length < 2 || ab[1].isEmpty() ? data.length - 1 : (int) Math.min(Long.parseLong(ab[1]), data.length - 1);
            byte[] part = from > to ? new byte[0] : Arrays.copyOfRange(data, from, to + 1);
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
            send(ex, 206, type, part);
            return;
        }
        send(ex, 200, type, data);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head || data.length == 0 ? -1 : data.length);
        if (!head && data.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(data);
            }
        }
    }
}

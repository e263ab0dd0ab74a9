// Stand-in for the app's backend, which can't be had here (see README): a small HTTP server on
// 127.0.0.1 with an ephemeral port. Every API endpoint is POST <base><path> with a JSON object
// body, answered {"code":200,"msg":"success","data":...}; uploads go to PUT/GET <base>cos/<key>.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {
    /** One call the server received: its path (no leading '/') and JSON body (null for uploads). */
    public static class Received {
        public final String path;
        public final JsonObject body;

        Received(String path, JsonObject body) {
            this.path = path;
            this.body = body;
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final List<Received> received = new ArrayList<>();

    private StubServer(Store store) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        AccountEndpoints.register(this);
        UserEndpoints.register(this);
        UploadEndpoints.register(this);
        MessageEndpoints.register(this);
        DialogEndpoints.register(this);
        GameEndpoints.register(this);
        HomeEndpoints.register(this);
        RankEndpoints.register(this);
        MineEndpoints.register(this);
        RoomEndpoints.register(this);
        SquareEndpoints.register(this);
        PrettyEndpoints.register(this);
        RelationEndpoints.register(this);
        RelationsEndpoints.register(this);
        DecoEndpoints.register(this);
        SingingEndpoints.register(this);
        RoomconfigEndpoints.register(this);
        Backpack2Endpoints.register(this);
        SeatrelEndpoints.register(this);
    }

    /** Starts a server with a fresh store from seed.json on 127.0.0.1 and a free port. */
    public static StubServer start() {
        try {
            StubServer s = new StubServer(Store.fromSeed());
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stub server failed to start", e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public Store store() {
        return store;
    }

    /** Registers an endpoint under its path ("v1/x" and "/v1/x" alike). */
    public void on(String path, Endpoint endpoint) {
        endpoints.put(normalize(path), endpoint);
    }

    public List<Received> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** The last call received on a path, or null. */
    public Received last(String path) {
        String p = normalize(path);
        List<Received> all = received();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).path.equals(p)) return all.get(i);
        }
        return null;
    }

    private static String normalize(String path) {
        return path.replaceAll("^/+", "");
    }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            URI uri = ex.getRequestURI();
            // A request line "//v1/x" parses as authority "v1" and path "/x": join them again.
            String path = normalize(uri.getAuthority() == null ? uri.getPath() : uri.getAuthority() + uri.getPath());
            String method = ex.getRequestMethod();
            byte[] bytes = ex.getRequestBody().readAllBytes();
            if (path.startsWith("cos/") && path.length() > 4) {
                record(path, null);
                serveFile(ex, method, path.substring(4), bytes);
                return;
            }
            JsonObject body;
            try {
                String text = new String(bytes, StandardCharsets.UTF_8);
                body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            } catch (JsonParseException | IllegalStateException e) {
                record(path, null);
                send(ex, 200, answer(400, "请求体不是JSON对象", null), "application/json");
                return;
            }
            record(path, body);
            Endpoint endpoint = "POST".equals(method) ? endpoints.get(path) : null;
            if (endpoint == null) {
                send(ex, 404, answer(404, "接口不存在: " + path, null), "application/json");
                return;
            }
            JsonObject answer;
            try {
                synchronized (store) {
                    Call call = new Call(path, body, store.userForToken(ex.getRequestHeaders().getFirst("token")));
                    answer = answer(200, "success", endpoint.handle(call));
                }
            } catch (ApiError e) {
                answer = answer(e.code, e.getMessage(), null);
            } catch (RuntimeException e) {
                answer = answer(500, "服务器错误: " + e, null);
            }
            send(ex, 200, answer, "application/json");
        }
    }

    private void serveFile(HttpExchange ex, String method, String key, byte[] bytes) throws IOException {
        if ("PUT".equals(method)) {
            store.putFile(key, bytes);
            JsonObject data = new JsonObject();
            data.addProperty("url", baseUrl() + "cos/" + key);
            send(ex, 200, answer(200, "success", data), "application/json");
            return;
        }
        byte[] stored = "GET".equals(method) ? store.file(key) : null;
        if (stored == null) {
            send(ex, 404, answer(404, "文件不存在: " + key, null), "application/json");
            return;
        }
        String type = URLConnection.guessContentTypeFromName(key);
        send(ex, 200, stored, type != null ? type : "application/octet-stream");
    }

    private void record(String path, JsonObject body) {
        synchronized (received) {
            received.add(new Received(path, body));
        }
    }

    private static JsonObject answer(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    private static void send(HttpExchange ex, int status, JsonObject json, String type) throws IOException {
        send(ex, status, GSON.toJson(json).getBytes(StandardCharsets.UTF_8), type + "; charset=utf-8");
    }

    private static void send(HttpExchange ex, int status, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}

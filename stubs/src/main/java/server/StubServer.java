// Stand-in for the app's REST server (loyalty, ordering and jukebox API): entry point and router.
// It serves the endpoints of the Retrofit interfaces in app/api and of the jukebox client on
// 127.0.0.1, keeps its state in memory (see State) and loads its seed data from server/seed.json.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    public static final int DEFAULT_PORT = 8089;

    /** First path segments that the app's base URLs may carry (ApiType paths, the jukebox). */
    private static final Set<String> PREFIXES = new HashSet<>(Arrays.asList(
            "api", "order", "content", "menu", "settings", "timeslot", "secretdj"));
    private static final Pattern VERSION = Pattern.compile("v[0-9]+");

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** A running server: its address and a way to stop it. */
    public static final class Handle {
        private final HttpServer http;
        private final ExecutorService pool;
        public final State state;

        Handle(HttpServer http, ExecutorService pool, State state) {
            this.http = http;
            this.pool = pool;
            this.state = state;
        }

        public String baseUrl() {
            return "http://127.0.0.1:" + port() + "/";
        }

        public int port() {
            return http.getAddress().getPort();
        }

        public void stop() {
            http.stop(0);
            pool.shutdownNow();
        }
    }

    /** An error answer in the shape RestError parses: message, code and errorData. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String code;
        final JsonObject data;
        /** The order that a ClaimError carries as "data". */
        JsonObject order;

        ApiError(int status, String code, String message) {
            this(status, code, message, null);
        }

        ApiError(int status, String code, String message, JsonObject data) {
            super(message);
            this.status = status;
            this.code = code;
            this.data = data;
        }

        ApiError withOrder(JsonObject order) {
            this.order = order;
            return this;
        }
    }

    /** A handler's answer for a resource it has just made: sent with 201 Created. */
    static final class Created {
        final Object body;

        Created(Object body) {
            this.body = body;
        }
    }

    /** A handler's answer that is a document, sent as it is (text/markdown). */
    static final class Text {
        final String body;

        Text(String body) {
            this.body = body;
        }
    }

    /** A handler's answer that is a file, sent as its bytes with its content type. */
    static final class Media {
        final byte[] body;
        final String type;

        Media(byte[] body, String type) {
            this.body = body;
            this.type = type;
        }
    }

    /** One call as the handlers see it. */
    static final class Req {
        final String method;
        final String path;
        final String[] params;
        final Map<String, String> query;
        final Headers headers;
        final JsonElement body;
        final State state;

        Req(String method, String path, String[] params, Map<String, String> query, Headers headers, JsonElement body, State state) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.query = query;
            this.headers = headers;
            this.body = body;
            this.state = state;
        }

        String param(int i) {
            return params[i];
        }

        String query(String name) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        String header(String name) {
            return headers.getFirst(name);
        }

        JsonObject obj() {
            if (body != null && body.isJsonObject()) return body.getAsJsonObject();
            if (body == null || body.isJsonNull()) return new JsonObject();
            throw new ApiError(400, "BadRequest", "A JSON object body is expected");
        }

        /** The user of the "Token" Authorization header, or a 401. */
        State.UserRec user() {
            State.UserRec u = state.sessionUser(header("Authorization"));
            if (u == null) throw new ApiError(401, "Unauthorized", "Authentication required");
            return u;
        }

        /** The user of the token, who must be the one named in the path. */
        State.UserRec self(String userId) {
            State.UserRec u = user();
            if (!u.id.equals(userId)) {
                if (state.users.get(userId) == null) throw new ApiError(404, "NotFound", "User " + userId + " not found");
                throw new ApiError(403, "Forbidden", "Not allowed for another user");
            }
            return u;
        }
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(pattern);
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final State state;

    StubServer(State state) {
        this.state = state;
        AccountRoutes.register(this);
        OrderRoutes.register(this);
        LoyaltyRoutes.register(this);
        JukeboxRoutes.register(this);
        ContentRoutes.register(this);
    }

    /** Registers a route; "{}" in the pattern matches one path segment and is handed on as a param. */
    void on(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern.replace("{}", "([^/]+)"), handler));
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        String seed = args.length > 1 ? args[1] : null;
        Handle h = start(port, seed);
        System.out.println("Stand-in REST server on " + h.baseUrl() + " (tenant " + h.state.tenantId + ")");
    }

    public static Handle start(int port) throws IOException {
        return start(port, (String) null);
    }

    /** Starts on 127.0.0.1:port (0 picks a free port); seedPath null loads the seed from the class path. */
    public static Handle start(int port, String seedPath) throws IOException {
        return start(port, new State(loadSeed(seedPath)));
    }

    /** Starts on 127.0.0.1:port with the state given (a server that comes back with what it kept). */
    public static Handle start(int port, State state) throws IOException {
        StubServer router = new StubServer(state);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", router::serve);
        http.start();
        return new Handle(http, pool, state);
    }

    static JsonObject loadSeed(String seedPath) throws IOException {
        String text;
        if (seedPath != null) {
            text = new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8);
        } else {
            InputStream in = StubServer.class.getResourceAsStream("/server/seed.json");
            if (in == null && Files.exists(Paths.get("stubs/src/main/resources/server/seed.json"))) {
                in = Files.newInputStream(Paths.get("stubs/src/main/resources/server/seed.json"));
            }
            if (in == null) throw new IOException("server/seed.json is neither on the class path nor under stubs/src/main/resources");
            try (InputStream s = in) {
                text = new String(s.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /** Drops the base URL's prefix ("api/v9", "order/v20", "menu/v4", ...) from the path. */
    static String normalize(String rawPath) {
        List<String> segs = new ArrayList<>();
        for (String s : rawPath.split("/")) if (!s.isEmpty()) segs.add(s);
        if (segs.size() > 1 && PREFIXES.contains(segs.get(0))) segs.remove(0);
        if (segs.size() > 1 && VERSION.matcher(segs.get(0)).matches()) segs.remove(0);
        return String.join("/", segs);
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private void serve(HttpExchange ex) throws IOException {
        int status;
        String out;
        byte[] media = null;
        String type = "application/json; charset=utf-8";
        try {
            String path = normalize(ex.getRequestURI().getRawPath());
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            byte[] in = ex.getRequestBody().readAllBytes();
            JsonElement body = JsonNull.INSTANCE;
            if (in.length > 0) {
                try {
                    body = JsonParser.parseString(new String(in, StandardCharsets.UTF_8));
                } catch (RuntimeException e) {
                    throw new ApiError(400, "BadRequest", "The body is not valid JSON");
                }
            }
            java.util.concurrent.CountDownLatch requestHold = state.checkInRequestHold;
            if (requestHold != null && ex.getRequestMethod().equalsIgnoreCase("POST") && path.equals("checkins")) {
                state.checkInsWaiting.incrementAndGet();
                requestHold.await(60, java.util.concurrent.TimeUnit.SECONDS);
            }
            Object result = dispatch(ex.getRequestMethod().toUpperCase(), path, query, ex.getRequestHeaders(), body);
            if (state.userAnswerHoldMs > 0 && ex.getRequestMethod().equalsIgnoreCase("GET") && path.matches("users/[^/]+")) Thread.sleep(state.userAnswerHoldMs);
            java.util.concurrent.CountDownLatch checkInHold = state.checkInAnswerHold;
            if (checkInHold != null && ex.getRequestMethod().equalsIgnoreCase("POST") && path.equals("checkins")) checkInHold.await(60, java.util.concurrent.TimeUnit.SECONDS);
            if (result instanceof Media) {
                status = 200;
                out = "";
                media = ((Media) result).body;
                type = ((Media) result).type;
            } else if (result instanceof Text) {
                status = 200;
                out = ((Text) result).body;
                type = "text/markdown; charset=utf-8";
            } else if (result instanceof Created) {
                status = 201;
                result = ((Created) result).body;
                out = result instanceof JsonElement ? GSON.toJson((JsonElement) result) : GSON.toJson(result);
            } else if (result == null) {
                status = 204;
                out = null;
            } else {
                status = 200;
                out = result instanceof JsonElement ? GSON.toJson((JsonElement) result) : GSON.toJson(result);
            }
        } catch (ApiError e) {
            status = e.status;
            JsonObject err = new JsonObject();
            err.addProperty("message", e.getMessage());
            err.addProperty("code", e.code);
            if (e.data != null) err.add("errorData", e.data);
            if (e.order != null) err.add("data", e.order);
            out = GSON.toJson(err);
        } catch (Exception e) {
            status = 500;
            JsonObject err = new JsonObject();
            err.addProperty("message", String.valueOf(e));
            err.addProperty("code", "InternalError");
            out = GSON.toJson(err);
        }
        if (out == null) {
            ex.sendResponseHeaders(status, -1);
        } else {
            byte[] bytes = media != null ? media : out.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
        ex.close();
    }

    Object dispatch(String method, String path, Map<String, String> query, Headers headers, JsonElement body) throws Exception {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(method)) continue;
            String[] params = new String[m.groupCount()];
            for (int i = 0; i < params.length; i++) params[i] = URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8);
            synchronized (state) {
                return route.handler.handle(new Req(method, path, params, query, headers, body, state));
            }
        }
        if (pathKnown) throw new ApiError(405, "MethodNotAllowed", method + " is not allowed on /" + path);
        throw new ApiError(404, "NotFound", "No endpoint /" + path);
    }
}

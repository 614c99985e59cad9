// Stand-in for the app's company servers, the geo web services and the Payrix page (not the real ones): one loopback HTTP server.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sellarel.ws.obj.Ws_Base;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.net.*;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.Data.GSON;

/**
 * Serves, on one loopback base URL: the JSON-RPC servlet (JlimoWSJson/JsonRpcServlet), the REST APIs
 * (api/..., JlimoWSJson/PlacesServlet, JLimoApi/profile/...), the Google-style geo services (maps/api/...),
 * the geoservice geocoder (geo/geocoder), the route server (viaroute), the Payrix form (payrix/), icons and pages.
 * All state is kept in memory. Start alone with main(port) or in tests with start(0).
 */
public final class StubServer {
    interface Rpc { Object call(P p) throws Exception; }

    interface Rest { Object call(Req r) throws Exception; }

    record Resp(int code, String type, byte[] body) { }

    /** A failed call: answered as the method's result object carrying error and errorType. */
    static final class Fail extends RuntimeException {
        final Ws_Base.ErrorType type;
        final int http;

        Fail(String msg, Ws_Base.ErrorType type, int http) {
            super(msg);
            this.type = type;
            this.http = http;
        }
    }

    static Fail fail(String msg) {
        return new Fail(msg, null, 400);
    }

    static Fail fail(String msg, Ws_Base.ErrorType type) {
        return new Fail(msg, type, 400);
    }

    static Fail notFound(String msg) {
        return new Fail(msg, null, 404);
    }

    /** The "params" argument of a call, unwrapped from {"params": value}; JSON text values are parsed. */
    static final class P {
        final JsonElement v;

        P(JsonElement params) {
            JsonElement e = params;
            if (e != null && e.isJsonArray() && e.getAsJsonArray().size() > 0) e = e.getAsJsonArray().get(0);
            if (e != null && e.isJsonObject() && e.getAsJsonObject().has("params")) e = e.getAsJsonObject().get("params");
            v = json(e);
        }

        static JsonElement json(JsonElement e) {
            if (e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
                String s = e.getAsString().trim();
                if (s.startsWith("{") || s.startsWith("[")) return JsonParser.parseString(s);
            }
            return e;
        }

        <T> T as(Class<T> c) {
            boolean empty = v == null || v.isJsonNull() || (v.isJsonPrimitive() && v.getAsString().isEmpty());
            return GSON.fromJson(empty ? new JsonObject() : v, c);
        }

        String str() {
            return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
        }

        <T> T field(String k, Class<T> c) {
            JsonElement f = v != null && v.isJsonObject() ? v.getAsJsonObject().get(k) : null;
            return f == null || f.isJsonNull() ? null : GSON.fromJson(json(f), c);
        }
    }

    static final class Req {
        final String method, path, body;
        final Map<String, List<String>> query = new HashMap<>();

        Req(String method, String path, String rawQuery, String body) {
            this.method = method;
            this.path = path;
            this.body = body;
            if (rawQuery != null) for (String kv : rawQuery.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                query.computeIfAbsent(k, x -> new ArrayList<>()).add(i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }

        String q(String k) {
            List<String> l = query.get(k);
            return l == null || l.isEmpty() ? null : l.get(0);
        }

        double num(String k, double dflt) {
            String s = q(k);
            return s == null || s.isEmpty() ? dflt : Double.parseDouble(s);
        }

        /** The path part after prefix, e.g. the place id of /api/geo/places/{id}. */
        String tail(String prefix) {
            return path.length() > prefix.length() + 1 ? URLDecoder.decode(path.substring(prefix.length() + 1), StandardCharsets.UTF_8) : null;
        }
    }

    private final Map<String, Rpc> rpc = new HashMap<>();
    private final Map<String, Class<?>> rpcResult = new HashMap<>();
    private final Map<String, Rest> rest = new LinkedHashMap<>();
    private final List<String> outbox = new ArrayList<>();
    private final Map<String, String> codes = new HashMap<>();
    final Random random = new Random();
    private final HttpServer http;
    private final String base;
    private long clockOffset;
    final Profiles profiles;
    final Payments payments;
    final Geo geo;
    final Jobs jobs;
    final Catalog catalog;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        profiles = new Profiles(this);
        payments = new Payments(this);
        geo = new Geo(this);
        jobs = new Jobs(this);
        catalog = new Catalog(this);
        rest("/stub/outbox", r -> new Resp(200, "text/plain; charset=utf-8", String.join("\n", outbox()).getBytes(StandardCharsets.UTF_8)));
        rest("/stub/advance", r -> {
            advanceJob((int) r.num("jobId", 0));
            return new JsonObject();
        });
        rest("/stub/clock", r -> {
            advanceClock((long) r.num("ms", 0));
            return new JsonObject();
        });
        rest("/terms.html", r -> Catalog.terms());
        rest("/pricing.html", r -> Catalog.pricing(r.q("custId")));
        rest("/payrix", r -> Catalog.payrix());
        rest("/icons", r -> {
            String name = r.tail("/icons");
            if (name == null) throw notFound("no icon");
            return Data.badge(name.replaceAll("^/+|\\.png$", ""), 64);
        });
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(rn -> {
            Thread t = new Thread(rn, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts a server on the loopback port (0: any free port). */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    /** e.g. "http://127.0.0.1:8080/": the value for Config's base.url. */
    public String baseUrl() {
        return base;
    }

    public void stop() {
        http.stop(0);
    }

    /** Moves the server clock on, which moves saved jobs through their statuses and cars along. */
    public synchronized void advanceClock(long millis) {
        clockOffset += millis;
    }

    /** Moves a saved job to its next status at once. */
    public synchronized void advanceJob(int jobId) {
        jobs.advance(jobId);
    }

    /** The messages (SMS, e-mail) the server has sent, oldest first. */
    public synchronized List<String> outbox() {
        return new ArrayList<>(outbox);
    }

    /** The last code sent to a phone number or e-mail address, or null. */
    public synchronized String lastCode(String to) {
        String key = Profiles.phoneKey(to) != null ? Profiles.phoneKey(to) : to.trim().toLowerCase();
        for (int i = outbox.size() - 1; i >= 0; i--) {
            Matcher m = Pattern.compile("^to (\\S+): .*code (\\w+)").matcher(outbox.get(i));
            if (m.find() && m.group(1).equals(key)) return m.group(2);
        }
        return null;
    }

    long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    void on(String method, Class<?> result, Rpc h) {
        rpc.put(method, h);
        rpcResult.put(method, result);
    }

    void rest(String prefix, Rest h) {
        rest.put(prefix, h);
    }

    /** Sends a message to a phone number or e-mail address: it is logged and kept in the outbox. */
    void send(String to, String text) {
        String key = Profiles.phoneKey(to) != null ? Profiles.phoneKey(to) : to.trim().toLowerCase();
        outbox.add("to " + key + ": " + text);
        System.out.println("[stub-server] to " + key + ": " + text);
    }

    /** Issues a one-time code under key and sends it to to. */
    String issue(String key, String to, String what) {
        String code = Data.fmt("%04d", random.nextInt(10000));
        codes.put(key, code);
        send(to, what + " code " + code);
        return code;
    }

    boolean check(String key, String code) {
        boolean ok = code != null && code.trim().equals(codes.get(key));
        if (ok) codes.remove(key);
        return ok;
    }

    /** The body this server gives for the path and query of url, whatever its host (serves ApiProxy). */
    String local(String url) throws Exception {
        URI u = URI.create(url);
        Resp r = rest(new Req("GET", u.getPath(), u.getRawQuery(), ""));
        if (r.code() != 200) throw fail("The proxied service answered " + r.code());
        return new String(r.body(), StandardCharsets.UTF_8);
    }

    private void handle(HttpExchange ex) throws IOException {
        Resp resp;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Req r = new Req(ex.getRequestMethod(), ex.getRequestURI().getPath(), ex.getRequestURI().getRawQuery(), body);
            resp = r.path.endsWith("/JsonRpcServlet") ? json(200, jsonRpc(body)) : rest(r);
        } catch (Exception e) {
            e.printStackTrace();
            JsonObject o = new JsonObject();
            o.addProperty("message", String.valueOf(e.getMessage()));
            resp = json(500, o);
        }
        ex.getResponseHeaders().set("Content-Type", resp.type());
        ex.sendResponseHeaders(resp.code(), resp.body().length == 0 ? -1 : resp.body().length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(resp.body());
        }
    }

    private static Resp json(int code, Object o) {
        return new Resp(code, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private Resp rest(Req r) throws Exception {
        Rest h = null;
        for (Map.Entry<String, Rest> e : rest.entrySet())
            if (r.path.equals(e.getKey()) || r.path.startsWith(e.getKey() + "/")) {
                h = e.getValue();
                break;
            }
        if (h == null) return json(404, Map.of("message", "Not found: " + r.path));
        Object o;
        try {
            synchronized (this) {
                o = h.call(r);
            }
        } catch (Fail f) {
            return json(f.http, Map.of("message", f.getMessage(), "status", f.http == 404 ? "ZERO_RESULTS" : "INVALID_REQUEST"));
        }
        if (o instanceof Resp) return (Resp) o;
        if (o instanceof byte[]) return new Resp(200, "image/png", (byte[]) o);
        if (o instanceof String) return new Resp(200, "text/html; charset=utf-8", ((String) o).getBytes(StandardCharsets.UTF_8));
        return json(200, o);
    }

    private JsonObject jsonRpc(String body) {
        // A body that is not a JSON object throws here and reaches handle as an HTTP 500 carrying
        // only a message object, whereas JSON-RPC 2.0, whose "jsonrpc" marker this method writes,
        // answers that case with a response carrying the parse error code -32700.
        JsonObject req = JsonParser.parseString(body).getAsJsonObject(), out = new JsonObject();
        out.addProperty("jsonrpc", "2.0");
        String method = req.has("method") ? req.get("method").getAsString() : "";
        Rpc h = rpc.get(method);
        if (h == null) {
            out.add("error", error(-32601, "Method not found: " + method));
        } else {
            try {
                Object result;
                synchronized (this) {
                    result = h.call(new P(req.get("params")));
                }
                out.add("result", GSON.toJsonTree(result));
            } catch (Fail f) {
                Class<?> c = rpcResult.get(method);
                if (Ws_Base.class.isAssignableFrom(c)) {
                    Ws_Base b = (Ws_Base) GSON.fromJson("{}", c);
                    b.setError(f.getMessage());
                    b.setErrorType(f.type);
                    out.add("result", GSON.toJsonTree(b));
                } else {
                    out.add("error", error(1, f.getMessage()));
                }
            } catch (Exception e) {
                e.printStackTrace();
                out.add("error", error(-32603, method + ": " + e));
            }
        }
        // A request with no id still gets a full response here, with "id" set to JSON null,
        // whereas JSON-RPC 2.0 treats such a request as a notification and sends no response at
        // all.
        out.add("id", req.get("id"));
        return out;
    }

    private static JsonObject error(int code, String msg) {
        JsonObject e = new JsonObject();
        e.addProperty("code", code);
        e.addProperty("message", msg);
        return e;
    }

    /** Starts the server alone: java stubserver.StubServer [port] (default 8080). */
    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub server running at " + s.baseUrl() + " (servlet " + s.baseUrl() + "JlimoWSJson/JsonRpcServlet)");
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        try {
            Thread.currentThread().join();
        } catch (InterruptedException ignored) {
        }
    }
}

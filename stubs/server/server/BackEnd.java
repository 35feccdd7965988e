/*
 * Stand-in for the app's back end (the REST service behind ApiService). Not the real service: a
 * small in-memory replacement on the JDK HTTP server, seeded from seed.json, so the screens get
 * answers computed from what they send. Start it with BackEnd.start(port) or `main [port]`.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Entry point: HTTP server, request parsing, routing and the NetBean envelope. */
public final class BackEnd {
    /** Envelope codes, as NetBean reads them: 1 success, 0 refused, -1 not logged in. */
    public static final int OK = 1, FAIL = 0, NOT_LOGIN = -1;

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Map<String, Handler> ROUTES = new HashMap<>();
    private static HttpServer server;
    private static State state;
    private static String base = "";

    private BackEnd() {
    }

    /** An endpoint: returns the envelope's data, or throws Fail for a refused request. */
    public interface Handler {
        Object handle(Req r);
    }

    /** A refused request: the envelope carries this code and message. */
    public static final class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }

        public Fail(String msg) {
            this(FAIL, msg);
        }
    }

    /** Registers a handler for an action path such as "Api/Cart/addCart" (case and index.php ignored). */
    static void route(String path, Handler h) {
        ROUTES.put(norm(path), h);
    }

    static String norm(String path) {
        String p = path.replaceAll("^/+", "").replaceAll("/+$", "");
        if (p.toLowerCase(Locale.ROOT).startsWith("index.php/")) p = p.substring(10);
        return p.toLowerCase(Locale.ROOT);
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with fresh state from the seed; returns the bound port. */
    public static synchronized int start(int port) {
        if (server != null) stop();
        System.setProperty("java.awt.headless", "true");
        try {
            state = new State(Seed.load());
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", BackEnd::serve);
            server.setExecutor(Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            }));
            server.start();
        } catch (IOException e) {
            throw new IllegalStateException("back end could not start on port " + port, e);
        }
        int bound = server.getAddress().getPort();
        base = "http://127.0.0.1:" + bound;
        if (ROUTES.isEmpty()) Routes.registerAll();
        OrderRoutes.seedOrders(state);
        System.out.println("[backend] listening on " + base);
        return bound;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** http://127.0.0.1:port of the running server. */
    public static String baseUrl() {
        return base;
    }

    /** The in-memory state, for tests that check what the server now holds. */
    public static State state() {
        return state;
    }

    /** The last SMS code issued to this phone number (null if none). */
    public static String lastCode(String phone) {
        return state == null ? null : state.codes.get(phone);
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8848;
        start(port);
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- serving

    /** Titles of the web pages the app opens (others are titled by their path). */
    private static final Map<String, String> H5_TITLES = Map.of("merchant", "商家入驻", "invite", "邀请好友", "seckill", "秒杀专区",
            "lazy", "懒人福利", "welfare", "福利中心", "contribution", "任务分红");

    private static void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", Images.png(path.substring(5)));
                return;
            }
            if (path.startsWith("/upload/")) {
                byte[] b = state.uploads.get(path.substring(8));
                if (b == null) send(ex, 404, "text/plain", "no such upload".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, Images.typeOf(path), b);
                return;
            }
            if (path.startsWith("/apk/")) {
                send(ex, 200, "application/vnd.android.package-archive", release());
                return;
            }
            if (path.startsWith("/h5/")) {
                String name = path.substring(4), title = H5_TITLES.getOrDefault(name.split("/")[0], name);
                String page = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3><p>演示页面</p></body></html>";
                send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req r = new Req(ex);
            Handler h = ROUTES.get(norm(path));
            if (h == null) {
                sendJson(ex, 404, envelope(FAIL, "no such endpoint: " + path, null));
                return;
            }
            JsonObject out;
            try {
                Object data;
                synchronized (state) {
                    data = h.handle(r);
                }
                if (data instanceof Raw) {
                    sendJson(ex, 200, abs(GSON.toJsonTree(((Raw) data).value)));
                    return;
                }
                out = data instanceof Msg ? envelope(((Msg) data).code, ((Msg) data).msg, ((Msg) data).data) : envelope(OK, "success", data);
            } catch (Fail f) {
                out = envelope(f.code, f.getMessage(), null);
            }
            sendJson(ex, 200, out);
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, envelope(FAIL, "server error: " + e, null));
        } finally {
            ex.close();
        }
    }

    /** The release the version answer's furl names: a zip (as an apk is) holding its version code; it installs nothing. */
    private static byte[] release() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("version_code"));
            zip.write(state.version().get("version_code").getAsString().getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }

    /** Success data with its own message (and a success code other than 1 where an endpoint uses one). */
    static final class Msg {
        final int code;
        final String msg;
        final Object data;

        Msg(String msg, Object data) {
            this(OK, msg, data);
        }

        Msg(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    /** An answer sent as it is, without the envelope. */
    static final class Raw {
        final Object value;

        Raw(Object value) {
            this.value = value;
        }
    }

    static JsonObject envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? null : abs(data instanceof JsonElement ? ((JsonElement) data).deepCopy() : GSON.toJsonTree(data)));
        return o;
    }

    /** Makes the server-relative image and upload paths in an answer absolute. */
    static JsonElement abs(JsonElement e) {
        if (e == null || e.isJsonNull()) return e;
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(abs(en.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, abs(a.get(i)));
        } else if (e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.startsWith("/img/") || s.startsWith("/upload/") || s.startsWith("/h5/") || s.startsWith("/apk/") || s.startsWith("/region")) return new JsonPrimitive(base + s);
        }
        return e;
    }

    private static void sendJson(HttpExchange ex, int status, JsonElement body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    // ---------------------------------------------------------------- request

    /** One uploaded multipart file. */
    public static final class Upload {
        public final String field, filename, type;
        public final byte[] bytes;

        Upload(String field, String filename, String type, byte[] bytes) {
            this.field = field;
            this.filename = filename;
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** A parsed request: query, url-encoded form and multipart fields (repeated and name[] fields collect into lists). */
    public static final class Req {
        final String method, path;
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final List<Upload> files = new ArrayList<>();
        final Map<String, String> headers = new HashMap<>();

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                if (!h.getValue().isEmpty()) headers.put(h.getKey().toLowerCase(Locale.ROOT), h.getValue().get(0));
            }
            parseUrlEncoded(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String ct = headers.getOrDefault("content-type", "");
            if (ct.startsWith("multipart/")) parseMultipart(body, ct);
            else if (body.length > 0 && !ct.contains("json")) parseUrlEncoded(new String(body, StandardCharsets.UTF_8));
            else if (body.length > 0) parseJson(new String(body, StandardCharsets.UTF_8));
        }

        private void add(String name, String value) {
            String key = name.replaceAll("\\[\\d*\\]$", "");
            params.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }

        private void parseUrlEncoded(String s) {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                add(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        private void parseJson(String s) {
            try {
                JsonElement e = GSON.fromJson(s, JsonElement.class);
                if (e != null && e.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                        if (en.getValue().isJsonArray()) for (JsonElement x : en.getValue().getAsJsonArray()) add(en.getKey(), x.isJsonPrimitive() ? x.getAsString() : x.toString());
                        else if (!en.getValue().isJsonNull()) add(en.getKey(), en.getValue().isJsonPrimitive() ? en.getValue().getAsString() : en.getValue().toString());
                    }
                }
            } catch (RuntimeException ignored) {
                // not JSON: no parameters
            }
        }

        private void parseMultipart(byte[] body, String ct) {
            int bi = ct.indexOf("boundary=");
            if (bi < 0) return;
            String boundary = ct.substring(bi + 9).replace("\"", "").split(";")[0].trim();
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2; // CRLF
                int next = indexOf(body, delim, start);
                if (next < 0) break;
                int end = next - 2; // CRLF before the delimiter
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headEnd < 0 || headEnd > end) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, end));
                String name = headerAttr(head, "name"), filename = headerAttr(head, "filename");
                String type = "application/octet-stream";
                for (String line : head.split("\r\n")) {
                    if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) type = line.substring(13).trim();
                }
                if (filename != null) files.add(new Upload(name, filename, type, content));
                else if (name != null) add(name, new String(content, StandardCharsets.UTF_8));
                pos = next;
            }
        }

        private static String headerAttr(String head, String attr) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + attr + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
                return i;
            }
            return -1;
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }

        /** The first value sent for a field, or null. */
        public String s(String name) {
            List<String> v = params.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        /** The field, or a refusal naming it when it is missing or empty. */
        public String need(String name, String what) {
            String v = s(name);
            if (v == null || v.trim().isEmpty()) throw new Fail("请输入" + what);
            return v.trim();
        }

        public int i(String name, int def) {
            String v = s(name);
            if (v == null || v.trim().isEmpty()) return def;
            try {
                return (int) Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public double d(String name, double def) {
            String v = s(name);
            try {
                return v == null || v.trim().isEmpty() ? def : Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** All values of a list field: repeated fields, name[] fields and comma-separated values. */
        public List<String> list(String name) {
            List<String> out = new ArrayList<>();
            for (String v : params.getOrDefault(name, new ArrayList<>())) {
                String t = v.trim();
                if (t.startsWith("[") && t.endsWith("]")) t = t.substring(1, t.length() - 1).replace("\"", "");
                for (String p : t.split(",")) if (!p.trim().isEmpty()) out.add(p.trim());
            }
            return out;
        }

        /** The token sent by the app: a token field or header. */
        public String token() {
            for (String k : new String[]{"token", "user_token", "access_token"}) {
                String v = s(k);
                if (v != null && !v.isEmpty() && state.tokens.containsKey(v)) return v;
            }
            for (String k : new String[]{"token", "authorization"}) {
                String v = headers.get(k);
                if (v != null) {
                    v = v.replaceFirst("(?i)^bearer ", "").trim();
                    if (state.tokens.containsKey(v)) return v;
                }
            }
            return null;
        }

        /** The logged-in user, or the "not logged in" refusal. */
        public State.Account user() {
            String t = token();
            if (t == null) throw new Fail(NOT_LOGIN, "请先登录");
            return state.accounts.get(state.tokens.get(t));
        }

        /** The logged-in user or null; for endpoints that also answer guests. */
        public State.Account userOrNull() {
            String t = token();
            return t == null ? null : state.accounts.get(state.tokens.get(t));
        }

        /** The first uploaded file, or a refusal. */
        public Upload file() {
            if (files.isEmpty()) throw new Fail("请选择文件");
            return files.get(0);
        }
    }
}

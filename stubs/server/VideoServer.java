/*
 * VideoServer: a stand-in for the app's video server, which can't be had.
 *
 * It serves the JSON API and media files the app talks to, from an in-memory copy of
 * stubs/server/videos.json and the files in stubs/server/media/. JDK 17 only, no libraries.
 *
 *   java stubs/server/VideoServer.java [port=8080] [dataFile=stubs/server/videos.json]
 *
 * imgUrl/videoUrl values are media file names encrypted with AES/CBC/PKCS5Padding,
 * key = ASCII "ttdance-video-16", IV = ASCII of the response's "iv", Base64 (standard).
 * The file's URL is urlPrefix + decrypted name (urlPrefix = http://<Host>/files/).
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.US_ASCII;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Every request goes through handle: GET /files/ names are served from the media folder beside the
 * data file, and any other method and path pair is dispatched to a handler whose returned object
 * is written as JSON. An HttpError becomes its own status and message, and any other runtime
 * exception becomes a 500. Types, videos and goods are read once at start. Collects and downloads
 * are kept per device id in concurrent maps, and collects and downloads return copies of them.
 * Each list or detail response gets a fresh 16-character IV, and every image and video name in it
 * is encrypted with that IV.
 */
public final class VideoServer {
    public static final String DEFAULT_DATA_FILE = "stubs/server/videos.json";
    public static final String AES_KEY = "ttdance-video-16";
    private static final String IV_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Set<String> ROUTES = Set.of("/api/video/types", "/api/video/list", "/api/video/detail",
            "/api/video/collect/add", "/api/video/collect/cancel", "/api/video/download/add", "/api/goods");

    private final HttpServer http;
    private final ExecutorService pool;
    private final Path mediaDir;
    private final List<Map<String, Object>> types, videos, goods;
    private final Map<String, Set<Integer>> collects = new ConcurrentHashMap<>();
    private final Map<String, List<Integer>> downloads = new ConcurrentHashMap<>();

    /** Thrown by handlers to answer with an HTTP error and {"message": ...}. */
    private static final class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        HttpError(int code, String message) { super(message); this.code = code; }
    }

    private VideoServer(int port, Path dataFile) throws IOException {
        @SuppressWarnings("unchecked")
        Map<String, Object> data = (Map<String, Object>) Json.parse(Files.readString(dataFile, UTF_8));
        types = asList(data.get("types"));
        videos = asList(data.get("videos"));
        goods = asList(data.get("goods"));
        mediaDir = dataFile.toAbsolutePath().getParent().resolve("media");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "VideoServer-worker"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with stubs/server/videos.json relative to the working dir. */
    public static VideoServer start(int port) throws IOException { return start(port, Path.of(DEFAULT_DATA_FILE)); }

    public static VideoServer start(int port, Path dataFile) throws IOException { return new VideoServer(port, dataFile); }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    /** Copy of the video ids the device has collected. */
    public Set<Integer> collects(String deviceId) {
        Set<Integer> s = collects.get(deviceId);
        return s == null ? new TreeSet<>() : new TreeSet<>(s);
    }

    /** Copy of the video ids the device reported as downloaded, in order. */
    public List<Integer> downloads(String deviceId) {
        List<Integer> l = downloads.get(deviceId);
        if (l == null) return new ArrayList<>();
        synchronized (l) { return new ArrayList<>(l); }
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        VideoServer s = start(port, Path.of(args.length > 1 ? args[1] : DEFAULT_DATA_FILE));
        System.out.println("VideoServer listening on http://127.0.0.1:" + s.port() + "/");
        Thread.currentThread().join(); // keep running until killed
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
            if (path.startsWith("/files/") && method.equals("GET")) { serveFile(ex, path.substring(7)); return; }
            Map<String, String> p = params(ex);
            Object body = switch (method + " " + path) {
                case "GET /api/video/types" -> types;
                case "GET /api/video/list" -> list(p, ex);
                case "GET /api/video/detail" -> detail(p, ex);
                case "POST /api/video/collect/add" -> collect(p, true);
                case "POST /api/video/collect/cancel" -> collect(p, false);
                case "POST /api/video/download/add" -> download(p);
                case "GET /api/goods" -> goods;
                default -> throw ROUTES.contains(path)
                        ? new HttpError(405, "method " + method + " not allowed for " + path)
                        : new HttpError(404, "no such path: " + path);
            };
            send(ex, 200, "application/json; charset=utf-8", Json.write(body).getBytes(UTF_8));
        } catch (RuntimeException e) {
            int code = e instanceof HttpError h ? h.code : 500;
            String msg = e instanceof HttpError ? e.getMessage() : String.valueOf(e);
            send(ex, code, "application/json; charset=utf-8", Json.write(Map.of("message", msg)).getBytes(UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    /** Query-string parameters, plus form-body parameters (which win) for a urlencoded body. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), p);
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (ct != null && ct.toLowerCase(Locale.ROOT).startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(ex.getRequestBody().readAllBytes(), UTF_8), p);
        }
        return p;
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, UTF_8), URLDecoder.decode(v, UTF_8));
        }
    }

    /** An int parameter; def == null means required. Blank counts as absent. */
    private static int intParam(Map<String, String> p, String name, Integer def) {
        String v = p.get(name);
        if (v == null || v.isBlank()) {
            if (def == null) throw new HttpError(400, "missing parameter: " + name);
            return def;
        }
        try { return Integer.parseInt(v.trim()); }
        catch (NumberFormatException e) { throw new HttpError(400, "parameter " + name + " is not a number: " + v); }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        boolean bad = name.isEmpty() || name.contains("..") || name.contains("/") || name.contains("\\") || name.contains("\0");
        Path f = bad ? null : mediaDir.resolve(name);
        if (f == null || !Files.isRegularFile(f)) throw new HttpError(404, "no such file: " + name);
        String type = name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".png") ? "image/png" : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(f));
    }

    // ---- API handlers ----

    private Object list(Map<String, String> p, HttpExchange ex) {
        int page = intParam(p, "page", 1), size = intParam(p, "size", 10);
        Integer type = p.containsKey("type") && !p.get("type").isBlank() ? intParam(p, "type", null) : null;
        if (type != null && types.stream().noneMatch(t -> num(t.get("id")) == type)) {
            throw new HttpError(404, "no such type: " + type);
        }
        List<Map<String, Object>> all = videos.stream().filter(v -> type == null || num(v.get("type")) == type).toList();
        String iv = newIv();
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("content", page(all, page, size, iv, p.get("deviceId")));
        out.put("urlPrefix", urlPrefix(ex));
        out.put("iv", iv);
        return out;
    }

    private Object detail(Map<String, String> p, HttpExchange ex) {
        Map<String, Object> video = video(intParam(p, "id", null));
        int id = num(video.get("id")), type = num(video.get("type"));
        String device = p.get("deviceId"), iv = newIv();
        List<Map<String, Object>> same = videos.stream()
                .filter(v -> num(v.get("type")) == type && num(v.get("id")) != id).toList();
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("content", videoJson(video, iv, device));
        out.put("recommend", page(same, intParam(p, "page", 1), intParam(p, "size", 10), iv, device));
        out.put("urlPrefix", urlPrefix(ex));
        out.put("iv", iv);
        out.put("collectStatus", collects(device == null ? "" : device).contains(id));
        return out;
    }

    /** One page (1-based; page < 1 means 1, size < 1 means 10) of videos as JSON objects. */
    private List<Object> page(List<Map<String, Object>> all, int page, int size, String iv, String device) {
        if (page < 1) page = 1;
        if (size < 1) size = 10;
        List<Object> content = new ArrayList<>();
        long from = (long) (page - 1) * size;
        for (long i = from; i < Math.min(all.size(), from + size); i++) content.add(videoJson(all.get((int) i), iv, device));
        return content;
    }

    private String urlPrefix(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return "http://" + (host == null || host.isBlank() ? "127.0.0.1:" + port() : host) + "/files/";
    }

    private Map<String, Object> videoJson(Map<String, Object> v, String iv, String device) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", num(v.get("id")));
        o.put("title", v.get("title"));
        o.put("imgUrl", encrypt((String) v.get("imgUrl"), iv));
        o.put("videoUrl", encrypt((String) v.get("videoUrl"), iv));
        o.put("collectCount", num(v.get("collectCount")));
        o.put("isVip", Boolean.TRUE.equals(v.get("isVip")));
        if (device != null) o.put("collectStatus", collects(device).contains(num(v.get("id"))));
        return o;
    }

    private Object collect(Map<String, String> p, boolean add) {
        int id = num(video(intParam(p, "videoId", null)).get("id"));
        Set<Integer> set = collects.computeIfAbsent(p.getOrDefault("deviceId", ""), d -> ConcurrentHashMap.newKeySet());
        if (add) set.add(id); else set.remove(id);
        return Map.of("success", true);
    }

    private Object download(Map<String, String> p) {
        int id = num(video(intParam(p, "videoId", null)).get("id"));
        List<Integer> l = downloads.computeIfAbsent(p.getOrDefault("deviceId", ""), d -> new ArrayList<>());
        synchronized (l) { l.add(id); }
        return Map.of("success", true);
    }

    private Map<String, Object> video(int id) {
        return videos.stream().filter(v -> num(v.get("id")) == id).findFirst()
                .orElseThrow(() -> new HttpError(404, "no such video: " + id));
    }

    // ---- helpers ----

    private static String newIv() {
        StringBuilder sb = new StringBuilder(16);
        for (int i = 0; i < 16; i++) sb.append(IV_CHARS.charAt(RANDOM.nextInt(IV_CHARS.length())));
        return sb.toString();
    }

    /** AES/CBC/PKCS5Padding(name) with the constant key and the given 16-char iv, Base64-encoded; null stays null. */
    public static String encrypt(String name, String iv) {
        if (name == null) return null;
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(US_ASCII), "AES"),
                    new IvParameterSpec(iv.getBytes(US_ASCII)));
            return Base64.getEncoder().encodeToString(c.doFinal(name.getBytes(UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int num(Object o) { return ((Number) o).intValue(); }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> asList(Object o) { return o == null ? List.of() : (List<Map<String, Object>>) o; }

    /** Minimal JSON reader/writer: objects (LinkedHashMap), arrays (ArrayList), strings, Long/Double, booleans, null. */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) { this.s = s; }

        static Object parse(String text) {
            Json j = new Json(text);
            Object v = j.value();
            if (j.peek() != -1) throw j.error("trailing data");
            return v;
        }

        private int peek() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
            return i < s.length() ? s.charAt(i) : -1;
        }

        private boolean eat(char c) {
            if (peek() != c) return false;
            i++;
            return true;
        }

        private void expect(char c) { if (!eat(c)) throw error("expected '" + c + "'"); }

        private IllegalArgumentException error(String what) { return new IllegalArgumentException("JSON: " + what + " at " + i); }

        private Object value() {
            if (eat('{')) {
                Map<String, Object> m = new LinkedHashMap<>();
                if (eat('}')) return m;
                do { String k = string(); expect(':'); m.put(k, value()); } while (eat(','));
                expect('}');
                return m;
            }
            if (eat('[')) {
                List<Object> l = new ArrayList<>();
                if (eat(']')) return l;
                do l.add(value()); while (eat(','));
                expect(']');
                return l;
            }
            if (peek() == '"') return string();
            for (String lit : new String[] {"true", "false", "null"}) {
                if (s.startsWith(lit, i)) { i += lit.length(); return lit.equals("null") ? null : Boolean.valueOf(lit); }
            }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String n = s.substring(start, i);
            try { return n.matches("-?\\d+") ? (Object) Long.parseLong(n) : (Object) Double.parseDouble(n); }
            catch (NumberFormatException e) { throw error("unexpected input '" + n + "'"); }
        }

        private String string() {
            expect('"');
            StringBuilder sb = new StringBuilder();
            while (true) {
                if (i >= s.length()) throw error("unterminated string");
                char c = s.charAt(i++);
                if (c == '"') return sb.toString();
                if (c != '\\') { sb.append(c); continue; }
                char e = i < s.length() ? s.charAt(i++) : '?';
                int k = "\"\\/bfnrt".indexOf(e);
                if (k >= 0) sb.append("\"\\/\b\f\n\r\t".charAt(k));
                else if (e == 'u' && i + 4 <= s.length()) { sb.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; }
                else throw error("bad escape \\" + e);
            }
        }

        static String write(Object v) {
            if (v == null || v instanceof Boolean || v instanceof Number) return String.valueOf(v);
            if (v instanceof Map<?, ?> m) return m.entrySet().stream()
                    .map(e -> write(String.valueOf(e.getKey())) + ":" + write(e.getValue()))
                    .collect(Collectors.joining(",", "{", "}"));
            if (v instanceof Collection<?> c) return c.stream().map(Json::write).collect(Collectors.joining(",", "[", "]"));
            StringBuilder sb = new StringBuilder("\"");
            for (char ch : v.toString().toCharArray()) {
                if (ch == '"' || ch == '\\') sb.append('\\').append(ch);
                else if (ch < 0x20) sb.append(String.format("\\u%04x", (int) ch));
                else sb.append(ch);
            }
            return sb.append('"').toString();
        }
    }
}

// Stand-in for the app's servers reached over HTTP: the shop API (XLApiConfig.BASE_URL, form POSTs
// answered with the AES envelope), the trade API (BASE_Java_URL, JSON POSTs answered with plain JSON),
// the static pages and images, the cloud storage the uploads go to, and the update's APK. One small
// com.sun.net.httpserver server on loopback; start() also starts the quote feed (QuoteServer) on port + 1.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Routes each HTTP request by its path: static files, K-line pages, uploads and the payment query
 * page are served directly, and any other path is looked up in ROUTES, which the first start fills
 * through ShopApi and TradeApi. For a routed request, the fields come from a form or a JSON body.
 * answer then checks the sign and the token and runs the handler while holding the Store's lock,
 * and wraps the result as code/msg/data. A shop answer is then AES-encrypted into a {"result": …}
 * envelope. All state lives in the static store, which each start replaces with a freshly seeded
 * one; the test hooks lock it the same way the handlers do.
 */
public final class ApiServer {
    static final Logger LOG = Logger.getLogger("stub.server");
    static final String SIGN_KEY = "YOUR_SIGN_KEY";          // XLApiConfig.KAPPBuySignKey
    static final String AES_KEY = "AES_KEY_16_CHARS";         // AESUtils
    static final String AES_IV = "AES_IV_16_CHARS_";

    /** One request as the handlers see it. */
    static final class Req {
        final String path;
        /**
         * Parsed fields, sorted by key. answer adds "page" to them only after the sign has been
         * checked.
         */
        final Map<String, String> p;
        final String host;
        /**
         * Set by answer from the token; null when the token is missing or unknown, even on routes
         * that need no login.
         */
        JsonObject user;
        String pathPage;   // the {page} at the end of trade/order/history/query/{page}: not a signed field
        Req(String path, Map<String, String> p, String host) { this.path = path; this.p = p; this.host = host; }
        /**
         * A missing field reads as "", so callers never see null.
         */
        String str(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
        long num(String k) {
            // Rounds to the nearest whole number: "2.5" gives 3, while "abc" or a missing field
            // gives 0.
            try { return Math.round(Double.parseDouble(str(k))); } catch (NumberFormatException e) { return 0; }
        }
        double dbl(String k) {
            try { return Double.parseDouble(str(k)); } catch (NumberFormatException e) { return 0; }
        }
        String uid() { return Store.s(user, "user_id"); }
    }

    /**
     * The returned object becomes "data" and null leaves "data" out; a thrown Store.Refuse becomes
     * that refusal's code and message.
     */
    interface Fn { Object call(Req r) throws Exception; }

    static final class Route {
        /**
         * shop selects form parsing, the encrypted envelope and code "401"; auth requires a token
         * that maps to a known user.
         */
        final boolean shop, auth;
        final Fn fn;
        Route(boolean shop, boolean auth, Fn fn) { this.shop = shop; this.auth = auth; this.fn = fn; }
    }

    /**
     * Keys have no leading slash, matching handle, which strips slashes before the lookup.
     */
    static final Map<String, Route> ROUTES = new LinkedHashMap<>();

    /** A shop path under /api/: form fields, sign, token when auth, AES envelope; "401" for a bad token. */
    static void shop(String path, boolean auth, Fn fn) { ROUTES.put("api/" + path, new Route(true, auth, fn)); }

    /** A trade path under the root: JSON body, sign, token, plain JSON; "617" for a bad token. */
    static void trade(String path, Fn fn) { ROUTES.put(path, new Route(false, true, fn)); }

    /**
     * Readers copy this field into a local and lock that object, so each request works on one
     * Store even if start swaps it.
     */
    static volatile Store store;
    /**
     * The last server started. stop clears it only while it still points at that server.
     */
    private static ApiServer running;

    private final HttpServer http;
    private final QuoteServer quotes;

    private ApiServer(HttpServer http, QuoteServer quotes) { this.http = http; this.quotes = quotes; }

    /** Starts the API stand-in on 127.0.0.1:port with fresh seeded state, and the quote feed on port + 1. */
    public static synchronized ApiServer start(int port) throws IOException {
        // ROUTES is static and outlives a stop, so a later start reuses the routes already
        // registered instead of adding them again.
        if (ROUTES.isEmpty()) { ShopApi.register(); TradeApi.register(); }
        // Seeded before the HTTP server starts, so no request can see an empty store.
        store = new Store();
        QuoteServer.seed(store);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", ApiServer::handle);
        // Each exchange gets its own thread; the Store lock in answer lets only one routed request
        // run at a time.
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        // The quote feed takes the next port, for example 18081 when the API is on 18080.
        QuoteServer quotes = QuoteServer.start(port + 1);
        running = new ApiServer(http, quotes);
        LOG.info("API stand-in on http://127.0.0.1:" + port + ", quote feed on ws://127.0.0.1:" + (port + 1) + "/ws");
        return running;
    }

    public synchronized void stop() {
        // A delay of 0 stops at once without waiting for exchanges still in progress.
        http.stop(0);
        quotes.halt();
        if (running == this) running = null;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        start(port);
        System.out.println("stand-ins up: -Dsilver.stub=http://127.0.0.1:" + port);
        // Joining the current thread never returns, which keeps the process alive.
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- hooks for tests

    /** The last text-message code "sent" to a phone (registration or reset), or null. */
    public static String lastCode(String phone) {
        Store s = store;
        synchronized (s) {
            String reg = s.codes.get("reg:" + phone), reset = s.codes.get("reset:" + phone);
            // Precedence: a "last:" entry, then the registration code, then the reset code; null
            // when none exists.
            return s.codes.getOrDefault("last:" + phone, reg != null ? reg : reset);
        }
    }

    /** Marks a payment (by the order number the app was handed) as paid, as a payment provider would. */
    public static boolean markPaid(String orderNo) {
        Store s = store;
        synchronized (s) { return ShopApi.paid(s, orderNo); }
    }

    /** Ships the paid delivery of a trade order (by its order number), as the warehouse would; its logistics number, or null. */
    public static String ship(String orderNo) {
        Store s = store;
        synchronized (s) { return TradeApi.ship(s, orderNo); }
    }

    /** Moves a trade order's buy and close times back by days, as their passing would (the pick-up window runs out). */
    public static boolean age(String orderNo, int days) {
        Store s = store;
        synchronized (s) { return TradeApi.age(s, orderNo, days); }
    }

    /** Sets the market state that Conf/getKlineStopNotice reports (1 = closed) and trade/order/buy obeys. */
    public static void setMarketClosed(boolean closed) {
        Store s = store;
        // addProperty overwrites the earlier value.
        synchronized (s) { s.klineStop.addProperty("is_stop", closed ? 1 : 0); }
    }

    /** Sets the version record that conf/getVersion answers. */
    public static void setVersion(String value, boolean forced) {
        Store s = store;
        synchronized (s) { s.version.addProperty("value", value); s.version.addProperty("is_must_update", forced ? 1 : 0); }
    }

    // ---------------------------------------------------------------- transport

    private static void handle(HttpExchange ex) throws IOException {
        try {
            // "/api/x" and "//api/x" both become "api/x".
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String host = ex.getRequestHeaders().getFirst("Host");
            if (path.startsWith("static/")) { serveStatic(ex, path.substring(7)); return; }
            if (path.equals("kline") || path.startsWith("kline/")) { serveKline(ex, path, host); return; }
            if (path.startsWith("h5/")) { serveResource(ex, path, null); return; }
            if (path.equals("upload")) { upload(ex); return; }
            if (path.equals("hf/query")) { hfQuery(ex); return; }
            String page = null;
            // For example, "trade/order/history/query/3" gives page "3", and the path is folded
            // onto the single registered route.
            if (path.startsWith("trade/order/history/query/")) {
                page = path.substring(path.lastIndexOf('/') + 1);
                path = "trade/order/history/query";
            }
            Route route = ROUTES.get(path);
            if (route == null) { send(ex, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8)); return; }
            byte[] body = readAll(ex.getRequestBody());
            // A shop request merges the query string and the form body, and body values win on
            // duplicate keys. A trade request reads only its JSON body.
            Map<String, String> p = route.shop ? form(ex.getRequestURI().getRawQuery(), new String(body, StandardCharsets.UTF_8)) : json(body);
            Req r = new Req(path, p, host == null ? "127.0.0.1" : host);
            r.pathPage = page;
            JsonObject answer = answer(route, r);
            String text = answer.toString();
            LOG.fine("POST /" + path + " " + p + " -> " + text);
            // Logging happens before encryption, so the log holds the plain answer.
            if (route.shop) text = Store.o("result", encrypt(text)).toString();
            send(ex, 200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            LOG.warning("failed: " + ex.getRequestURI() + " " + e);
            // Only transport or parsing failures reach here. Handler failures are answered inside
            // the envelope with HTTP 200.
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static JsonObject answer(Route route, Req r) {
        Store s = store;
        // The sign check, the token lookup and the handler all run under one lock.
        synchronized (s) {
            try {
                // Runs before the page is added, so the page taken from the path is never part of
                // the signed fields.
                checkSign(r);
                if (r.pathPage != null) r.p.put("page", r.pathPage);
                String token = r.str("token");
                // An empty token also finds no uid unless "" is itself a stored token.
                String uid = s.tokens.get(token);
                r.user = uid == null ? null : s.one("users", "user_id", uid);
                if (route.auth && r.user == null)
                    throw Store.refuse(route.shop ? "401" : "617", token.isEmpty() ? "请先登录" : "登录已失效，请重新登录");
                Object data = route.fn.call(r);
                JsonObject out = Store.o("code", "200", "msg", "成功");
                // The copy keeps absolute's rewriting from changing the object the handler
                // returned.
                if (data != null) out.add("data", absolute(Store.j(data).deepCopy(), r.host));
                return out;
            } catch (Store.Refuse e) {
                return Store.o("code", e.code, "msg", e.getMessage());
            } catch (Exception e) {
                LOG.warning("handler failed: " + r.path + " " + e);
                return Store.o("code", "500", "msg", "服务异常");
            }
        }
    }

    /** MD5 of the sorted key=value pairs (sign left out) joined by "&", then "&key=" + the sign key. */
    static String sign(Map<String, String> p) {
        // Example: {b=2, a=1, sign=x} gives "a=1&b=2&key=" plus the key, and the MD5 of that
        // string. Empty values still appear as "k=".
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(p).entrySet()) {
            if (e.getKey().equals("sign")) continue;
            if (sb.length() > 0) sb.append('&');
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return Store.md5(sb + "&key=" + SIGN_KEY);
    }

    private static void checkSign(Req r) {
        // trade/order/buy signs just four fields in a fixed order, so other fields of that request
        // go unchecked.
        String expected = r.path.equals("trade/order/buy")
                ? Store.md5("token=" + r.str("token") + "&productId=" + r.str("productId") + "&profitPercent=" + r.str("profitPercent")
                        + "&time=" + r.str("time") + "&key=" + SIGN_KEY)
                : sign(r.p);
        // The comparison ignores case. A missing sign reads as "" and gets code "403".
        if (!expected.equalsIgnoreCase(r.str("sign"))) throw Store.refuse("403", "签名错误");
    }

    /** Turns every "/static/…" string of an answer into an absolute URL on this server. */
    private static JsonElement absolute(JsonElement e, String host) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) x.setValue(absolute(x.getValue(), host));
        } else if (e.isJsonArray()) {
            for (int i = 0; i < e.getAsJsonArray().size(); i++) e.getAsJsonArray().set(i, absolute(e.getAsJsonArray().get(i), host));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/static/")) {
            return Store.j("http://" + host + e.getAsString());
        }
        return e;
    }

    static String encrypt(String plain) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Key and IV are the UTF-8 bytes of the constants, so the byte length of the key sets the
        // AES key size.
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(AES_IV.getBytes(StandardCharsets.UTF_8)));
        return Base64.getEncoder().encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }

    private static Map<String, String> form(String query, String body) throws IOException {
        Map<String, String> p = new TreeMap<>();
        // A null query still leaves an empty part before the "&", and that part is skipped.
        for (String part : ((query == null ? "" : query) + "&" + body).split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), "UTF-8");
            // A part without "=" gets the value "". URLDecoder turns "+" into a space, and a
            // repeated key keeps its last value.
            p.put(k, eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), "UTF-8"));
        }
        return p;
    }

    private static Map<String, String> json(byte[] body) {
        Map<String, String> p = new TreeMap<>();
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return p;
        // Strings lose their quotes, JSON null becomes "", and nested objects or arrays stay as
        // JSON text. A body that is not a JSON object throws, and handle answers 500.
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet())
            p.put(e.getKey(), e.getValue().isJsonNull() ? "" : e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        return p;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // HttpExchange takes -1 to mean no body; 0 would mean a chunked body of unknown length.
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    // ---------------------------------------------------------------- static files, uploads, payments' query page

    private static final Map<String, String> TYPES = new HashMap<>();
    static {
        TYPES.put("html", "text/html; charset=utf-8");
        TYPES.put("png", "image/png");
        TYPES.put("jpg", "image/jpeg");
        TYPES.put("json", "application/json; charset=utf-8");
        TYPES.put("apk", "application/vnd.android.package-archive");
    }

    private static String type(String name) {
        // The text after the last dot is lowercased. A name with no dot is looked up whole, and an
        // unknown type gives application/octet-stream.
        return TYPES.getOrDefault(name.substring(name.lastIndexOf('.') + 1).toLowerCase(), "application/octet-stream");
    }

    private static void serveStatic(HttpExchange ex, String key) throws IOException {
        byte[] up;
        // An uploaded file wins over a bundled resource under the same key.
        synchronized (store) { up = store.uploads.get(key); }
        if (up != null) { send(ex, 200, type(key), up); return; }
        if (key.equals("app/update.apk")) { send(ex, 200, type(key), apk()); return; }
        serveResource(ex, "static/" + key, null);
    }

    private static void serveResource(HttpExchange ex, String path, String fallback) throws IOException {
        // A directory path serves its index.html.
        if (path.endsWith("/")) path += "index.html";
        InputStream in = ApiServer.class.getResourceAsStream("/" + path);
        if (in == null && fallback != null) { path = fallback; in = ApiServer.class.getResourceAsStream("/" + path); }
        if (in == null || path.contains("..")) { send(ex, 404, "text/plain", ("not found: " + path).getBytes(StandardCharsets.UTF_8)); return; }
        try (InputStream is = in) { send(ex, 200, type(path), readAll(is)); }
    }

    /** The update package: a small archive made on the fly (nothing installs it under Robolectric). */
    private static byte[] apk() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("README.txt"));
            // The archive names the version that conf/getVersion currently reports.
            zip.write(("update package of the server stand-in, version " + store.version.get("value").getAsString()).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    /** The K-line pages (kline/index.html reads its contract from the URL's #fragment) and their price history. */
    private static void serveKline(HttpExchange ex, String path, String host) throws IOException {
        if (path.equals("kline/history")) {
            Map<String, String> q = form(ex.getRequestURI().getRawQuery(), "");
            // contract defaults to "XAG", and isCny is true only for the exact text "true".
            String text = new Gson().toJson(QuoteServer.history(q.getOrDefault("contract", "XAG"), "true".equals(q.get("isCny"))));
            send(ex, 200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
            return;
        }
        // Every other kline path gets the same page.
        serveResource(ex, "kline/index.html", null);
    }

    /** Cloud storage: multipart POST with fields file, key and token (a token from OtherConf/getQiNiuToken). */
    private static void upload(HttpExchange ex) throws IOException {
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int b = ct.indexOf("boundary=");
        if (b < 0) { send(ex, 400, "application/json", "{\"error\":\"multipart expected\"}".getBytes(StandardCharsets.UTF_8)); return; }
        // `multipart/form-data; boundary="abc"; x` gives "--abc". A missing header reads as
        // "null", has no boundary, and gets 400.
        String boundary = "--" + ct.substring(b + 9).replace("\"", "").split(";")[0].trim();
        // ISO-8859-1 maps each byte to one char and back, so binary file bytes survive the string
        // handling.
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.ISO_8859_1);
        Map<String, String> fields = new HashMap<>();
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            // A part counts only when its name= lies within its headers, before the blank line.
            if (head < 0 || name < 0 || name > head) continue;
            String n = part.substring(name + 6, part.indexOf('"', name + 6));
            String v = part.substring(head + 4);
            // The CRLF that precedes the next boundary is not part of the value.
            if (v.endsWith("\r\n")) v = v.substring(0, v.length() - 2);
            fields.put(n, v);
        }
        // The key's raw bytes are decoded again as UTF-8, so non-ASCII keys come out right.
        String key = fields.get("key") == null ? null : new String(fields.get("key").getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
        String token = fields.get("token");
        synchronized (store) {
            // Only tokens the store has issued are accepted, and key and file must both be
            // present.
            if (token == null || !store.uploadTokens.contains(token) || key == null || fields.get("file") == null) {
                send(ex, 401, "application/json", "{\"error\":\"bad token or missing field\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] file = fields.get("file").getBytes(StandardCharsets.ISO_8859_1);
            // A second upload to the same key replaces the first.
            store.uploads.put(key, file);
            LOG.info("upload stored: /static/" + key + " (" + file.length + " bytes)");
            send(ex, 200, "application/json", Store.o("key", key, "hash", Store.md5(fields.get("file"))).toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The query URL handed out for pay type 8: {"status":"succeeded"} once paid, else "pending". */
    private static void hfQuery(HttpExchange ex) throws IOException {
        String no = form(ex.getRequestURI().getRawQuery(), "").get("order_no");
        boolean paid;
        synchronized (store) {
            JsonObject pay = store.one("payments", "order_no", no);
            // Counts as paid only when a payment with that order_no exists and its paid field is
            // 1.
            paid = pay != null && Store.i(pay, "paid") == 1;
        }
        send(ex, 200, "application/json", Store.o("status", paid ? "succeeded" : "pending").toString().getBytes(StandardCharsets.UTF_8));
    }
}

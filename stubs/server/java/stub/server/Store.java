// Stand-in for the shop's and the trade backend's database: the in-memory state that the API stand-in
// (ApiServer, ShopApi, TradeApi) reads and changes, seeded at start from seed.json (stubs/server/data).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Keeps the whole backend state in memory. Each top-level array in /seed.json becomes a list of
 * JSON rows that can be changed, and any "now±Nd" value in those rows is turned into a time
 * relative to start; the version, kline_notice and kline_stop objects are copied out separately.
 * If seed.json is missing, construction fails with IllegalStateException. Lookups scan the rows in
 * order, and one returns the first row whose field string equals a non-null value. Ids come from a
 * synchronized counter that starts after 1000. The static helpers build and read JSON loosely, so
 * absent or null fields read as null or 0.
 */
final class Store {
    static final long DAY = 24L * 3600 * 1000;
    static final Random RND = new Random();

    /** A refusal: answered with its code and message instead of "200". */
    static final class Refuse extends RuntimeException {
        final String code;
        Refuse(String code, String msg) { super(msg); this.code = code; }
    }

    static Refuse refuse(String code, String msg) { return new Refuse(code, msg); }

    final JsonObject seed;
    final Map<String, List<JsonObject>> t = new HashMap<>();   // tables, named as in seed.json
    final Map<String, String> tokens = new HashMap<>();        // login token -> user_id
    final Map<String, String> codes = new HashMap<>();         // "reg:13800000000" / "reset:…" -> sms code
    final Set<String> uploadTokens = new HashSet<>();
    final Map<String, byte[]> uploads = new HashMap<>();       // uploaded key -> bytes
    JsonObject version, klineNotice, klineStop;
    private int seq = 1000;

    Store() {
        try (Reader r = new InputStreamReader(Store.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("seed.json not on the class path", e);
        }
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement x : e.getValue().getAsJsonArray()) rows.add(relative(x.getAsJsonObject().deepCopy()));
            t.put(e.getKey(), rows);
        }
        version = seed.getAsJsonObject("version").deepCopy();
        klineNotice = seed.getAsJsonObject("kline_notice").deepCopy();
        klineStop = seed.getAsJsonObject("kline_stop").deepCopy();
    }

    /** Seed times written "now-2d" (or "now+1d") are taken from the start time. */
    private static JsonObject relative(JsonObject row) {
        for (Map.Entry<String, JsonElement> e : row.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonPrimitive() && v.getAsString().matches("now[+-]\\d+d"))
                e.setValue(j(time(System.currentTimeMillis() + Long.parseLong(v.getAsString().substring(3, v.getAsString().length() - 1).replace("+", "")) * DAY)));
        }
        return row;
    }

    List<JsonObject> table(String name) { return t.computeIfAbsent(name, k -> new ArrayList<>()); }

    List<JsonObject> find(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table(table)) if (p.test(o)) out.add(o);
        return out;
    }

    JsonObject one(String table, String key, String value) {
        for (JsonObject o : table(table)) if (value != null && value.equals(s(o, key))) return o;
        return null;
    }

    synchronized int next() { return ++seq; }

    String no(String prefix) { return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + next(); }

    /** Appends a record (wallet "amount", coupon "used"/"income"/"transfer", "points") for a user; money in fen, points as they are. */
    void record(String uid, String kind, String name, String des, long amount) {
        String text = (amount >= 0 ? "+" : "") + (kind.equals("points") ? String.valueOf(amount) : yuan(amount));
        table("records").add(o("id", next(), "uid", uid, "kind", kind, "name", name, "des", des,
                "amount", text, "amount_float", text, "amount_int", amount, "create_time", now()));
    }

    // ---------------------------------------------------------------- json helpers

    static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(j(x));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], j(kv[i + 1]));
        return o;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long i(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : Math.round(e.getAsDouble());
    }

    static double d(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static String yuan(long fen) { return String.format("%.2f", fen / 100.0); }

    static String now() { return time(System.currentTimeMillis()); }

    static String time(long ms) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms)); }

    static long ms(String time) {
        try { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime(); } catch (Exception e) { return 0; }
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int k = 0; k < bytes; k++) sb.append(String.format("%02x", RND.nextInt(256)));
        return sb.toString();
    }

    /** One page of a list: page from 1, size rows. */
    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
}

// Stand-in for the quote feed that socket/XLWebSocketManager connects to (ws://host:port/ws?token=…&username=app&signTime=…):
// a Java-WebSocket server that pushes, once a second, a JSON quote per contract (XAG, XAP) and market
// (international in USD/oz, CNY in yuan/g), each price a bounded random walk. The API stand-in prices
// and closes orders at these prices (cny()), in the same process.
package stub.server;

import com.google.gson.JsonObject;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public final class QuoteServer extends WebSocketServer {
    static final double USD_CNY = 7.10, GRAMS_PER_OZ = 31.1035;
    static final double STEP = 0.0005, BAND = 0.03;   // a tick moves at most 0.05%, prices stay within 3% of the anchor
    static final int HISTORY = 120;

    /** Per contract: {open, now, anchor} in USD/oz; the walk stays within BAND of the anchor (the open, or a price set by setPrice). */
    private static final Map<String, double[]> PRICES = new LinkedHashMap<>();
    private static final Map<String, List<double[]>> PAST = new HashMap<>();   // {time ms, usd}

    private final Timer timer = new Timer("quote-feed", true);
    private static volatile QuoteServer running;
    private static volatile boolean down;

    private QuoteServer(int port) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        setReuseAddr(true);
    }

    static QuoteServer start(int port) {
        QuoteServer q = new QuoteServer(port);
        running = q;
        down = false;
        q.start();
        q.timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() { q.tick(); }
        }, 1000, 1000);
        return q;
    }

    void halt() {
        timer.cancel();
        try { stop(500); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
    }

    static synchronized void seed(Store s) {
        PRICES.clear();
        PAST.clear();
        for (JsonObject q : s.table("quotes")) {
            double usd = Store.d(q, "usd");
            PRICES.put(Store.s(q, "code"), new double[]{usd, usd, usd});
            PAST.put(Store.s(q, "code"), new ArrayList<>());
        }
    }

    /** The current CNY price of a contract, yuan per gram, as the quotes show it (3 decimals). */
    public static synchronized double cny(String code) {
        return Math.round(PRICES.get(code)[1] * USD_CNY / GRAMS_PER_OZ * 1000) / 1000.0;
    }

    /** Sets a contract's current international price (USD/oz); test code uses it to move the market. */
    public static void setPrice(String code, double usd) {
        synchronized (QuoteServer.class) { PRICES.get(code)[1] = usd; PRICES.get(code)[2] = usd; }
        Store s = ApiServer.store;
        synchronized (s) { TradeApi.watch(s); }
    }

    /** Takes the feed down (every client is dropped and new ones are turned away) or brings it back; for test code. */
    public static void setDown(boolean isDown) {
        down = isDown;
        QuoteServer q = running;
        if (isDown && q != null) for (WebSocket c : q.getConnections()) c.close(1001, "feed down");
    }

    static synchronized List<Map<String, Object>> history(String code, boolean cnyMarket) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (double[] x : PAST.getOrDefault(code, new ArrayList<>())) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("time", Store.time((long) x[0]));
            m.put("price", cnyMarket ? Math.round(x[1] * USD_CNY / GRAMS_PER_OZ * 1000) / 1000.0 : Math.round(x[1] * 100) / 100.0);
            out.add(m);
        }
        return out;
    }

    private void tick() {
        try {
            synchronized (QuoteServer.class) {
                for (Map.Entry<String, double[]> e : PRICES.entrySet()) {
                    double[] p = e.getValue();
                    double next = p[1] * (1 + (Store.RND.nextDouble() * 2 - 1) * STEP);
                    p[1] = Math.max(p[2] * (1 - BAND), Math.min(p[2] * (1 + BAND), next));
                    List<double[]> past = PAST.get(e.getKey());
                    past.add(new double[]{System.currentTimeMillis(), p[1]});
                    if (past.size() > HISTORY) past.remove(0);
                }
            }
            Store s = ApiServer.store;
            if (s != null) synchronized (s) { TradeApi.watch(s); }
            for (String text : quotes()) broadcast(text);
        } catch (RuntimeException e) {
            ApiServer.LOG.warning("quote tick failed: " + e);
        }
    }

    /** One message per contract and market: code, cny (the market flag), buyPrice as text, nowPrice, openPrice. */
    private static synchronized List<String> quotes() {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, double[]> e : PRICES.entrySet()) {
            double[] p = e.getValue();
            for (boolean cnyMarket : new boolean[]{false, true}) {
                double k = cnyMarket ? USD_CNY / GRAMS_PER_OZ : 1, scale = cnyMarket ? 1000 : 100;
                double now = Math.round(p[1] * k * scale) / scale, open = Math.round(p[0] * k * scale) / scale;
                out.add(Store.o("code", e.getKey(), "cny", cnyMarket,
                        "buyPrice", String.format(cnyMarket ? "%.3f" : "%.2f", now), "nowPrice", now, "openPrice", open,
                        "time", Store.now()).toString());
            }
        }
        return out;
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        if (down) {
            conn.close(1001, "feed down");
            return;
        }
        Map<String, String> q = new HashMap<>();
        URI uri = URI.create(handshake.getResourceDescriptor());
        if (uri.getRawQuery() != null)
            for (String kv : uri.getRawQuery().split("&")) {
                int eq = kv.indexOf('=');
                if (eq > 0) q.put(kv.substring(0, eq), kv.substring(eq + 1));
            }
        String token = String.valueOf(q.get("token")).toLowerCase();
        String expected = Store.md5(q.get("username") + q.get("signTime") + "SIGN_SECRET");
        if (!"/ws".equals(uri.getPath()) || !expected.substring(8, 24).equals(token)) {
            ApiServer.LOG.warning("quote feed: refused " + handshake.getResourceDescriptor());
            conn.close(1008, "bad token");
            return;
        }
        ApiServer.LOG.info("quote feed: client connected " + conn.getRemoteSocketAddress());
        for (String text : quotes()) conn.send(text);
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        ApiServer.LOG.fine("quote feed: client left " + code + " " + reason);
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        // the app sends nothing; the library answers ping frames by itself
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        ApiServer.LOG.warning("quote feed: " + ex);
    }

    @Override
    public void onStart() {
        setConnectionLostTimeout(60);
    }
}

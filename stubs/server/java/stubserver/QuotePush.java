// Stand-in quote push of stubs/server, the WebSocket at /push.v1/websocket: SUBSCRIBE / DELSUBSCRIBE / PING, and Q/T/O/B/A messages pipe-separated in the field order of the app's utils/*Fields.kt.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

final class QuotePush {
    private final Market m;
    /** Each open socket and the keys it subscribed: market|securityType|channel|symbol|flag. */
    private final Map<WebSocket, Set<String>> subs = new ConcurrentHashMap<>();

    QuotePush(Market m) { this.m = m; }

    WebSocketListener listener() {
        return new WebSocketListener() {
            @Override public void onOpen(WebSocket ws, Response response) { subs.put(ws, ConcurrentHashMap.newKeySet()); }
            @Override public void onMessage(WebSocket ws, String text) { handle(ws, text); }
            @Override public void onClosing(WebSocket ws, int code, String reason) { subs.remove(ws); ws.close(1000, null); }
            @Override public void onClosed(WebSocket ws, int code, String reason) { subs.remove(ws); }
            @Override public void onFailure(WebSocket ws, Throwable t, Response response) { subs.remove(ws); }
        };
    }

    private void handle(WebSocket ws, String text) {
        JSONObject in;
        try {
            in = JSON.parseObject(text);
        } catch (RuntimeException e) {
            ws.send(reply(400, "ERROR", "not JSON"));
            return;
        }
        String action = String.valueOf(in.getString("action"));
        Set<String> mine = subs.computeIfAbsent(ws, k -> ConcurrentHashMap.newKeySet());
        String symbols = in.getString("symbols") == null ? "" : in.getString("symbols");
        switch (action) {
            case "PING" -> ws.send(reply(200, "PONG", String.valueOf(System.currentTimeMillis())));
            case "SUBSCRIBE" -> {
                ws.send(reply(200, "SUBSCRIBE", symbols));
                for (String key : symbols.split(",")) {
                    if (key.isBlank()) continue;
                    mine.add(key.trim());
                    String msg = message(key.trim());
                    if (msg != null) ws.send(msg);
                }
            }
            case "DELSUBSCRIBE" -> {
                for (String key : symbols.split(",")) mine.remove(key.trim());
                ws.send(reply(200, "DELSUBSCRIBE", symbols));
            }
            default -> ws.send(reply(400, action, "unknown action"));
        }
    }

    private static String reply(int code, String action, String data) {
        JSONObject j = new JSONObject(true);
        j.put("code", code);
        j.put("action", action);
        j.put("data", data);
        return j.toJSONString();
    }

    /** Sends every subscriber the new state of what it subscribed; the server's ticker calls this every second. */
    void pushAll() {
        for (Map.Entry<WebSocket, Set<String>> e : subs.entrySet()) {
            for (String key : e.getValue()) {
                String msg = message(key);
                if (msg != null) e.getKey().send(msg);
            }
        }
    }

    /** One Q, T, O, B or A message for a key, or null for a key naming nothing here. */
    String message(String key) {
        String[] p = key.split("\\|");
        if (p.length < 4) return null;
        Market.Sec s = m.sec(p[0], p[3]);
        if (s == null) return null;
        String channel = p[2];
        StringBuilder d = new StringBuilder();
        synchronized (m) {
            switch (channel) {
                case "Q" -> { // SnapshotFields; HKEX adds VWAP (SnapshotVwapFields)
                    join(d, s.market, s.type, Market.sec(s.lastTime), s.symbol, s.last, s.high, s.open, s.low, s.prevClose, s.volume, Market.round2(s.amount));
                    if (s.market.equals("HKEX")) join(d, s.volume > 0 ? s.round(s.amount / s.volume) : s.last);
                }
                case "T" -> { // TradeFields
                    JSONObject t = s.ticks.peekFirst();
                    if (t == null) return null;
                    join(d, s.market, s.type, t.getLongValue("tradeTime"), s.symbol, t.getDoubleValue("tradePrice"), t.getDoubleValue("tradeVolume"), t.getString("direction"));
                }
                case "O" -> { // US: TopOfBookFields; HKEX: OrderBook10Fields; CN: OrderBook5Fields
                    join(d, s.market, s.type, Market.sec(s.lastTime), s.symbol);
                    if (s.market.equals("US")) {
                        double[] ask = m.book(s, 1, true)[0], bid = m.book(s, 1, false)[0];
                        join(d, ask[0], ask[2], bid[0], bid[2]);
                    } else {
                        int depth = s.market.equals("HKEX") ? 10 : 5;
                        for (double[] lv : m.book(s, depth, true)) join(d, lv[0], (long) lv[1], lv[2]);
                        for (double[] lv : m.book(s, depth, false)) join(d, lv[0], (long) lv[1], lv[2]);
                    }
                }
                case "B" -> { // broker queue: market|securityType|symbol|n|brokerId|level ...|m|brokerId|level ...
                    if (!s.market.equals("HKEX")) return null;
                    join(d, s.market, s.type, s.symbol);
                    for (boolean buy : new boolean[]{true, false}) {
                        java.util.List<Object> pairs = new java.util.ArrayList<>();
                        for (Object lv : m.queue(s, buy)) {
                            JSONObject level = (JSONObject) lv;
                            for (Object b : level.getJSONArray("list")) {
                                pairs.add(((JSONObject) b).getString("brokerId"));
                                pairs.add(level.getIntValue("level"));
                            }
                        }
                        join(d, pairs.size() / 2);
                        join(d, pairs.toArray());
                    }
                }
                case "A" -> { // BiddingFields, US only: the auction price around the latest
                    if (!s.market.equals("US")) return null;
                    double price = s.round(s.last * (1 + Math.sin(s.lastTime / 60_000.0) * 0.002));
                    join(d, s.market, s.type, Market.sec(s.lastTime), s.symbol, price, Market.round6((price - s.prevClose) / s.prevClose), s.round(price - s.prevClose),
                            s.round(Math.max(price, s.last)), s.round(Math.min(price, s.last)), (long) (s.volume * 0.02), Market.round2(s.amount * 0.02));
                }
                default -> { return null; }
            }
        }
        JSONObject j = new JSONObject(true);
        j.put("code", 200);
        j.put("action", channel);
        j.put("data", d.toString());
        return j.toJSONString();
    }

    private static void join(StringBuilder sb, Object... values) {
        for (Object v : values) {
            if (sb.length() > 0) sb.append('|');
            sb.append(v instanceof Double ? BigDecimal.valueOf((Double) v).stripTrailingZeros().toPlainString() : String.valueOf(v));
        }
    }
}

// Stand-in market data of stubs/server: the securities of market.json, prices the server moves itself, and the series computed from them.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class Market {
    static final long MIN = 60_000L, DAY = 86_400_000L;

    /** The app reads every time field as epoch seconds; the server keeps milliseconds inside. */
    static long sec(long millis) { return millis / 1000; }

    /** A time as the text a view shows as it comes (pattern as DateTimeFormatter reads it, in the server's time zone). */
    static String date(long millis, String pattern) { return DateTimeFormatter.ofPattern(pattern).format(Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault())); }

    final JSONObject data;
    final Map<String, Sec> secs = new LinkedHashMap<>();
    /** The stand-in market trades around the clock; its session began two hours before the server started. */
    final long sessionStart, started;
    private final Random rnd = new Random();

    /** One security and its live state. Times are epoch milliseconds. */
    static final class Sec {
        final JSONObject def;
        final String market, symbol, name, currency;
        final int type, precision, lot;
        final double prevClose;
        double open, high, low, last, volume, amount;
        long lastTime;
        /** Today's minute bars: time, open, high, low, close, volume, amount, amount bought (up-ticks), amount sold (down-ticks). */
        final List<double[]> minutes = new ArrayList<>();
        final ArrayDeque<JSONObject> ticks = new ArrayDeque<>();
        List<double[]> days;
        /** Set by {@link Market#hold}: the price stays where it was put. */
        boolean held;

        Sec(JSONObject d) {
            def = d;
            market = d.getString("market");
            symbol = d.getString("symbol");
            name = d.getString("name");
            currency = d.getString("currency");
            type = d.getIntValue("securityType");
            precision = d.getIntValue("precision");
            lot = Math.max(1, d.getIntValue("lotSize"));
            prevClose = d.getDoubleValue("prevClose");
            open = high = low = last = prevClose;
        }

        String key() { return market + "|" + symbol; }
        boolean isIndex() { return def.getBooleanValue("index"); }
        String region() { return Market.region(market); }
        double limit() { return region().equals("CN") ? 0.1 : 0.3; }

        /** Price step: HK uses its spread table, the others cents. */
        double step() {
            if (isIndex()) return 0.01;
            if (!market.equals("HKEX")) return 0.01;
            double p = last;
            return p < 0.25 ? 0.001 : p < 0.5 ? 0.005 : p < 10 ? 0.01 : p < 20 ? 0.02 : p < 100 ? 0.05
                    : p < 200 ? 0.1 : p < 500 ? 0.2 : p < 1000 ? 0.5 : 1;
        }

        double round(double v) { return BigDecimal.valueOf(v).setScale(precision, RoundingMode.HALF_UP).doubleValue(); }

        /** A price as the text a view shows as it comes: the security's precision, e.g. 385.200. */
        String text(double v) { return BigDecimal.valueOf(v).setScale(precision, RoundingMode.HALF_UP).toPlainString(); }
    }

    Market() {
        this(load());
    }

    Market(JSONObject data) {
        this.data = data;
        for (Object o : data.getJSONArray("securities")) {
            Sec s = new Sec((JSONObject) o);
            secs.put(s.key(), s);
        }
        for (Object o : data.getJSONArray("ipos")) {
            JSONObject ipo = (JSONObject) o;
            if (ipo.getIntValue("listingDays") <= 0) { // a listed IPO trades like any other stock
                JSONObject d = new JSONObject(ipo);
                d.put("prevClose", ipo.getDoubleValue("maxPrice"));
                d.put("precision", 3);
                d.put("totalShares", ipo.getDoubleValue("totalQuantity"));
                d.put("floatShare", 2.5e8);
                d.put("plates", new JSONArray());
                Sec s = new Sec(d);
                secs.put(s.key(), s);
            }
        }
        long now = System.currentTimeMillis();
        started = now;
        sessionStart = now - now % MIN - 120 * MIN;
        for (Sec s : secs.values()) warmUp(s, now);
    }

    static JSONObject load() {
        try (InputStream in = Market.class.getResourceAsStream("/stubserver/market.json")) {
            if (in == null) throw new IllegalStateException("stubserver/market.json is not on the class path");
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static String region(String market) {
        return "HKEX".equals(market) || "HK".equals(market) ? "HK" : "US".equals(market) ? "US" : "CN";
    }

    /** Markets of a region code (HK, US, CN) or of a market code itself. */
    static boolean inRegion(String market, String regionOrMarket) {
        if (regionOrMarket == null || regionOrMarket.isEmpty()) return true;
        for (String r : regionOrMarket.split(",")) {
            if (r.equals(market) || r.equals(region(market))) return true;
        }
        return false;
    }

    Sec sec(String market, String symbol) { return secs.get(market + "|" + symbol); }

    /** The security an instrument key names: market|securityType|symbol|flag, market|securityType|channel|symbol|flag or market|symbol. */
    Sec byInstrument(String instrument) {
        if (instrument == null) return null;
        String[] p = instrument.split("\\|");
        if (p.length < 2) return null;
        if (p.length >= 5) return sec(p[0], p[3]);
        if (p.length >= 3) return sec(p[0], p[2]);
        return sec(p[0], p[1]);
    }

    List<Sec> byInstruments(String instruments) {
        List<Sec> list = new ArrayList<>();
        if (instruments == null) return list;
        for (String i : instruments.split(",")) {
            Sec s = byInstrument(i.trim());
            if (s != null && !list.contains(s)) list.add(s);
        }
        return list;
    }

    /** The company actions of s that give holders bonus shares (new shares per share; a dividend paid with them is cash per share). */
    List<JSONObject> distributions(Sec s) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : data.getJSONArray("actions")) {
            JSONObject a = (JSONObject) o;
            if (byInstrument(a.getString("security")) == s && a.getDoubleValue("bonusShares") > 0) out.add(a);
        }
        return out;
    }

    // ---- moving prices

    private void warmUp(Sec s, long now) {
        for (long t = sessionStart; t < now; t += 20_000) move(s, t);
    }

    /** One step of every price; the server's ticker calls this every second. */
    synchronized void tick() {
        long now = System.currentTimeMillis();
        for (Sec s : secs.values()) move(s, now);
    }

    private void move(Sec s, long time) {
        if (s.held) return;
        double r = rnd.nextGaussian() * (s.isIndex() ? 0.0004 : 0.0009) - (s.last / s.prevClose - 1) * 0.003;
        double step = s.step();
        double p = Math.round(s.last * (1 + r) / step) * step;
        p = Math.max(s.prevClose * (1 - s.limit()), Math.min(s.prevClose * (1 + s.limit()), p));
        p = Math.max(step, s.round(p));
        double vol = s.isIndex() ? (1 + rnd.nextInt(50)) * 10_000.0 : s.lot * (1 + rnd.nextInt(20));
        trade(s, time, p, vol);
    }

    /** A trade at price p: the latest price, today's minute bar (the time lines) and the ticks follow it. */
    private void trade(Sec s, long time, double p, double vol) {
        String direction = p >= s.last ? "B" : "S"; // trade at the ask (buy) or at the bid (sell)
        s.last = p;
        s.high = Math.max(s.high, p);
        s.low = Math.min(s.low, p);
        s.volume += vol;
        s.amount += vol * p;
        s.lastTime = time;
        long minute = time - time % MIN;
        double[] bar = s.minutes.isEmpty() ? null : s.minutes.get(s.minutes.size() - 1);
        if (bar == null || (long) bar[0] != minute) {
            s.minutes.add(bar = new double[]{minute, p, p, p, p, vol, vol * p, 0, 0});
        } else {
            bar[2] = Math.max(bar[2], p);
            bar[3] = Math.min(bar[3], p);
            bar[4] = p;
            bar[5] += vol;
            bar[6] += vol * p;
        }
        bar["B".equals(direction) ? 7 : 8] += vol * p;
        JSONObject t = new JSONObject(true);
        t.put("market", s.market);
        t.put("securityType", s.type);
        t.put("symbol", s.symbol);
        t.put("tradeTime", sec(time));
        t.put("tradePrice", p);
        t.put("tradeVolume", vol);
        t.put("direction", direction);
        s.ticks.addFirst(t);
        if (s.ticks.size() > 300) s.ticks.removeLast();
    }

    /** Puts a security's price at price (a trade of one lot, so the time lines end there too) and keeps it there; the push then carries it to subscribers. */
    synchronized void hold(String market, String symbol, double price) {
        Sec s = sec(market, symbol);
        trade(s, System.currentTimeMillis(), price, s.lot);
        s.held = true;
    }

    // ---- replies shaped as the app's beans

    /** QuoteBean. gain, turnover, amplitude and dividendRate are fractions; chg is in price units. */
    synchronized JSONObject quote(Sec s) {
        JSONObject q = id(s);
        q.put("name", s.name);
        q.put("currency", s.currency);
        q.put("precision", s.precision);
        q.put("lotSize", s.lot);
        q.put("latestPrice", s.last);
        q.put("latestTime", sec(s.lastTime));
        q.put("close", s.prevClose);
        q.put("open", s.open);
        q.put("high", s.high);
        q.put("low", s.low);
        q.put("volume", s.volume);
        q.put("amount", round2(s.amount));
        q.put("chg", s.round(s.last - s.prevClose));
        q.put("gain", round6((s.last - s.prevClose) / s.prevClose));
        q.put("vwap", s.volume > 0 ? s.round(s.amount / s.volume) : s.last);
        q.put("amplitude", round6((s.high - s.low) / s.prevClose));
        q.put("securityStatus", 1);
        double shares = s.def.getDoubleValue("totalShares"), floatShares = s.def.getDoubleValue("floatShare");
        if (shares > 0) {
            double eps = s.def.getDoubleValue("eps"), bps = s.def.getDoubleValue("bps"), div = s.def.getDoubleValue("dividend");
            q.put("totalShares", shares);
            q.put("floatShare", floatShares);
            q.put("marketValue", round2(s.last * shares));
            q.put("turnover", round6(s.volume / floatShares));
            q.put("peTtm", eps > 0 ? round2(s.last / eps) : 0);
            q.put("peStatic", eps > 0 ? round2(s.last / (eps * 0.95)) : 0);
            q.put("peLyr", eps > 0 ? round2(s.last / (eps * 0.9)) : 0);
            q.put("pb", bps > 0 ? round2(s.last / bps) : 0);
            q.put("dividend", div);
            q.put("dividendRate", round6(div / s.last));
        }
        List<double[]> days = days(s);
        double hi = s.high, lo = s.low;
        for (int i = Math.max(0, days.size() - 250); i < days.size(); i++) {
            hi = Math.max(hi, days.get(i)[2]);
            lo = Math.min(lo, days.get(i)[3]);
        }
        q.put("high52w", hi);
        q.put("low52w", lo);
        if (s.region().equals("CN") && !s.isIndex()) {
            q.put("priceUpLimited", s.round(s.prevClose * 1.1));
            q.put("priceDownLimited", s.round(s.prevClose * 0.9));
        }
        JSONObject w = s.def.getJSONObject("warrant");
        if (w != null) q.put("warrantInfo", warrantInfo(s, w));
        return q;
    }

    static JSONObject id(Sec s) {
        JSONObject o = new JSONObject(true);
        o.put("market", s.market);
        o.put("securityType", s.type);
        o.put("symbol", s.symbol);
        o.put("instrument", s.key());
        o.put("greyFlag", 3);
        return o;
    }

    /** StockBaseBean with its name and quote. */
    JSONObject stock(Sec s) {
        JSONObject o = id(s);
        o.put("name", s.name);
        o.put("quote", quote(s));
        return o;
    }

    private JSONObject warrantInfo(Sec s, JSONObject w) {
        Sec u = sec(s.market, w.getString("underlying"));
        double k = w.getDoubleValue("exercisePrice"), ratio = w.getDoubleValue("exchangeRatio"), up = u.last;
        boolean call = "call".equals(w.getString("type"));
        double breakEven = call ? k + s.last * ratio : k - s.last * ratio;
        JSONObject o = new JSONObject(true);
        o.put("quoteUnderlying", quote(u));
        o.put("exercisePrice", k);
        o.put("strikePrice", k);
        o.put("exchangeRatio", ratio);
        o.put("exchangePrice", round3(breakEven));
        o.put("premium", round6(call ? breakEven / up - 1 : 1 - breakEven / up));
        o.put("leverageRatio", round2(up / (s.last * ratio)));
        double delta = call ? 0.5 + (up - k) / (4 * k) : -0.5 + (up - k) / (4 * k);
        delta = Math.max(-1, Math.min(1, delta));
        o.put("delta", round3(delta));
        o.put("effectiveLeverage", round2(Math.abs(delta) * up / (s.last * ratio)));
        o.put("makePeace", round6(Math.abs(up - k) / up)); // how far in or out of the money
        o.put("inlineFlag", call ? (up > k ? 1 : 0) : (up < k ? 1 : 0));
        o.put("extendedWave", round6(0.25 + Math.abs(up - k) / k));
        o.put("streetVolume", Math.round(s.def.getDoubleValue("floatShare") * 0.12));
        o.put("streetRatio", 0.12);
        long maturity = sessionStart + w.getLongValue("maturityDays") * DAY;
        o.put("maturityDate", date(maturity, "yyyy-MM-dd")); // shown as sent
        o.put("lastTradeDate", date(maturity - 4 * DAY, "yyyy-MM-dd"));
        o.put("callPrice", call ? k : 0);
        o.put("backRecoveryPrice", 0);
        o.put("type", w.getString("type"));
        return o;
    }

    /** TimeLineBean list of today's minute bars, with avgPrice the running VWAP. */
    synchronized JSONArray timeLine(Sec s, long from) {
        JSONArray list = new JSONArray();
        double vol = 0, amt = 0;
        for (double[] b : s.minutes) {
            vol += b[5];
            amt += b[6];
            if ((long) b[0] < from) continue;
            list.add(bar(b, vol > 0 ? s.round(amt / vol) : b[4]));
        }
        return list;
    }

    /** Four earlier days of minute points built from the daily bars, then today's. */
    synchronized JSONArray fiveDays(Sec s) {
        JSONArray list = new JSONArray();
        List<double[]> days = days(s);
        Random r = new Random(s.key().hashCode());
        int n = s.region().equals("HK") ? 331 : s.region().equals("US") ? 391 : 241; // the points of the market's day, as the app counts them
        for (int d = Math.max(0, days.size() - 4); d < days.size(); d++) {
            double[] day = days.get(d);
            long start = (long) day[0] + 9 * 3600_000L + 30 * MIN;
            double p = day[1];
            for (int m = 0; m < n; m++) { // one point a minute, ending at the close
                p = s.round(m == n - 1 ? day[4] : Math.max(day[3], Math.min(day[2], p * (1 + r.nextGaussian() * 0.002))));
                list.add(bar(new double[]{start + m * MIN, p, p, p, p, Math.round(day[5] / n), 0}, s.round((day[1] + day[4]) / 2)));
            }
        }
        list.addAll(timeLine(s, 0));
        return list;
    }

    private static JSONObject bar(double[] b, double avg) {
        JSONObject o = new JSONObject(true);
        o.put("time", sec((long) b[0]));
        o.put("price", b[4]);
        o.put("avgPrice", avg);
        o.put("volume", b[5]);
        o.put("open", b[1]);
        o.put("high", b[2]);
        o.put("low", b[3]);
        o.put("close", b[4]);
        return o;
    }

    /** Daily bars before today, walked back from the previous close with a generator seeded by the security. */
    synchronized List<double[]> days(Sec s) {
        if (s.days != null) return s.days;
        Random r = new Random(s.key().hashCode());
        int n = 600;
        double[][] bars = new double[n][];
        double close = s.prevClose;
        long day = sessionStart - sessionStart % DAY;
        for (int i = n - 1; i >= 0; i--) {
            day -= DAY;
            while (dow(day) >= 5) day -= DAY; // weekdays only
            double open = close * (1 + r.nextGaussian() * 0.008);
            double high = Math.max(open, close) * (1 + Math.abs(r.nextGaussian()) * 0.006);
            double low = Math.min(open, close) * (1 - Math.abs(r.nextGaussian()) * 0.006);
            double vol = (s.isIndex() ? 3e8 : s.lot * 2e4) * (0.5 + r.nextDouble());
            bars[i] = new double[]{day, s.round(open), s.round(high), s.round(low), s.round(close), Math.round(vol), vol * close};
            close = open * (1 + r.nextGaussian() * 0.004);
        }
        s.days = new ArrayList<>(List.of(bars));
        return s.days;
    }

    private static int dow(long day) { return (int) ((day / DAY + 3) % 7); } // 0 = Monday

    /** K-line bars of a period (day, week, month, year, 1min ... 60min); today's bar comes from the live state. */
    synchronized JSONArray kline(Sec s, String period) {
        List<double[]> src = new ArrayList<>();
        long bucket;
        if (period != null && period.endsWith("min")) {
            int m = Integer.parseInt(period.substring(0, period.length() - 3));
            src.addAll(s.minutes);
            bucket = m * MIN;
        } else {
            src.addAll(days(s));
            src.add(new double[]{sessionStart - sessionStart % DAY, s.open, s.high, s.low, s.last, s.volume, s.amount});
            bucket = "week".equals(period) ? 7 * DAY : "month".equals(period) ? 30 * DAY : "year".equals(period) ? 365 * DAY : DAY;
        }
        JSONArray list = new JSONArray();
        double[] cur = null;
        for (double[] b : src) {
            long key = bucket == DAY ? (long) b[0] : ((long) b[0] - ((long) b[0] + 3 * DAY) % bucket);
            if (cur == null || (long) cur[0] != key) {
                if (cur != null) list.add(bar(cur, cur[5] > 0 ? s.round(cur[6] / cur[5]) : cur[4]));
                cur = new double[]{key, b[1], b[2], b[3], b[4], b[5], b[6]};
            } else {
                cur[2] = Math.max(cur[2], b[2]);
                cur[3] = Math.min(cur[3], b[3]);
                cur[4] = b[4];
                cur[5] += b[5];
                cur[6] += b[6];
            }
        }
        if (cur != null) list.add(bar(cur, cur[5] > 0 ? s.round(cur[6] / cur[5]) : cur[4]));
        while (list.size() > 300) list.remove(0);
        return list;
    }

    /** Ask and bid levels around the latest price; sizes change every few seconds. */
    synchronized double[][] book(Sec s, int depth, boolean ask) {
        double[][] lv = new double[depth][];
        long slot = System.currentTimeMillis() / 3000;
        for (int i = 0; i < depth; i++) {
            double price = s.round(ask ? s.last + (i + 1) * s.step() : s.last - i * s.step());
            int h = Math.abs((s.key() + i + ask + slot).hashCode());
            lv[i] = new double[]{price, 1 + h % 12, s.lot * (1 + h % 40)};
        }
        return lv;
    }

    /** WDListBean: sellList (asks) and buyList (bids) of WDBean. */
    JSONObject depth(Sec s, int depth) {
        JSONObject o = id(s);
        o.put("sellList", levels(s, depth, true));
        o.put("buyList", levels(s, depth, false));
        return o;
    }

    private JSONArray levels(Sec s, int depth, boolean ask) {
        JSONArray a = new JSONArray();
        double[][] lv = book(s, depth, ask);
        for (int i = 0; i < lv.length; i++) {
            JSONObject w = new JSONObject(true);
            w.put("depthNo", i + 1);
            w.put("price", lv[i][0]);
            w.put("no", (int) lv[i][1]);
            w.put("vol", lv[i][2]);
            a.add(w);
        }
        return a;
    }

    /** Broker queue per level: {level, list of brokerId} for each side. */
    JSONArray queue(Sec s, boolean buy) {
        JSONArray brokers = data.getJSONArray("brokers");
        JSONArray side = new JSONArray();
        long slot = System.currentTimeMillis() / 5000;
        for (int level = 1; level <= 3; level++) {
            JSONArray ids = new JSONArray();
            int h = Math.abs((s.key() + level + buy + slot).hashCode());
            for (int k = 0; k < 1 + h % 4; k++) {
                JSONObject b = new JSONObject();
                b.put("brokerId", brokers.getJSONObject((h + k * 3) % brokers.size()).getString("brokerId"));
                ids.add(b);
            }
            JSONObject q = new JSONObject(true);
            q.put("level", level);
            q.put("list", ids);
            side.add(q);
        }
        return side;
    }

    static double round2(double v) { return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue(); }
    static double round3(double v) { return BigDecimal.valueOf(v).setScale(3, RoundingMode.HALF_UP).doubleValue(); }
    static double round6(double v) { return BigDecimal.valueOf(v).setScale(6, RoundingMode.HALF_UP).doubleValue(); }
}

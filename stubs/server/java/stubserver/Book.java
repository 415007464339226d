// Stand-in trading books of stubs/server: cash, orders and positions of one account (a real market account or a simulated one); orders fill against the server's moving prices.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

final class Book {
    /** Order status as the app names them: 1 accepted, 4 cancelled, 6 filled. */
    static final int OPEN = 1, CANCELLED = 4, FILLED = 6;
    /** Price types that fill at once at the latest price: market and auction-market orders. */
    static boolean isMarketOrder(int priceType) { return priceType == 2 || priceType == 5; }

    final int assetId;
    final String region, currency, clientId;
    final double initial;
    final long created = System.currentTimeMillis();
    double cash, frozen;
    final Map<String, Pos> positions = new LinkedHashMap<>();
    final List<Order> orders = new ArrayList<>();
    private final Consumer<Order> onFill;
    private static int nextId = 1;

    static final class Pos {
        final int id = nextId++;
        final Market.Sec sec;
        double total, enable, cost;
        long time = System.currentTimeMillis();
        Pos(Market.Sec sec) { this.sec = sec; }
    }

    static final class Order {
        final String orderId = String.valueOf(100000 + nextId++);
        Market.Sec sec;
        int direction, priceType, expireType, status = OPEN;
        String expireDate;
        double price, num, dealNum, dealPrice, freeze, fare;
        long tradeTime = System.currentTimeMillis(), dealTime;
    }

    Book(int assetId, String region, String currency, double cash, Consumer<Order> onFill) {
        this.assetId = assetId;
        this.region = region;
        this.currency = currency;
        this.cash = this.initial = cash;
        this.clientId = "C" + (880000 + assetId);
        this.onFill = onFill;
    }

    /** Commission, platform charge and levies of a deal, as the commission calculator shows them. */
    static double[] fare(Market.Sec s, double amount) {
        double commission = Math.max(s.region().equals("US") ? 0.99 : 3, amount * 0.0003);
        double charge = s.region().equals("US") ? 1 : s.region().equals("HK") ? 15 : 5;
        double other = s.region().equals("US") ? 0 : amount * 0.0013;
        return new double[]{Market.round2(commission), charge, Market.round2(other)};
    }

    static double totalFare(Market.Sec s, double amount) {
        double[] f = fare(s, amount);
        return Market.round2(f[0] + f[1] + f[2]);
    }

    double available() { return Market.round2(cash - frozen); }

    Order place(Market.Sec s, int direction, int priceType, double price, double num, int expireType, String expireDate) {
        if (s.isIndex()) throw new ApiError(0, "An index cannot be traded");
        if (num <= 0 || num % s.lot != 0) throw new ApiError(0, "Quantity must be a multiple of the lot size " + s.lot);
        boolean market = isMarketOrder(priceType);
        if (!market && price <= 0) throw new ApiError(0, "Enter a price");
        double p = market ? s.last : price;
        Order o = new Order();
        o.sec = s;
        o.direction = direction;
        o.priceType = priceType;
        o.price = p;
        o.num = num;
        o.expireType = expireType;
        o.expireDate = expireDate;
        reserve(o);
        orders.add(0, o);
        match(o);
        return o;
    }

    /** Freezes the cash of a buy or the shares of a sell. */
    private void reserve(Order o) {
        if (o.direction == 2) {
            Pos pos = positions.get(o.sec.key());
            if (pos == null || pos.enable < o.num) throw new ApiError(0, "Not enough shares to sell");
            pos.enable -= o.num;
        } else {
            double amount = o.price * o.num, need = Market.round2(amount + totalFare(o.sec, amount));
            if (need > available()) throw new ApiError(0, "Not enough buying power");
            o.freeze = need;
            frozen += need;
        }
    }

    private void release(Order o) {
        if (o.direction == 2) {
            Pos pos = positions.get(o.sec.key());
            if (pos != null) pos.enable += o.num;
        } else {
            frozen -= o.freeze;
            o.freeze = 0;
        }
    }

    Order order(String orderId) {
        for (Order o : orders) if (o.orderId.equals(orderId)) return o;
        throw new ApiError(0, "No such order");
    }

    void cancel(String orderId) {
        Order o = order(orderId);
        if (o.status != OPEN) throw new ApiError(0, "Only open orders can be cancelled");
        release(o);
        o.status = CANCELLED;
    }

    void amend(String orderId, double price, double num) {
        Order o = order(orderId);
        if (o.status != OPEN) throw new ApiError(0, "Only open orders can be amended");
        if (num <= 0 || num % o.sec.lot != 0 || price <= 0) throw new ApiError(0, "Enter a valid price and quantity");
        release(o);
        double oldPrice = o.price, oldNum = o.num;
        o.price = price;
        o.num = num;
        try {
            reserve(o);
        } catch (ApiError e) {
            o.price = oldPrice;
            o.num = oldNum;
            reserve(o);
            throw e;
        }
        match(o);
    }

    /** Fills every open order whose limit the latest price has reached. */
    void matchAll() {
        for (Order o : new ArrayList<>(orders)) if (o.status == OPEN) match(o);
    }

    private void match(Order o) {
        double last = o.sec.last;
        boolean fills = isMarketOrder(o.priceType) || (o.direction == 2 ? last >= o.price : last <= o.price);
        if (!fills) return;
        double price = isMarketOrder(o.priceType) ? last : o.price, amount = price * o.num;
        o.fare = totalFare(o.sec, amount);
        Pos pos = positions.computeIfAbsent(o.sec.key(), k -> new Pos(o.sec));
        if (o.direction == 2) {
            cash += amount - o.fare;
            pos.total -= o.num;
            if (pos.total <= 0) positions.remove(o.sec.key());
        } else {
            frozen -= o.freeze;
            o.freeze = 0;
            cash -= amount + o.fare;
            pos.cost = (pos.cost * pos.total + amount + o.fare) / (pos.total + o.num);
            pos.total += o.num;
            pos.enable += o.num;
        }
        cash = Market.round2(cash);
        o.dealNum = o.num;
        o.dealPrice = price;
        o.dealTime = System.currentTimeMillis();
        o.status = FILLED;
        if (onFill != null) onFill.accept(o);
    }

    double marketValue() {
        double v = 0;
        for (Pos p : positions.values()) v += p.total * p.sec.last;
        return Market.round2(v);
    }

    // ---- replies shaped as the app's beans

    /** TradeRecordBean / SimulateEntrustBean. */
    JSONObject orderJson(Order o, Market m) {
        JSONObject j = Market.id(o.sec);
        j.put("orderId", o.orderId);
        j.put("id", o.orderId);
        j.put("name", o.sec.name);
        j.put("currency", o.sec.currency);
        j.put("direction", o.direction);
        j.put("priceType", o.priceType);
        j.put("tradeType", 1);
        j.put("expireType", o.expireType);
        j.put("expireDate", o.expireDate);
        j.put("expireTime", Market.sec(expireTime(o.expireDate)));
        j.put("tradePrice", o.sec.text(o.price)); // the order lists show the prices as sent
        j.put("tradeNum", o.num);
        j.put("restNum", o.num - o.dealNum);
        j.put("dealNum", o.dealNum);
        j.put("dealPrice", o.dealNum > 0 ? o.sec.text(o.dealPrice) : null);
        j.put("dealTime", Market.sec(o.dealTime));
        j.put("tradeTime", Market.sec(o.tradeTime));
        j.put("status", o.status);
        j.put("tradeFreeze", o.freeze);
        j.put("tradeFare", Book.totalFare(o.sec, o.price * o.num));
        j.put("dealFare", o.fare);
        j.put("isFinance", 0);
        j.put("quote", m.quote(o.sec));
        return j;
    }

    /** An until-date order's last day (yyyy-MM-dd ...) as epoch milliseconds; 0 for other orders. */
    private static long expireTime(String date) {
        try {
            return date == null || date.length() < 10 ? 0 : java.time.LocalDate.parse(date.substring(0, 10)).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        } catch (java.time.format.DateTimeParseException e) {
            return 0;
        }
    }

    /** PositionBean / SimulatePositionBean. */
    JSONObject positionJson(Pos p, Market m) {
        Market.Sec s = p.sec;
        JSONObject j = Market.id(s);
        String cost = s.text(p.cost); // the position lists show the cost as sent
        double value = Market.round2(p.total * s.last), profit = Market.round2((s.last - p.cost) * p.total);
        j.put("id", String.valueOf(p.id));
        j.put("name", s.name);
        j.put("currency", s.currency);
        j.put("precision", s.precision);
        j.put("direction", 1);
        j.put("avgPrice", cost);
        j.put("costPrice", cost);
        j.put("latestPrice", s.text(s.last));
        j.put("prevClose", s.prevClose);
        j.put("totalNum", p.total);
        j.put("enableNum", p.enable);
        j.put("ableNum", p.enable);
        j.put("marketValue", value);
        j.put("profit", profit);
        j.put("profitRate", p.cost > 0 ? Market.round6(profit / (p.cost * p.total)) : 0);
        j.put("margin", 0);
        j.put("tradeType", 1); // a cash (long) holding: the account tab buys, sells and closes only tradeType 1 with direction 1
        j.put("isMargin", 0);
        j.put("isFinance", 0);
        j.put("splitsRecord", m.distributions(s).isEmpty() ? 0 : 1); // a bonus issue of the stock has records (/v1/asset/position/splits)
        j.put("time", String.valueOf(Market.sec(p.time)));
        j.put("quote", m.quote(s));
        return j;
    }

    JSONArray positionsJson(Market m) {
        JSONArray a = new JSONArray();
        for (Pos p : positions.values()) a.add(positionJson(p, m));
        return a;
    }

    /** Totals shared by AccountAssetBean and SimulateAssetBean. */
    JSONObject totals() {
        double value = marketValue(), total = Market.round2(cash + value), profit = Market.round2(total - initial);
        double posProfit = 0, posCost = 0, today = 0;
        for (Pos p : positions.values()) {
            posProfit += (p.sec.last - p.cost) * p.total;
            posCost += p.cost * p.total;
            today += (p.sec.last - p.sec.prevClose) * p.total;
        }
        JSONObject j = new JSONObject(true);
        j.put("assetId", assetId);
        j.put("currency", currency);
        j.put("type", region);
        j.put("totalAsset", total);
        j.put("totalMarketValue", value);
        j.put("totalProfit", profit);
        j.put("totalProfitRate", Market.round6(profit / initial));
        j.put("positionsProfit", Market.round2(posProfit));
        j.put("positionsProfitRate", posCost > 0 ? Market.round6(posProfit / posCost) : 0);
        j.put("todayProfit", Market.round2(today));
        j.put("todayProfitRate", Market.round6(today / initial));
        return j;
    }
}

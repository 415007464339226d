// Stand-in REST API of stubs/server: every endpoint of http/ApiService.kt at its path and method, answering in the app's {code, msg, data} envelope from in-memory state that the requests change.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;

final class Api {
    /** One request: its parameters (query, JSON body or form fields, merged), headers and uploaded parts. */
    static final class Req {
        String method, path, base;
        final JSONObject p = new JSONObject();
        final Map<String, String> headers = new HashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        /** True when the body came RSA-encrypted (text/plain): no private key exists, so it is never read. */
        boolean encrypted;
        String token;

        String str(String k) { Object v = p.get(k); return v == null ? null : v.toString(); }
        String str(String k, String def) { String v = str(k); return v == null || v.isEmpty() ? def : v; }
        String need(String k) {
            String v = str(k);
            if (v == null || v.isBlank()) throw new ApiError(400, "parameter error: " + k);
            return v;
        }
        int i(String k, int def) { String v = str(k); try { return v == null || v.isBlank() ? def : (int) Double.parseDouble(v); } catch (NumberFormatException e) { return def; } }
        double d(String k) { String v = str(k); try { return v == null || v.isBlank() ? 0 : Double.parseDouble(v); } catch (NumberFormatException e) { throw new ApiError(400, "parameter error: " + k); } }
        /** A list sent as a JSON array or as comma-separated text. */
        List<String> list(String k) {
            List<String> out = new ArrayList<>();
            Object v = p.get(k);
            if (v == null) return out;
            if (v instanceof List) { for (Object o : (List<?>) v) out.add(String.valueOf(o)); return out; }
            String s = v.toString().trim();
            if (s.startsWith("[")) { for (Object o : JSON.parseArray(s)) out.add(String.valueOf(o)); return out; }
            for (String x : s.split(",")) if (!x.isBlank()) out.add(x.trim());
            return out;
        }
    }

    private enum Need { NONE, USER, COUNTER }

    private record Route(Need need, Function<Req, Object> handler) {}

    private final Map<String, Route> routes = new HashMap<>();
    final Market m;
    private final Random rnd = new Random();

    // ---- state of the one demo account
    private final Set<String> tokens = new HashSet<>();
    final JSONObject user = new JSONObject(true);
    private String password = "demo1234", tradePassword, smsCode, account2faCode;
    private boolean destroyRequested, destroyNoticeGiven;
    private long counterUntil;
    private boolean counterPending2fa;
    private final Set<String> trustedDevices = new HashSet<>();
    private final String counterId = "80000001";
    private JSONObject pricedForm; // the order form last priced (order/check), read by an encrypted createOrder
    private int accountTypeStatus; // margin account: 0 not applied, 3 under review (the app reads 1 and 2 as held)
    private int points, signDays;
    private LocalDate lastSign;

    private static int seq = 1;
    private final List<JSONObject> watch = new ArrayList<>();
    private final List<JSONObject> history = new ArrayList<>();
    private final Map<Integer, JSONObject> warns = new LinkedHashMap<>();
    private final List<JSONObject> messages = new ArrayList<>();
    private final Map<String, Object> config = new HashMap<>();
    private final Map<String, List<JSONObject>> comments = new HashMap<>();
    private final List<JSONObject> devices = new ArrayList<>();
    private final List<JSONObject> ipoOrders = new ArrayList<>();
    private final Map<String, Book> real = new LinkedHashMap<>();
    private final Map<Integer, Book> simulated = new LinkedHashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final List<String> logUrls = new ArrayList<>(); // the uploaded log files the app reported (log/upload)
    private final long counterTtl = Long.getLong("stub.counterMinutes", 30) * Market.MIN;

    Api(Market m) {
        this.m = m;
        // There is one fixed demo user; its id, phone number and quote levels (HK 2, US and CN 1)
        // change only through the profile and changemobile posts below.
        user.put("id", 10001);
        user.put("account", "13800000000");
        user.put("countryCode", "86");
        user.put("nickname", "Demo");
        user.put("avatar", "");
        user.put("profiles", "");
        user.put("sex", 0);
        user.put("isOpen", true);
        user.put("isSetTradePass", false);
        user.put("isCheckTradePass", false);
        JSONObject level = new JSONObject(true);
        level.put("HK", o("level", 2));
        level.put("US", o("level", 1));
        level.put("CN", o("level", 1));
        user.put("level", level);
        JSONObject cash = m.data.getJSONObject("accounts"), cur = m.data.getJSONObject("currencies");
        int id = 1;
        for (String region : cash.keySet()) {
            real.put(region, new Book(id, region, cur.getString(region), cash.getDoubleValue(region), this::filled));
            simulated.put(100 + id, new Book(100 + id, region, cur.getString(region), cash.getDoubleValue(region), this::filled));
            id++;
        }
        JSONArray switches = new JSONArray();
        for (Object t : m.data.getJSONArray("messageTypes")) switches.add(o("type", ((JSONObject) t).getString("value"), "status", 1));
        config.put("message_switch", switches);
        for (Object o : m.data.getJSONArray("messages")) {
            JSONObject d = (JSONObject) o;
            message(d.getString("category"), d.getIntValue("type"), d.getString("title"), d.getString("content"), null);
        }
        routes();
    }

    /** Answers one request: {code, msg, data}; codes 400, 401, 402 and 500 also go out as the HTTP status. */
    synchronized JSONObject call(Req q) {
        Route r = routes.get(q.method + " " + q.path);
        if (r == null) throw new ApiError(404, "no such endpoint: " + q.method + " " + q.path);
        boolean loggedIn = q.token != null && tokens.contains(q.token);
        if (r.need != Need.NONE && !loggedIn) throw new ApiError(401, "Please log in");
        if (r.need == Need.COUNTER) {
            if (System.currentTimeMillis() > counterUntil) throw new ApiError(402, "Please log in to your trading account");
            counterUntil = System.currentTimeMillis() + counterTtl;
        }
        if (!loggedIn) q.token = null;
        JSONObject reply = new JSONObject(true);
        reply.put("code", 1);
        reply.put("msg", "success");
        reply.put("data", r.handler.apply(q));
        return reply;
    }

    /** Every second: fills open orders whose price has come and fires price alerts. */
    synchronized void onTick() {
        for (Book b : real.values()) b.matchAll();
        for (Book b : simulated.values()) b.matchAll();
        for (JSONObject w : warns.values()) checkWarn(w);
    }

    private void get(String path, Need need, Function<Req, Object> h) { routes.put("GET " + path, new Route(need, h)); }
    private void post(String path, Need need, Function<Req, Object> h) { routes.put("POST " + path, new Route(need, h)); }

    static JSONObject o(Object... kv) {
        JSONObject j = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) j.put((String) kv[i], kv[i + 1]);
        return j;
    }

    /** The page the request asks for (page from 1, pageSize). */
    static <T> List<T> slice(List<T> all, Req q, int defSize) {
        int page = Math.max(1, q.i("page", 1)), size = Math.max(1, q.i("pageSize", defSize));
        return new ArrayList<>(all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size)));
    }

    /** PageListBean: one page and the total count. */
    static JSONObject page(List<?> all, Req q, int defSize) {
        return o("list", new JSONArray(new ArrayList<>(slice(all, q, defSize))), "totalNum", all.size());
    }

    private static JSONObject trans(JSONObject d) { return o("en", d.getString("en"), "tc", d.getString("tc"), "zh_CN", d.getString("zh_CN")); }

    private Market.Sec sec(Req q) {
        Market.Sec s = q.str("instrument") != null ? m.byInstrument(q.str("instrument")) : m.sec(q.str("market"), q.str("symbol"));
        if (s == null) throw new ApiError(6, "No data for this security");
        return s;
    }

    private static String today() { return LocalDate.now().toString(); }

    private void routes() {
        userRoutes();
        listRoutes();
        tradeRoutes();
        simulateRoutes();
        marketRoutes();
        infoRoutes();
    }

    // ================================================================ account, sign-in, SMS

    private JSONObject userJson(String token) {
        JSONObject u = new JSONObject(true);
        u.putAll(user);
        if (token != null) u.put("token", token);
        return u;
    }

    private String newSms(String why) {
        // The code is only printed to the server's console and kept for lastSmsCode; no message
        // goes to any phone, whatever number the request names.
        smsCode = String.format("%06d", rnd.nextInt(1_000_000));
        System.out.println("[stub-server] SMS code for the demo account (" + why + "): " + smsCode);
        return smsCode;
    }

    /** The code last sent, for a test that plays the user reading the SMS. */
    synchronized String lastSmsCode() { return smsCode; }

    /** A readable captcha must be the code last sent; an encrypted body cannot be checked. */
    private void checkCaptcha(Req q, String key) {
        String c = q.str(key);
        if (q.encrypted || c == null) return;
        if (smsCode == null || !smsCode.equals(c)) throw new ApiError(0, "Wrong verification code");
    }

    private void recordDevice(Req q) {
        String id = q.headers.getOrDefault("x-custom-device-id", q.headers.getOrDefault("x-custom-device-name", "device"));
        JSONObject d = null;
        for (JSONObject x : devices) if (id.equals(x.getString("deviceId"))) d = x;
        long now = System.currentTimeMillis();
        if (d == null) {
            d = o("id", seq++, "userId", user.getIntValue("id"), "deviceId", id, "createTime", Market.sec(now));
            devices.add(0, d);
        }
        d.put("device", q.headers.get("x-custom-device-system"));
        d.put("deviceName", q.headers.getOrDefault("x-custom-device-name", "").replace("%20", " "));
        d.put("deviceModel", q.headers.get("x-custom-device-model"));
        d.put("deviceSystem", q.headers.get("x-custom-device-system"));
        // The login address and region are fixed values; the address the request actually came
        // from is not read.
        d.put("lastLoginIp", "127.0.0.1");
        d.put("lastLoginRegion", "localhost");
        d.put("lastLoginTime", Market.sec(now));
    }

    /*
     * Sign-in and account handlers. The app RSA-encrypts these POST bodies with the public key in
     * http/HttpLogInterceptor.kt, and no private key exists here (none is made), so they answer for
     * the one demo account without reading the body. Where a body arrives readable (plain JSON),
     * its checks are made: SMS code, passwords, nickname.
     */
    private Object login(Req q) {
        if (destroyRequested) {
            if (!destroyNoticeGiven) {
                destroyNoticeGiven = true;
                throw new ApiError(1010602, "This account is being deleted. Log in again to cancel the deletion.");
            }
            destroyRequested = false;
        }
        // No account name, password or SMS code is checked here, so any sign-in, readable or
        // encrypted, succeeds for the one demo account; the stored password is checked only by
        // changePwd and checkPassword on readable bodies.
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.add(token);
        recordDevice(q);
        return o("userinfo", userJson(token));
    }

    private void newPassword(Req q) {
        if (q.encrypted || q.str("newPwd") == null) return;
        if (q.str("reNewPwd") != null && !q.str("newPwd").equals(q.str("reNewPwd"))) throw new ApiError(0, "The passwords differ");
        password = q.str("newPwd");
    }

    private void userRoutes() {
        post("/user.v1/user/login", Need.NONE, this::login);
        post("/user.v1/user/mobilelogin", Need.NONE, this::login);
        post("/user.v1/user/register", Need.NONE, q -> {
            checkCaptcha(q, "captcha");
            if (!q.encrypted && q.str("password") != null) {
                if (q.str("repassword") != null && !q.str("password").equals(q.str("repassword"))) throw new ApiError(0, "The passwords differ");
                password = q.str("password");
            }
            return login(q);
        });
        // Observable calls (BaseSubscriber) reach onData only with data, so these answer an empty object.
        post("/user.v1/user/logout", Need.USER, q -> { tokens.remove(q.token); return o(); });
        post("/user.v1/user/login/renewal", Need.USER, q -> {
            tokens.remove(q.token);
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.add(token);
            return userJson(token);
        });
        // Forgotten (logged in) and reset (logged out) passwords: SetPasswordActivity sends newPwd and reNewPwd.
        post("/user.v1/user/forgetpwd", Need.NONE, q -> { checkCaptcha(q, "captcha"); newPassword(q); return o(); });
        post("/user.v1/user/resetpwd", Need.NONE, q -> {
            checkCaptcha(q, "captcha");
            newPassword(q);
            return o();
        });
        post("/user.v1/user/changePwd", Need.NONE, q -> {
            if (!q.encrypted) {
                if (q.str("oldPwd") != null && !password.equals(q.str("oldPwd"))) throw new ApiError(0, "Wrong password");
                checkCaptcha(q, "captcha");
                if (q.str("reNewPwd") != null && !q.need("newPwd").equals(q.str("reNewPwd"))) throw new ApiError(0, "The passwords differ");
                password = q.need("newPwd");
            }
            return null;
        });
        post("/user.v1/validate/checkPassword", Need.USER, q -> {
            if (!q.encrypted && !password.equals(q.need("password"))) throw new ApiError(0, "Wrong password");
            return null;
        });
        post("/user.v1/user/trade/pwd/set", Need.USER, q -> {
            checkCaptcha(q, "captcha");
            if (!q.encrypted) tradePassword = q.str("password", q.str("newPwd"));
            user.put("isSetTradePass", true);
            user.put("isCheckTradePass", true); // the app unlocks the order screen on setting it, as after a check
            return null;
        });
        post("/user.v1/user/trade/pwd/change", Need.USER, q -> {
            checkCaptcha(q, "captcha");
            if (!q.encrypted) {
                if (q.str("oldPwd") != null && tradePassword != null && !tradePassword.equals(q.str("oldPwd"))) throw new ApiError(0, "Wrong trade password");
                tradePassword = q.str("newPwd", q.str("password"));
            }
            user.put("isSetTradePass", true);
            return null;
        });
        post("/user.v1/user/trade/pwd/check", Need.USER, q -> {
            if (!user.getBooleanValue("isSetTradePass")) throw new ApiError(0, "Set a trade password first");
            if (!q.encrypted && tradePassword != null && !tradePassword.equals(q.need("password"))) throw new ApiError(0, "Wrong trade password");
            user.put("isCheckTradePass", true);
            return null;
        });
        post("/user.v1/user/profile", Need.USER, q -> {
            if (!q.encrypted) {
                if (q.p.containsKey("nickname") && q.str("nickname").isBlank()) throw new ApiError(0, "Enter a nickname");
                for (String k : new String[]{"nickname", "avatar", "sex", "profiles"}) if (q.p.containsKey(k)) user.put(k, q.p.get(k));
            }
            return null;
        });
        post("/user.v1/user/changemobile", Need.USER, q -> {
            checkCaptcha(q, "captcha");
            if (!q.encrypted && q.str("mobile") != null) user.put("account", q.str("mobile"));
            return null;
        });
        get("/user.v1/user/index", Need.USER, q -> userJson(null));
        get("/user.v1/destroy/submit", Need.USER, q -> {
            destroyRequested = true;
            destroyNoticeGiven = false;
            tokens.clear();
            return null;
        });
        post("/system.v1/sms/send/mobile", Need.NONE, q -> { newSms(q.str("event", "mobile")); return null; });
        post("/system.v1/sms/send/user", Need.USER, q -> { newSms(q.str("event", "user")); return null; });
        post("/system.v1/sms/check/mobile", Need.NONE, q -> { checkCaptcha(q, "captcha"); return null; });
        post("/system.v1/sms/check/user", Need.USER, q -> { checkCaptcha(q, "captcha"); return null; });

        // Trading-account (counter) session: 402 once it lapses; 2FA on devices not yet trusted.
        post("/user.v1/account/login", Need.USER, q -> {
            String device = q.headers.getOrDefault("x-custom-device-id", q.headers.getOrDefault("user-agent", ""));
            boolean need2fa = !trustedDevices.contains(device);
            counterPending2fa = need2fa;
            if (!need2fa) counterUntil = System.currentTimeMillis() + counterTtl;
            return counterJson(need2fa);
        });
        post("/user.v1/account/send/2fa", Need.USER, q -> {
            if (!counterPending2fa) throw new ApiError(0, "Log in to the trading account first");
            account2faCode = newSms("trading-account 2FA");
            return null;
        });
        post("/user.v1/account/login/2fa", Need.USER, q -> {
            if (!counterPending2fa) throw new ApiError(0, "Log in to the trading account first");
            // The 2FA code is compared only when the body is readable and has a token field; an
            // encrypted body, or one without a token, trusts the device with no code checked.
            if (!q.encrypted && q.str("token") != null && !q.str("token").equals(account2faCode)) throw new ApiError(0, "Wrong verification code");
            counterPending2fa = false;
            trustedDevices.add(q.headers.getOrDefault("x-custom-device-id", q.headers.getOrDefault("user-agent", "")));
            counterUntil = System.currentTimeMillis() + counterTtl;
            return counterJson(false);
        });
        // The request body is ignored: this reset only ends the trading session and stores no new
        // password, and change/pass below ignores its body and changes nothing either.
        post("/user.v1/account/reset/pass", Need.USER, q -> { counterUntil = 0; return counterJson(false); });
        post("/user.v1/account/change/pass", Need.USER, q -> counterJson(false));
        post("/user.v1/account/logout", Need.USER, q -> { counterUntil = 0; return null; });
        // Accepted without reading or storing anything from the request.
        post("/api/account/setpwd", Need.USER, q -> null);
        get("/user.v1/counter/info/supplement/need", Need.USER, q -> o("needSupplement", user.getIntValue("needSupplement"))); // 0 unless the account's real-name info was asked for again
        get("/user.v1/counter/list", Need.USER, q -> o("list", List.of(o("accountId", counterId)), "totalNum", 1));
        get("/user.v1/device/list", Need.USER, q -> o("list", devices));

        get("/active.v1/integration/getSignInfo", Need.USER, q -> o("isSign", today().equals(String.valueOf(lastSign)), "signDays", signDays, "points", points));
        post("/active.v1/integration/signIn", Need.USER, q -> {
            LocalDate now = LocalDate.now();
            if (now.equals(lastSign)) throw new ApiError(0, "Already signed in today");
            signDays = now.minusDays(1).equals(lastSign) ? signDays + 1 : 1;
            lastSign = now;
            points += 10;
            return null;
        });
    }

    private static JSONObject counterJson(boolean need2fa) {
        // Internet trading is always allowed, and a password change is never required or
        // suggested; only need2fa and the SMS method that goes with it vary.
        return o("isNeed2Fa", need2fa, "isAllowInternetTrade", true, "auth2FaMethod", need2fa ? "SMS" : null,
                "isRemainChangePassword", false, "isForceChangePassword", false);
    }

    // ================================================================ watch list, search history, alerts, messages, comments, settings

    private JSONObject findWatch(Market.Sec s) {
        for (JSONObject w : watch) if (w.getString("market").equals(s.market) && w.getString("symbol").equals(s.symbol)) return w;
        return null;
    }

    private JSONObject addWatch(Market.Sec s) {
        JSONObject w = findWatch(s);
        if (w != null) return w;
        w = o("id", String.valueOf(seq++), "market", s.market, "securityType", s.type, "symbol", s.symbol, "sort", 0, "putSort", 0, "createTime", System.currentTimeMillis());
        watch.add(0, w);
        for (int i = 0; i < watch.size(); i++) watch.get(i).put("sort", i + 1);
        return w;
    }

    private JSONObject optional(JSONObject w) {
        Market.Sec s = m.sec(w.getString("market"), w.getString("symbol"));
        JSONObject j = m.stock(s);
        j.put("id", w.getString("id"));
        j.put("sort", w.getIntValue("sort"));
        j.put("putSort", w.getIntValue("putSort"));
        // isNotice is always 0 and marketStatus always 2, whatever the security's market or the
        // time of day.
        j.put("isNotice", 0);
        j.put("isWarning", warnOf(s) != null);
        j.put("isSupportFinance", s.def.getBooleanValue("margin"));
        j.put("isSupportShort", s.def.getBooleanValue("margin"));
        j.put("marketStatus", 2);
        return j;
    }

    private JSONObject warnOf(Market.Sec s) {
        for (JSONObject w : warns.values()) if (w.getString("market").equals(s.market) && w.getString("symbol").equals(s.symbol)) return w;
        return null;
    }

    private void listRoutes() {
        get("/user.v1/optional/index", Need.USER, q -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject w : watch) if (Market.inRegion(w.getString("market"), q.str("marketType"))) list.add(w);
            list.sort(Comparator.comparingInt((JSONObject w) -> w.getIntValue("putSort") > 0 ? 0 : 1)
                    .thenComparingInt(w -> w.getIntValue("putSort") > 0 ? w.getIntValue("putSort") : w.getIntValue("sort")));
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject w : list) out.add(optional(w));
            return page(out, q, 1000);
        });
        post("/user.v1/optional/insert", Need.USER, q -> {
            Market.Sec s = m.sec(q.need("market"), q.need("symbol"));
            if (s == null) throw new ApiError(0, "No such security");
            if (findWatch(s) != null) throw new ApiError(0, "Already in the watch list");
            return o("optionId", addWatch(s).getString("id"));
        });
        post("/user.v1/optional/batch/insert", Need.USER, q -> {
            List<Market.Sec> list = m.byInstruments(String.join(",", q.list("instruments")));
            if (list.isEmpty()) throw new ApiError(400, "parameter error: instruments");
            for (Market.Sec s : list) addWatch(s);
            return null;
        });
        post("/user.v1/optional/delete", Need.USER, q -> {
            List<String> ids = q.list("id");
            if (ids.isEmpty()) throw new ApiError(400, "parameter error: id");
            watch.removeIf(w -> ids.contains(w.getString("id")));
            return null;
        });
        post("/user.v1/optional/sort", Need.USER, q -> {
            List<String> ids = q.list("sort");
            for (JSONObject w : watch) { int i = ids.indexOf(w.getString("id")); if (i >= 0) w.put("sort", i + 1); }
            watch.sort(Comparator.comparingInt(w -> w.getIntValue("sort")));
            return null;
        });
        post("/user.v1/optional/putSort", Need.USER, q -> {
            List<String> ids = q.list("putSort");
            for (JSONObject w : watch) w.put("putSort", ids.indexOf(w.getString("id")) + 1);
            return null;
        });
        get("/user.v1/optional/recommend/list", Need.NONE, q -> {
            List<JSONObject> out = new ArrayList<>();
            for (Market.Sec s : m.secs.values()) {
                if (s.def.getBooleanValue("popular") && findWatch(s) == null && Market.inRegion(s.market, q.str("marketType"))) {
                    JSONObject j = m.stock(s);
                    j.put("id", s.key());
                    out.add(j);
                }
            }
            return page(out, q, 20);
        });

        get("/user.v1/search/history", Need.USER, q -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject h : history) {
                JSONObject j = m.stock(m.sec(h.getString("market"), h.getString("symbol")));
                j.put("id", h.getString("id"));
                out.add(j);
            }
            return page(out, q, 20);
        });
        post("/user.v1/search/history", Need.USER, q -> {
            Market.Sec s = m.sec(q.need("market"), q.need("symbol"));
            if (s == null) throw new ApiError(0, "No such security");
            history.removeIf(h -> h.getString("market").equals(s.market) && h.getString("symbol").equals(s.symbol));
            history.add(0, o("id", String.valueOf(seq++), "market", s.market, "symbol", s.symbol));
            while (history.size() > 20) history.remove(history.size() - 1);
            return null;
        });
        post("/user.v1/search/delete", Need.USER, q -> {
            String id = q.str("id");
            if (id == null || id.isBlank()) history.clear();
            else history.removeIf(h -> h.getString("id").equals(id));
            return null;
        });

        get("/user.v1/warn/warnList", Need.USER, q -> {
            JSONArray list = new JSONArray();
            for (JSONObject w : warns.values()) {
                Market.Sec s = m.sec(w.getString("market"), w.getString("symbol"));
                if (!Market.inRegion(s.market, q.str("marketType"))) continue;
                JSONObject j = m.stock(s);
                j.put("id", w.getIntValue("id"));
                j.put("targetUpPrice", w.getDoubleValue("targetHigh"));
                j.put("targetDownPrice", w.getDoubleValue("targetLow"));
                j.put("targetUpGain", w.getDoubleValue("dayGain"));
                j.put("targetDownGain", w.getDoubleValue("dayDecline"));
                list.add(j);
            }
            return page(list, q, 20);
        });
        get("/user.v1/warn/getWarn", Need.USER, q -> {
            JSONObject w = q.i("warnId", 0) > 0 ? warns.get(q.i("warnId", 0)) : warnOf(sec(q));
            if (w == null) return null;
            return o("id", w.getIntValue("id"), "targetHigh", w.getDoubleValue("targetHigh"), "targetLow", w.getDoubleValue("targetLow"),
                    "dayGain", w.getDoubleValue("dayGain"), "dayDecline", w.getDoubleValue("dayDecline"));
        });
        post("/user.v1/warn/setWarn", Need.USER, q -> {
            Market.Sec s = sec(q);
            double high = q.d("targetHigh"), low = q.d("targetLow"), gain = q.d("dayGain") / 100, decline = q.d("dayDecline") / 100;
            if (high == 0 && low == 0 && gain == 0 && decline == 0) throw new ApiError(0, "Set at least one alert");
            if (high != 0 && high <= s.last) throw new ApiError(0, "The target high must be above the latest price");
            if (low != 0 && low >= s.last) throw new ApiError(0, "The target low must be below the latest price");
            JSONObject w = q.i("warnId", 0) > 0 ? warns.get(q.i("warnId", 0)) : warnOf(s);
            if (w == null) {
                w = o("id", seq++, "market", s.market, "symbol", s.symbol);
                warns.put(w.getIntValue("id"), w);
            }
            w.putAll(o("targetHigh", high, "targetLow", low, "dayGain", gain, "dayDecline", decline, "fired", new JSONArray()));
            return null;
        });
        post("/user.v1/warn/delete", Need.USER, q -> {
            List<String> ids = q.list("id");
            if (ids.isEmpty()) throw new ApiError(400, "parameter error: id");
            for (String id : ids) warns.remove((int) Double.parseDouble(id));
            return null;
        });

        get("/user.v1/message/summary", Need.USER, q -> {
            int n = 0;
            for (JSONObject x : messages) if (x.getIntValue("status") == 0) n++;
            return o("unReadCount", n, "count", n);
        });
        get("/user.v1/message/type/list", Need.USER, q -> {
            JSONArray list = new JSONArray();
            for (Object t : m.data.getJSONArray("messageTypes")) {
                String type = ((JSONObject) t).getString("value");
                JSONObject j = o("type", type, "unReadCount", 0, "icon", q.base + "/static/message-" + type + ".png");
                for (JSONObject x : messages) {
                    if (!x.getString("category").equals(type)) continue;
                    if (x.getIntValue("status") == 0) j.put("unReadCount", j.getIntValue("unReadCount") + 1);
                    if (!j.containsKey("content")) { j.put("content", x.getString("content")); j.put("pushTime", x.getLongValue("pushTime")); }
                }
                list.add(j);
            }
            return o("list", list, "totalNum", list.size());
        });
        get("/user.v1/message/list", Need.USER, q -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject x : messages) if (q.str("type") == null || x.getString("category").equals(q.str("type"))) list.add(x);
            JSONObject page = page(list, q, 20);
            JSONArray copy = JSON.parseArray(page.getJSONArray("list").toJSONString()); // reply shows the marks as they were
            for (Object x : page.getJSONArray("list")) ((JSONObject) x).put("status", 1);
            page.put("list", copy);
            return page;
        });
        post("/user.v1/message/read/all", Need.USER, q -> { for (JSONObject x : messages) x.put("status", 1); return null; });

        get("/user.v1/config/info", Need.USER, q -> o("key", q.need("key"), "value", config.get(q.str("key"))));
        post("/user.v1/config/update", Need.USER, q -> {
            String key = q.need("key");
            Object v = q.p.get("value");
            config.put(key, v instanceof String && ((String) v).startsWith("[") ? JSON.parse((String) v) : v);
            return null;
        });

        get("/user.v1/comment/index", Need.NONE, q -> {
            List<JSONObject> list = comments.getOrDefault(q.str("market") + "|" + q.str("symbol"), List.of());
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : list) {
                JSONObject j = o();
                j.putAll(c);
                JSONArray likes = c.getJSONArray("likes");
                j.remove("likes");
                j.put("fabulousNum", likes.size());
                j.put("isFabulous", q.token != null && likes.contains(user.getIntValue("id")) ? 1 : 0);
                out.add(j);
            }
            return page(out, q, 20);
        });
        post("/user.v1/comment/setComment", Need.USER, q -> {
            Market.Sec s = sec(q);
            String content = q.str("content", "");
            if (content.isBlank()) throw new ApiError(0, "Enter a comment");
            JSONObject c = o("id", seq++, "content", content, "createTime", Market.sec(System.currentTimeMillis()), "userId", user.getIntValue("id"),
                    "userInfo", author(), "image", q.list("image"), "reply", new JSONArray(), "likes", new JSONArray());
            comments.computeIfAbsent(s.key(), k -> new ArrayList<>()).add(0, c);
            return null;
        });
        post("/user.v1/comment/setReply", Need.USER, q -> {
            JSONObject c = comment(q.i("commentId", 0));
            String content = q.str("content", "");
            if (content.isBlank()) throw new ApiError(0, "Enter a reply");
            JSONObject to = o("id", q.i("toUid", c.getIntValue("userId")), "nickname", null, "avatar", null);
            for (Object r : c.getJSONArray("reply")) if (((JSONObject) r).getIntValue("id") == q.i("replyId", -1)) to = ((JSONObject) r).getJSONObject("fromUser");
            if (to.getIntValue("id") == c.getIntValue("userId")) to = c.getJSONObject("userInfo");
            c.getJSONArray("reply").add(o("id", seq++, "content", content, "fromUser", author(), "replyUser", to, "toUid", to.getIntValue("id"), "createTime", Market.sec(System.currentTimeMillis())));
            return null;
        });
        post("/user.v1/comment/giveFabulous", Need.USER, q -> {
            JSONArray likes = comment(q.i("commentId", 0)).getJSONArray("likes");
            Integer me = user.getIntValue("id");
            if (!likes.remove(me)) likes.add(me);
            return null;
        });
    }

    private JSONObject author() { return o("id", user.getIntValue("id"), "nickname", user.getString("nickname"), "avatar", user.getString("avatar")); }

    private JSONObject comment(int id) {
        for (List<JSONObject> list : comments.values()) for (JSONObject c : list) if (c.getIntValue("id") == id) return c;
        throw new ApiError(0, "No such comment");
    }

    /** Adds a message, unless its kind is switched off in the push settings. */
    private void message(String category, int type, String title, String content, Market.Sec s) {
        Object switches = config.get("message_switch");
        if (switches instanceof List) {
            for (Object o : (List<?>) switches) {
                JSONObject j = (JSONObject) JSON.toJSON(o);
                if (category.equals(j.getString("type")) && j.getIntValue("status") != 1) return;
            }
        }
        long now = Market.sec(System.currentTimeMillis());
        JSONObject x = o("id", seq++, "category", category, "type", type, "messageType", type, "pushType", type, "title", title, "content", content,
                "status", 0, "pushTime", now, "createTime", now);
        if (s != null) x.putAll(o("market", s.market, "symbol", s.symbol, "name", s.name, "securityType", String.valueOf(s.type)));
        messages.add(0, x);
    }

    private void checkWarn(JSONObject w) {
        Market.Sec s = m.sec(w.getString("market"), w.getString("symbol"));
        JSONArray fired = w.getJSONArray("fired");
        double gain = (s.last - s.prevClose) / s.prevClose;
        String[][] checks = {
                {"targetHigh", w.getDoubleValue("targetHigh") > 0 && s.last >= w.getDoubleValue("targetHigh") ? "rose to " + s.last : null},
                {"targetLow", w.getDoubleValue("targetLow") > 0 && s.last <= w.getDoubleValue("targetLow") ? "fell to " + s.last : null},
                {"dayGain", w.getDoubleValue("dayGain") > 0 && gain >= w.getDoubleValue("dayGain") ? "is up " + Market.round2(gain * 100) + "% today" : null},
                {"dayDecline", w.getDoubleValue("dayDecline") > 0 && -gain >= w.getDoubleValue("dayDecline") ? "is down " + Market.round2(-gain * 100) + "% today" : null}};
        for (String[] c : checks) {
            if (c[1] != null && !fired.contains(c[0])) {
                fired.add(c[0]);
                message("stock_news", 5, s.name + " price alert", s.name + " (" + s.symbol + ") " + c[1], s);
            }
        }
    }

    private void filled(Book.Order o) {
        String side = o.direction == 2 ? "Sold" : "Bought";
        message("trade_notice", 4, "Order filled", side + " " + (long) o.num + " " + o.sec.name + " at " + o.dealPrice, o.sec);
    }

    // ================================================================ real trading (trading-account session)

    private Book book(Market.Sec s) { return real.get(s.region()); }

    private Book realBook(Req q) {
        Book b = real.get(Market.region(q.str("marketType", "HK")));
        if (b == null) throw new ApiError(400, "parameter error: marketType");
        return b;
    }

    private Book.Order findOrder(Map<?, Book> books, String orderId) {
        for (Book b : books.values()) for (Book.Order o : b.orders) if (o.orderId.equals(orderId)) return o;
        throw new ApiError(0, "No such order");
    }

    private Book bookOf(Map<?, Book> books, Book.Order o) {
        for (Book b : books.values()) if (b.orders.contains(o)) return b;
        throw new ApiError(0, "No such order");
    }

    /** OrderTradeBean: what the order screen may send, and what the account can spend or sell. */
    private JSONObject orderInfo(Book b, Market.Sec s, int direction) {
        Book.Pos pos = b.positions.get(s.key());
        JSONObject userPart = o("enableBalance", b.available(), "ablePower", b.available(), "assetType", 1,
                "restNum", pos == null ? "0" : String.valueOf((long) pos.enable), "direction", direction, "tradeType", 1);
        // Only limit (1) and market (2) price types are offered, although the enum endpoint also
        // lists the auction types 5 and 6.
        JSONArray types = new JSONArray();
        JSONArray dirs = new JSONArray();
        dirs.add(o("direction", 1));
        dirs.add(o("direction", 2));
        JSONArray allExpire = new JSONArray();
        for (int e = 1; e <= 3; e++) allExpire.add(o("expireType", e));
        types.add(o("priceType", 1, "isDefault", true, "name", "Limit", "allowExpireTypeList", allExpire, "allowDirectionList", dirs));
        types.add(o("priceType", 2, "isDefault", false, "name", "Market", "allowExpireTypeList", List.of(o("expireType", 1)), "allowDirectionList", dirs));
        // OrderTradeBean holds user and config; the order screen also reads them at the top level as orderUser and allowPriceTypeList
        return o("user", userPart, "config", o("allowPriceTypeList", types), "orderUser", userPart, "allowPriceTypeList", types);
    }

    private Book.Order place(Book b, Req q) {
        Market.Sec s = sec(q);
        int direction = q.i("direction", 1), priceType = q.i("priceType", 1);
        if (direction != 1 && direction != 2) throw new ApiError(400, "parameter error: direction");
        double num = q.d("tradeNum");
        return b.place(s, direction, priceType, Book.isMarketOrder(priceType) ? 0 : q.d("tradePrice"), num, q.i("expireType", 1), q.str("expireDate"));
    }

    private JSONObject records(Book b, List<Book.Order> list) {
        JSONArray a = new JSONArray();
        for (Book.Order o : list) a.add(b.orderJson(o, m));
        return o("list", a);
    }

    private List<Book.Order> between(Book b, String start, String end, int status) {
        ZoneId zone = ZoneId.systemDefault();
        long from = start == null ? 0 : LocalDate.parse(start).atStartOfDay(zone).toInstant().toEpochMilli();
        long to = end == null ? Long.MAX_VALUE : LocalDate.parse(end).plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli();
        List<Book.Order> out = new ArrayList<>();
        for (Book.Order o : b.orders) if (o.tradeTime >= from && o.tradeTime < to && (status <= 0 || o.status == status)) out.add(o);
        return out;
    }

    private void tradeRoutes() {
        // Observable calls (BaseSubscriber) reach onData only with data, so the order, IPO and upgrade posts answer an empty object.
        get("/order.v1/validate/checkAssetAccount", Need.COUNTER, q -> null);
        get("/order.v1/asset/list", Need.COUNTER, q -> {
            JSONArray list = new JSONArray();
            for (Book b : real.values()) if (q.str("currency") == null || q.str("currency").equals(b.currency))
                list.add(o("assetType", b.assetId, "clientId", counterId, "enableBalance", b.available(), "currency", b.currency));
            return o("list", list);
        });
        get("/order.v1/asset/summary", Need.COUNTER, q -> {
            Book b = realBook(q);
            JSONObject sum = b.totals();
            sum.putAll(o("enableBalance", b.available(), "frozenBalance", Market.round2(b.frozen), "ablePower", String.valueOf(b.available()),
                    "financeAmount", 0, "loanLimit", 0, "clientId", counterId));
            return o("assetSummary", sum, "positionList", b.positionsJson(m));
        });
        get("/order.v1/asset/upgrade", Need.USER, q -> o("list", List.of(
                o("type", 1, "name", "Cash account", "desc", "Trade with your own funds.", "status", 1, "statusStr", "Opened"),
                o("type", 2, "name", "Margin account", "desc", "Borrow against your holdings.", "status", accountTypeStatus,
                        "statusStr", accountTypeStatus == 3 ? "Under review" : "Not opened")), "totalNum", 2));
        post("/order.v1/asset/upgrade", Need.USER, q -> {
            if (accountTypeStatus == 3) throw new ApiError(0, "The upgrade is already under review");
            accountTypeStatus = 3;
            return o();
        });
        get("/order.v1/order/createOrder", Need.COUNTER, q -> { Market.Sec s = sec(q); return orderInfo(book(s), s, q.i("direction", 1)); });
        post("/order.v1/order/createOrder", Need.COUNTER, q -> {
            // The order screen sends this body encrypted; the order it places is the form it last
            // priced in plain (order/check with the typed price and quantity), plus the price type.
            if (q.encrypted) {
                if (pricedForm == null) throw new ApiError(0, "Enter a price and a quantity");
                q.p.putAll(pricedForm);
            }
            Market.Sec s = sec(q);
            if (!user.getBooleanValue("isOpen")) throw new ApiError(0, "Open a securities account first");
            place(book(s), q);
            return o();
        });
        post("/order.v1/order/cancelOrder", Need.COUNTER, q -> {
            Book.Order o = findOrder(real, q.need("orderId"));
            bookOf(real, o).cancel(o.orderId);
            return o();
        });
        get("/order.v1/order/amendOrder", Need.COUNTER, q -> {
            Book.Order o = findOrder(real, q.need("orderId"));
            JSONObject info = orderInfo(bookOf(real, o), o.sec, o.direction);
            info.getJSONObject("user").put("restNum", String.valueOf((long) (o.num - o.dealNum)));
            return info;
        });
        post("/order.v1/order/amendOrder", Need.COUNTER, q -> {
            Book.Order o = findOrder(real, q.need("orderId"));
            bookOf(real, o).amend(o.orderId, q.d("amendPrice"), q.d("amendNum"));
            return o();
        });
        post("/order.v1/order/check", Need.USER, q -> {
            Market.Sec s = sec(q);
            // The quantity typed in the form comes as text; the screen also prices the most it can buy
            // (a number) after each price change, which is a figure shown, not the order.
            if (!(q.p.get("tradeNum") instanceof Number)) pricedForm = new JSONObject(q.p);
            double amount = q.d("tradePrice") * q.d("tradeNum");
            if (amount <= 0) throw new ApiError(0, "Enter a price and a quantity");
            double[] f = Book.fare(s, amount);
            return o("fareInfo", o("commission", String.valueOf(f[0]), "charge", String.valueOf(f[1]), "other", String.valueOf(f[2])),
                    "totalFare", String.valueOf(Book.totalFare(s, amount)));
        });
        get("/order.v1/tradeRecord/record/today", Need.COUNTER, q -> {
            Book b = realBook(q);
            return records(b, between(b, today(), today(), q.i("status", 0)));
        });
        get("/order.v1/tradeRecord/record", Need.COUNTER, q -> {
            Book b = realBook(q);
            List<Book.Order> list = between(b, q.str("startDate"), q.str("endDate"), q.i("status", 0));
            return records(b, slice(list, q, 20));
        });
        get("/v1/asset/position/splits", Need.COUNTER, q -> {
            // SplitsRecordBean: what each bonus issue of the stock does to the position (type 3, bonus shares: the only kind of the data)
            Book.Pos p = null;
            for (Book b : real.values()) for (Book.Pos x : b.positions.values()) if (String.valueOf(x.id).equals(q.need("positionsId"))) p = x;
            if (p == null) throw new ApiError(0, "No such position");
            JSONArray list = new JSONArray();
            for (JSONObject a : m.distributions(p.sec)) {
                double cash = a.getDoubleValue("dividend"), bonus = a.getDoubleValue("bonusShares"), after = Math.floor(p.total * (1 + bonus));
                list.add(o("type", 3, "registerNum", String.valueOf((long) p.total), "paymentNum", String.valueOf((long) after),
                        "registerPrice", p.sec.text(p.cost), "paymentPrice", p.sec.text((p.cost - cash) * p.total / after),
                        "dealTime", String.valueOf(Market.sec(m.sessionStart + a.getLongValue("days") * Market.DAY)), "scheme", a.getString("text")));
            }
            return o("list", list);
        });

        // IPO subscriptions
        post("/order.v1/IPO/create", Need.COUNTER, q -> {
            JSONObject ipo = ipo(q.need("symbol"));
            if (ipoPhase(ipo) != 0) throw new ApiError(0, "Subscription has closed");
            for (JSONObject r : ipoOrders) if (r.getString("symbol").equals(ipo.getString("symbol")) && r.getIntValue("status") == 1) throw new ApiError(0, "Already subscribed");
            int num = q.i("tradeNum", 0);
            if (num <= 0 || num % ipo.getIntValue("lotSize") != 0) throw new ApiError(0, "Quantity must be a multiple of the lot size " + ipo.getIntValue("lotSize"));
            JSONObject r = o("orderId", String.valueOf(200000 + seq++), "market", ipo.getString("market"), "securityType", "1", "symbol", ipo.getString("symbol"),
                    "name", ipo.getString("name"), "currency", ipo.getString("currency"), "createTime", Market.sec(System.currentTimeMillis()),
                    "applyType", q.i("isFinance", 0) == 1 ? 2 : 1, "financeRatio", q.d("financeRatio"), "status", 1);
            subscribe(r, num, ipo);
            ipoOrders.add(0, r);
            return o();
        });
        post("/order.v1/IPO/amend", Need.COUNTER, q -> {
            JSONObject r = ipoOrder(q);
            if (r.getIntValue("status") != 1 || ipoPhase(ipo(r.getString("symbol"))) != 0) throw new ApiError(0, "This subscription can no longer change");
            real.get("HK").frozen -= r.getDoubleValue("applyAmount") + r.getDoubleValue("applyFare");
            int num = q.i("tradeNum", 0);
            if (num <= 0 || num % ipo(r.getString("symbol")).getIntValue("lotSize") != 0) throw new ApiError(0, "Enter a valid quantity");
            subscribe(r, num, ipo(r.getString("symbol")));
            return o();
        });
        post("/order.v1/IPO/cancel", Need.COUNTER, q -> {
            JSONObject r = ipoOrder(q);
            if (r.getIntValue("status") != 1 || ipoPhase(ipo(r.getString("symbol"))) != 0) throw new ApiError(0, "This subscription can no longer be cancelled");
            real.get("HK").frozen -= r.getDoubleValue("applyAmount") + r.getDoubleValue("applyFare");
            r.put("status", 6);
            return o();
        });
        get("/order.v1/IPO/record", Need.COUNTER, q -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject r : ipoOrders) list.add(ipoRecord(r));
            return page(list, q, 20);
        });
        get("/order.v1/IPO/record/info", Need.COUNTER, q -> ipoRecord(ipoOrder(q)));
        get("/order.v1/IPO/record/detail", Need.COUNTER, q -> {
            JSONObject r = ipoRecord(ipoOrder(q));
            r.put("ipoInfo", ipoJson(ipo(r.getString("symbol")), q));
            return r;
        });
    }

    private void subscribe(JSONObject r, int num, JSONObject ipo) {
        // Fares are fixed: 50 for a cash subscription and 100 for a financed one, the same
        // cashFare and financeFare that ipoJson advertises. The financed part is amount × (1 −
        // 1/financeRatio): with a ratio of 10, an amount of 10000 gives 9000, and a ratio of 1 or
        // less gives 0.
        double amount = Market.round2(num * ipo.getDoubleValue("maxPrice") * 1.010077), fare = r.getIntValue("applyType") == 2 ? 100 : 50;
        Book hk = real.get("HK");
        if (amount + fare > hk.available()) throw new ApiError(0, "Not enough buying power");
        hk.frozen += amount + fare;
        r.putAll(o("applyNum", num, "applyAmount", amount, "applyFare", fare,
                "financeAmount", r.getIntValue("applyType") == 2 ? Market.round2(amount * (1 - 1 / Math.max(1, r.getDoubleValue("financeRatio")))) : 0));
    }

    private JSONObject ipoOrder(Req q) {
        for (JSONObject r : ipoOrders) {
            if (q.str("orderId") != null ? r.getString("orderId").equals(q.str("orderId")) : r.getString("symbol").equals(q.str("symbol")) && r.getIntValue("status") == 1) return r;
        }
        throw new ApiError(0, "No such subscription");
    }

    /** SubscribeRecordBean; after the listing date each subscription is settled as allotted (8) or not (10). */
    private JSONObject ipoRecord(JSONObject r) {
        JSONObject ipo = ipo(r.getString("symbol"));
        long publish = m.sessionStart + (ipo.getLongValue("listingDays") - 1) * Market.DAY;
        if (r.getIntValue("status") == 1 && System.currentTimeMillis() >= publish) {
            // Allotment is not a ballot. The parity of the order id's hash decides it, so the same
            // order id always gets the same result, and an allotted subscription gets exactly one
            // lot at the maximum price, whatever quantity was applied for.
            boolean allotted = Math.abs(r.getString("orderId").hashCode()) % 2 == 0;
            double lot = ipo.getDoubleValue("lotSize"), cost = lot * ipo.getDoubleValue("maxPrice");
            Book hk = real.get("HK");
            hk.frozen -= r.getDoubleValue("applyAmount") + r.getDoubleValue("applyFare");
            hk.cash -= r.getDoubleValue("applyFare") + (allotted ? cost : 0);
            r.putAll(o("status", allotted ? 8 : 10, "allottedNum", allotted ? lot : 0, "dealTime", Market.sec(publish),
                    "refundAmount", String.valueOf(Market.round2(r.getDoubleValue("applyAmount") - (allotted ? cost : 0)))));
        }
        JSONObject j = o();
        j.putAll(r);
        j.put("publishTime", Market.sec(publish));
        return j;
    }

    // ================================================================ simulated trading

    private Book sim(Req q) {
        Book b = simulated.get(q.i("assetId", -1));
        if (b == null) throw new ApiError(0, "No such simulated account");
        return b;
    }

    private JSONObject simAsset(Book b) {
        // matchId 0, no matchInfo and status 2 are the same fixed values for every simulated
        // account.
        return o("assetId", b.assetId, "type", b.region, "currency", b.currency, "availableAsset", b.available(), "matchId", 0, "matchInfo", null, "status", 2);
    }

    private void simulateRoutes() {
        get("/simulate.v1/asset/list", Need.USER, q -> {
            JSONArray list = new JSONArray();
            String type = q.str("assetType", q.str("marketType"));
            for (Book b : simulated.values()) {
                if ((type == null || b.region.equals(Market.region(type))) && (q.i("assetId", -1) <= 0 || b.assetId == q.i("assetId", -1))) list.add(simAsset(b));
            }
            return o("list", list);
        });
        get("/simulate.v1/asset/account", Need.USER, q -> {
            Book b = sim(q);
            JSONObject asset = b.totals();
            asset.putAll(o("availableAsset", b.available(), "freezeBalance", Market.round2(b.frozen), "availableDraw", b.available(),
                    "prevTotalAsset", b.initial, "matchId", 0, "matchInfo", null));
            return o("asset", asset, "positions", o("list", b.positionsJson(m)), "entrust", records(b, between(b, today(), today(), 0)));
        });
        get("/simulate.v1/asset/profit/line", Need.USER, q -> {
            Book b = sim(q);
            Market.Sec index = m.secs.values().stream().filter(s -> s.isIndex() && s.region().equals(b.region)).findFirst().orElseThrow();
            // from the account's opening (no gain) to now
            return o("list", List.of(o("time", Market.sec(b.created), "profitRate", 0, "indexGain", 0),
                    o("time", Market.sec(System.currentTimeMillis()), "profitRate", b.totals().getDoubleValue("totalProfitRate"),
                            "indexGain", Market.round6((index.last - index.prevClose) / index.prevClose))));
        });
        get("/simulate.v1/order/record", Need.USER, q -> {
            Book b = sim(q);
            String kw = q.str("keyword", "").toLowerCase();
            List<Book.Order> list = new ArrayList<>();
            // type 1: filled orders, type 2: cancelled ones (the record screen's two tabs)
            int status = q.i("type", 0) == 2 ? Book.CANCELLED : q.i("type", 0) == 1 ? Book.FILLED : 0;
            for (Book.Order o : between(b, q.str("startDate"), q.str("endDate"), status)) {
                if (!kw.isEmpty() && !o.sec.symbol.toLowerCase().contains(kw) && !o.sec.name.toLowerCase().contains(kw)) continue;
                list.add(o);
            }
            return records(b, slice(list, q, 20));
        });
        get("/simulate.v1/asset/position/info", Need.USER, q -> {
            Book b = sim(q);
            Book.Pos p = b.positions.get(sec(q).key());
            return o("detail", p == null ? null : b.positionJson(p, m));
        });
        // the app moves on only when data is not null: the new order's id
        post("/simulate.v1/order/create", Need.USER, q -> o("orderId", place(sim(q), q).orderId));
        post("/simulate.v1/order/cancel", Need.USER, q -> {
            Book.Order o = findOrder(simulated, q.need("orderId"));
            bookOf(simulated, o).cancel(o.orderId);
            return null;
        });
        post("/simulate.v1/asset/reset", Need.USER, q -> {
            Book b = sim(q);
            simulated.put(b.assetId, new Book(b.assetId, b.region, b.currency, b.initial, this::filled));
            return null;
        });
        post("/simulate.v1/asset/delete", Need.USER, q -> { simulated.remove(sim(q).assetId); return null; });
    }

    // ================================================================ quotes and market lists

    private List<Market.Sec> stocks(String region, Function<Market.Sec, Boolean> filter) {
        List<Market.Sec> out = new ArrayList<>();
        for (Market.Sec s : m.secs.values()) if (!s.isIndex() && Market.inRegion(s.market, region) && filter.apply(s)) out.add(s);
        return out;
    }

    /** Sorts by a quote field (gain, latestPrice, volume, amount, turnover, marketValue ...), order ASC or DESC. */
    private List<JSONObject> sorted(List<Market.Sec> list, Req q, String defField) {
        List<JSONObject> out = new ArrayList<>();
        for (Market.Sec s : list) out.add(m.quote(s));
        return sort(out, q, defField);
    }

    /** Rows sorted on the field the request names, as the rows carry it: numbers (also sent as text) by value, dates (yyyy-MM-dd) as text. */
    private static List<JSONObject> sort(List<JSONObject> out, Req q, String defField) {
        String field = q.str("field", defField);
        if (field != null) {
            Comparator<JSONObject> c = field.endsWith("Date") ? Comparator.comparing(j -> j.getString(field), Comparator.nullsFirst(Comparator.<String>naturalOrder()))
                    : Comparator.comparingDouble(j -> j.getDoubleValue(field));
            out.sort("ASC".equalsIgnoreCase(q.str("order")) ? c : c.reversed());
        }
        return out;
    }

    /**
     * Whether a security is in one of the comma-separated plates: its own plates (market.json), the
     * boards (MAIN_PLATE / CREATE_PLATE: HK main board and GEM, whose codes start with 08; US_STAR /
     * US_CHINA: US stocks, those marked "china" for the second) and the Stock Connect lists
     * (HKSH_PLATE / HKSZ_PLATE: HK stocks southbound; SHHK_PLATE / SZHK_PLATE: SSE / SZSE stocks
     * northbound).
     */
    private static boolean inPlates(Market.Sec s, String plates) {
        if (plates == null || plates.isBlank()) return true;
        JSONArray own = s.def.getJSONArray("plates");
        boolean hk = s.market.equals("HKEX"), us = s.market.equals("US"), china = s.def.getBooleanValue("china");
        for (String p : plates.split(",")) {
            p = p.trim();
            if (own != null && own.contains(p)) return true;
            switch (p) {
                case "MAIN_PLATE": if (hk && !s.symbol.startsWith("08")) return true; break;
                case "CREATE_PLATE": if (hk && s.symbol.startsWith("08")) return true; break;
                case "US_STAR": if (us && !china) return true; break;
                case "US_CHINA": if (us && china) return true; break;
                case "HKSH_PLATE": case "HKSZ_PLATE": if (hk) return true; break;
                case "SHHK_PLATE": if (s.market.equals("SSE")) return true; break;
                case "SZHK_PLATE": if (s.market.equals("SZSE")) return true; break;
                default: break;
            }
        }
        return false;
    }

    private JSONObject plateName(JSONObject plate) {
        List<Market.Sec> members = stocks(null, s -> s.def.getJSONArray("plates") != null && s.def.getJSONArray("plates").contains(plate.getString("code")));
        double gain = 0;
        Market.Sec lead = null;
        for (Market.Sec s : members) {
            double g = (s.last - s.prevClose) / s.prevClose;
            gain += g / members.size();
            if (lead == null || g > (lead.last - lead.prevClose) / lead.prevClose) lead = s;
        }
        JSONObject leadUp = lead == null ? null : o("name", lead.name, "market", lead.market, "symbol", lead.symbol, "securityType", lead.type,
                "latestPrice", lead.last, "gain", Market.round6((lead.last - lead.prevClose) / lead.prevClose));
        return o("name", plate.getString("name"), "key", plate.getString("code"), "id", plate.getString("code"), "market", plate.getString("market"),
                "gain", Market.round6(gain), "leadUp", leadUp);
    }

    private List<Market.Sec> members(String plateCode) {
        return stocks(null, s -> s.def.getJSONArray("plates") != null && s.def.getJSONArray("plates").contains(plateCode));
    }

    private JSONObject timeLineReply(Market.Sec s, Req q) {
        String period = q.str("period", "day");
        JSONArray list = period.startsWith("5") ? m.fiveDays(s) : m.timeLine(s, 0);
        return o("list", list, "detail", m.quote(s));
    }

    private JSONObject marketStatus(String region) {
        // Every region is always reported as status 2, Trading, although the enum endpoint also
        // defines 1 Closed and 3 Lunch break. The open and close times are the session start and
        // one day after it.
        return o("status", 2, "statusStr", "Trading", "openTime", Market.sec(m.sessionStart), "closeTime", Market.sec(m.sessionStart + Market.DAY), "marketType", region);
    }

    private void marketRoutes() {
        get("/quote.v2/security/info", Need.NONE, q -> m.quote(sec(q)));
        get("/quote.v2/security/list", Need.NONE, q -> {
            JSONObject map = new JSONObject(true);
            for (Market.Sec s : m.byInstruments(q.str("instruments"))) map.put(s.key(), m.quote(s));
            return o("list", map);
        });
        get("/quote.v1/time/line", Need.NONE, q -> timeLineReply(sec(q), q));
        get("/quote.v1/time/line/mini", Need.NONE, q -> timeLineReply(sec(q), q));
        get("/quote.v1/kline", Need.NONE, q -> { Market.Sec s = sec(q); return o("list", m.kline(s, q.str("period", "day")), "detail", m.quote(s)); });
        get("/quote.v1/tick/list", Need.NONE, q -> {
            Market.Sec s = sec(q);
            List<JSONObject> ticks;
            synchronized (m) { ticks = new ArrayList<>(s.ticks); }
            return page(ticks, q, 50);
        });
        get("/quote.v1/depth/quote/l2", Need.NONE, q -> {
            Market.Sec s = sec(q);
            int depth = q.i("depth", 5);
            return m.depth(s, s.market.equals("US") ? 1 : Math.max(5, Math.min(10, depth)));
        });
        get("/quote.v1/broker/list", Need.NONE, q -> {
            JSONArray list = new JSONArray();
            for (Object b : m.data.getJSONArray("brokers")) {
                JSONObject d = (JSONObject) b;
                list.add(o("brokerId", d.getString("brokerId"), "name", o("en", d.getString("en"), "tc", d.getString("tc"), "vi", d.getString("en"), "zh_CN", d.getString("zh_CN"))));
            }
            return o("list", list, "totalNum", list.size());
        });
        get("/quote.v1/broker/queue", Need.NONE, q -> {
            Market.Sec s = sec(q);
            boolean hk = s.market.equals("HKEX");
            JSONObject j = Market.id(s);
            j.put("buy", hk ? m.queue(s, true) : new JSONArray());
            j.put("sell", hk ? m.queue(s, false) : new JSONArray());
            return j;
        });
        get("/quote.v1/market/status", Need.NONE, q -> marketStatus(Market.region(q.str("marketType", q.str("market", q.list("marketTypes").isEmpty() ? "HK" : q.list("marketTypes").get(0))))));
        get("/quote.v1/market/status/combine", Need.NONE, q -> {
            JSONArray list = new JSONArray();
            for (String r : new String[]{"HK", "US", "CN"}) if (Market.inRegion(r, q.str("marketType", q.str("marketTypes")))) list.add(o("marketType", r, "statusInfo", marketStatus(r)));
            return o("list", list);
        });
        get("/quote.v1/distAndFlow", Need.NONE, q -> distAndFlow(sec(q)));
        get("/quote.v1/amt/flow/combine", Need.NONE, q -> connectFlow());

        get("/market.v1/symbol/popular", Need.NONE, q -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject j : sorted(stocks(q.str("marketType"), s -> true), q, "amount")) {
                JSONObject h = Market.id(m.sec(j.getString("market"), j.getString("symbol")));
                h.putAll(o("name", j.getString("name"), "title", j.getString("name"), "desc", "Turnover " + Market.round2(j.getDoubleValue("amount") / 1e6) + "M", "quote", j));
                out.add(h);
            }
            return page(out, q, 20);
        });
        get("/market.v1/symbol/index/list", Need.NONE, q -> {
            List<JSONObject> out = new ArrayList<>();
            for (Market.Sec s : m.secs.values()) if (s.isIndex() && Market.inRegion(s.market, q.str("marketType"))) out.add(m.stock(s));
            return page(out, q, 20);
        });
        get("/market.v1/quota/getDetail", Need.NONE, q -> {
            // An IPO not listed yet has no quote: its details are its IPO info (greyFlag 1).
            if (q.str("instrument") == null && m.sec(q.str("market"), q.str("symbol")) == null) {
                for (Object o : m.data.getJSONArray("ipos")) {
                    JSONObject d = (JSONObject) o;
                    if (d.getString("symbol").equals(q.str("symbol"))) return o("market", d.getString("market"), "securityType", d.getIntValue("securityType"),
                            "symbol", d.getString("symbol"), "name", d.getString("name"), "greyFlag", 1, "ipoInfo", ipoJson(d, q), "optionId", "0", "warnId", "0");
                }
            }
            Market.Sec s = sec(q);
            JSONObject j = m.stock(s);
            boolean mine = q.token != null;
            JSONObject w = mine ? findWatch(s) : null, warn = mine ? warnOf(s) : null;
            j.putAll(o("optionId", w == null ? "0" : w.getString("id"), "warnId", warn == null ? null : warn.getString("id"),
                    "quoteDepth", s.market.equals("HKEX") ? 10 : 5, "isSupportFinance", s.def.getBooleanValue("margin"), "isSupportShort", s.def.getBooleanValue("margin")));
            return j;
        });
        get("/market.v1/market/preferred/plate", Need.NONE, q -> {
            List<JSONObject> out = new ArrayList<>();
            for (Object p : m.data.getJSONArray("plates")) {
                JSONObject d = (JSONObject) p;
                if (!d.getBooleanValue("concept")) continue;
                JSONArray quotes = new JSONArray();
                for (Market.Sec s : members(d.getString("code"))) quotes.add(m.quote(s));
                out.add(o("id", d.getString("code"), "code", d.getString("code"), "title", d.getString("name"), "content", d.getString("content"),
                        "source", "stub", "background", null, "plateQuote", plateName(d), "list", quotes));
            }
            return page(out, q, 20);
        });
        get("/market.v1/market/preferred/info", Need.NONE, q -> {
            JSONObject d = plate(q.need("plateId"));
            return o("title", d.getString("name"), "content", d.getString("content"), "source", "stub", "createTime", Market.sec(m.sessionStart));
        });
        get("/basic.v1/plate/list", Need.NONE, q -> {
            List<JSONObject> out = new ArrayList<>();
            for (Object p : m.data.getJSONArray("plates")) {
                JSONObject d = (JSONObject) p;
                // the concept screen asks for the figures of the plates it names (preferIds)
                List<String> ids = q.list("preferIds");
                if (!ids.isEmpty()) { if (ids.contains(d.getString("code"))) out.add(plateName(d)); continue; }
                if (q.i("plateType", 0) > 0 && d.getIntValue("plateType") != q.i("plateType", 0)) continue;
                if (!Market.inRegion(d.getString("market"), q.str("markets", q.str("marketType")))) continue;
                out.add(plateName(d));
            }
            Comparator<JSONObject> c = Comparator.comparingDouble(j -> j.getDoubleValue("gain"));
            out.sort("ASC".equalsIgnoreCase(q.str("order")) ? c : c.reversed());
            return page(out, q, 20);
        });
        get("/basic.v1/plate/info", Need.NONE, q -> page(sorted(members(q.need("plateId")), q, "gain"), q, 20));
        get("/basic.v1/component/stock", Need.NONE, q -> page(sorted(stocks(q.str("marketType"), s -> s.type == 1), q, "gain"), q, 20));
        get("/basic.v1/gain/distribution", Need.NONE, q -> {
            int[] buckets = new int[11];
            int up = 0, down = 0, flat = 0;
            for (Market.Sec s : stocks(q.str("marketType"), s -> true)) {
                double g = (s.last - s.prevClose) / s.prevClose * 100;
                if (g > 0) up++; else if (g < 0) down++; else flat++;
                buckets[(int) Math.max(0, Math.min(10, Math.floor(g / 2) + 5))]++;
            }
            JSONArray list = new JSONArray();
            for (int b : buckets) list.add(b);
            return o("total", o("up", up, "low", down, "zero", flat), "list", list);
        });
        get("/basic.v1/ETFs", Need.NONE, q -> page(sorted(stocks(q.str("marketType", q.str("market")), s -> s.def.getBooleanValue("etf")), q, "gain"), q, 20));
        get("/basic.v1/ranking", Need.NONE, q -> page(sorted(stocks(q.str("marketType"), s -> q.i("securityType", 0) <= 0 || s.type == q.i("securityType", 0)), q, "gain"), q, 20));
        get("/basic.v1/market/plate/list", Need.NONE, q -> {
            String plate = q.str("plate", q.str("plateCode")); // Home's recommended plates send plateCode, the lists plate
            return page(sorted(stocks(q.str("marketType", q.str("market")), s -> (q.i("securityType", 0) <= 0 || s.type == q.i("securityType", 0))
                    && inPlates(s, plate)), q, "gain"), q, 20);
        });
        get("/basic.v1/search/security/combine", Need.NONE, q -> {
            String kw = q.str("keyword", "").toLowerCase();
            List<String> allowed = q.list("instruments");
            List<JSONObject> out = new ArrayList<>();
            for (Market.Sec s : m.secs.values()) {
                if (!s.symbol.toLowerCase().contains(kw) && !s.name.toLowerCase().contains(kw)) continue;
                if (!allowed.isEmpty() && !allowed.contains(s.market + "|" + s.type + "|")) continue;
                JSONObject j = m.stock(s);
                j.put("isOption", q.token != null && findWatch(s) != null);
                out.add(j);
            }
            return page(out, q, 20);
        });
        get("/basic.v1/warrants/list", Need.NONE, q -> {
            Market.Sec under = q.str("instrument") == null ? null : m.byInstrument(q.str("instrument"));
            // the warrants centre names the underlying by symbol, the kinds by securityTypes and
            // its filter picks by the filter types' names (warrantType, maturity: months)
            String underSymbol = under != null ? under.symbol : q.str("underlyingSymbol");
            List<String> kinds = q.list("securityTypes");
            String type = q.str("warrantType", q.str("type"));
            List<String> maturity = q.list("maturity");
            List<Market.Sec> list = new ArrayList<>();
            for (Market.Sec s : m.secs.values()) {
                JSONObject w = s.def.getJSONObject("warrant");
                if (w == null || (underSymbol != null && !underSymbol.isBlank() && !w.getString("underlying").equals(underSymbol))) continue;
                if (!kinds.isEmpty() && !kinds.contains(String.valueOf(s.type))) continue;
                if (type != null && !type.isBlank() && !type.contains(w.getString("type"))) continue;
                if (!maturity.isEmpty() && !maturity.contains(w.getIntValue("maturityDays") <= 90 ? "3" : w.getIntValue("maturityDays") <= 180 ? "6" : "12")) continue;
                list.add(s);
            }
            List<JSONObject> out = new ArrayList<>();
            for (Market.Sec s : list) {
                JSONObject qt = m.quote(s), w = qt.getJSONObject("warrantInfo");
                JSONObject j = o();
                j.putAll(qt);
                // the list shows the prices and the maturity as sent, and sorts on them (field: any column)
                j.putAll(o("quote", qt, "latestPrice", s.text(qt.getDoubleValue("latestPrice")), "exercisePrice", s.text(w.getDoubleValue("exercisePrice")),
                        "maturityDate", w.get("maturityDate"), "callPrice", s.text(w.getDoubleValue("callPrice")),
                        "strikePrice1", s.text(w.getDoubleValue("exercisePrice")), "strikePrice2", s.text(w.getDoubleValue("exchangePrice"))));
                out.add(j);
            }
            return page(sort(out, q, "volume"), q, 20);
        });
        get("/basic.v1/warrants/filter", Need.NONE, q -> o("filter", List.of(
                o("type", "warrantType", "name", "Type", "args", List.of(o("id", "call", "name", "Call"), o("id", "put", "name", "Put"))),
                o("type", "maturity", "name", "Maturity", "args", List.of(o("id", "3", "name", "Within 3 months"), o("id", "6", "name", "3 to 6 months"), o("id", "12", "name", "Over 6 months"))))));
        get("/market.v1/market/node/list", Need.NONE, q -> nodes(q, false));
        get("/info.v1/info/node/list", Need.NONE, q -> nodes(q, true));

        get("/market.v1/IPO/IPOs", Need.NONE, q -> ipoPage(q, 0));
        get("/market.v1/IPO/waitListed", Need.NONE, q -> ipoPage(q, 1));
        get("/market.v1/IPO/listed", Need.NONE, q -> ipoPage(q, 2));
        get("/market.v1/IPO/gear/list", Need.NONE, q -> {
            JSONObject ipo = ipo(q.need("symbol"));
            JSONArray list = new JSONArray();
            for (int k : new int[]{1, 2, 3, 4, 5, 10, 20, 50}) {
                int qty = k * ipo.getIntValue("lotSize");
                list.add(o("id", String.valueOf(k), "qty", qty, "amount", Market.round2(qty * ipo.getDoubleValue("maxPrice") * 1.010077)));
            }
            return o("list", list);
        });
        get("/market.v1/IPO/finance/list", Need.NONE, q -> {
            JSONArray list = new JSONArray();
            for (Object k : ipo(q.need("symbol")).getJSONArray("financeMultiples")) {
                double multiple = ((Number) k).doubleValue();
                list.add(o("ratio", Market.round6(1 - 1 / multiple), "multiple", String.valueOf((int) multiple)));
            }
            return o("list", list);
        });
        get("/market.v1/symbol/finance", Need.NONE, q -> o("list", margins(q, true)));
        get("/market.v1/symbol/margin", Need.NONE, q -> o("list", margins(q, false)));
        get("/market.v1/symbol/margin/info", Need.NONE, q -> {
            Market.Sec s = sec(q);
            if (!s.def.getBooleanValue("margin")) throw new ApiError(0, "This security is not marginable");
            JSONObject j = m.stock(s);
            // Every marginable security gets the same fixed rates; only the short-sell surplus
            // differs, as 0.1% of the float share count, rounded, so 2,000,000 float shares give
            // 2000.
            j.put("detail", o("buyLongRate", 0.5, "buyLongKeepRate", 0.4, "buyLongOvernightRate", 0.45, "shortSellRate", 0.5,
                    "shortSellKeepRate", 0.4, "shortSellOvernightRate", 0.45, "shortSellFeeRate", 0.06, "shortSellSurplus", Math.round(s.def.getDoubleValue("floatShare") * 0.001)));
            return j;
        });
    }

    private JSONObject plate(String code) {
        for (Object p : m.data.getJSONArray("plates")) if (((JSONObject) p).getString("code").equals(code)) return (JSONObject) p;
        throw new ApiError(6, "No such plate");
    }

    private JSONArray margins(Req q, boolean finance) {
        JSONArray list = new JSONArray();
        for (Market.Sec s : stocks(q.str("type"), s -> s.def.getBooleanValue("margin"))) {
            JSONObject j = m.quote(s);
            // These are the same fixed rates as margin/info gives, for every marginable security.
            j.putAll(o("longMarginRate", 0.5, "shortMarginRate", 0.5, "maintenanceMarginRate", 0.4, "overnightMarginRate", 0.45,
                    "shortMarginFeeRate", 0.06, "shortSurplus", Math.round(s.def.getDoubleValue("floatShare") * 0.001)));
            if (finance || s.def.getBooleanValue("margin")) list.add(j);
        }
        return list;
    }

    /** FundsDistDataBean: the latest ticks split into large, medium and small trades, inflow (up-ticks) and outflow (down-ticks), and today's flow, one entry a minute: that minute's inflow and outflow, and chg the net inflow so far. */
    private JSONObject distAndFlow(Market.Sec s) {
        double[][] in = new double[3][2], out = new double[3][2];
        JSONArray flow = new JSONArray();
        synchronized (m) {
            for (JSONObject t : s.ticks) {
                double vol = t.getDoubleValue("tradeVolume"), amount = vol * t.getDoubleValue("tradePrice");
                int size = vol >= s.lot * 15 ? 0 : vol >= s.lot * 6 ? 1 : 2;
                double[][] side = "S".equals(t.getString("direction")) ? out : in;
                side[size][0] += amount;
                side[size][1] += 1;
            }
            double net = 0;
            for (double[] b : s.minutes) {
                net += b[7] - b[8];
                flow.add(o("date", Market.sec((long) b[0]), "in", Market.round2(b[7]), "out", Market.round2(b[8]), "chg", Market.round2(net)));
            }
        }
        JSONObject j = Market.id(s);
        j.putAll(o("dist", o("in", level(in), "out", level(out)), "flow", flow, "updateTime", s.lastTime / 1000));
        return j;
    }

    private static JSONObject level(double[][] a) {
        return o("maxAmount", Market.round2(a[0][0]), "maxNum", a[0][1], "midAmount", Market.round2(a[1][0]), "midNum", a[1][1], "minAmount", Market.round2(a[2][0]), "minNum", a[2][1]);
    }

    /** MarketCNBean: Stock Connect quotas and flows, derived from the indices' moves: southbound from the HK index, northbound from each exchange's own. */
    private JSONObject connectFlow() {
        Market.Sec hsi = m.sec("HKEX", "HSI"), sse = m.sec("SSE", "000001"), sz = m.sec("SZSE", "399001");
        double hkGain = (hsi.last - hsi.prevClose) / hsi.prevClose, shGain = (sse.last - sse.prevClose) / sse.prevClose, szGain = (sz.last - sz.prevClose) / sz.prevClose;
        double south = Market.round2(hkGain * 2e10);
        JSONObject amount = o("sh2hk", quota(south * 0.6, 4.2e10), "sz2hk", quota(south * 0.4, 4.2e10), "hk2sh", quota(shGain * 1e10, 5.2e10), "hk2sz", quota(szGain * 1e10, 5.2e10));
        JSONArray southK = new JSONArray(), northK = new JSONArray();
        List<double[]> hd = m.days(hsi), cd = m.days(sse), zd = m.days(sz);
        int n = Math.min(60, Math.min(hd.size(), cd.size()));
        for (int i = 1; i < n; i++) {
            double[] h = hd.get(hd.size() - n + i), hp = hd.get(hd.size() - n + i - 1), c = cd.get(cd.size() - n + i), cp = cd.get(cd.size() - n + i - 1), z = zd.get(zd.size() - n + i), zp = zd.get(zd.size() - n + i - 1);
            String date = LocalDate.ofEpochDay((long) h[0] / Market.DAY).toString();
            southK.add(o("date", date, "sh2hk", Market.round2((h[4] - hp[4]) / hp[4] * 1.2e10), "sz2hk", Market.round2((h[4] - hp[4]) / hp[4] * 0.8e10), "hkIndex", h[4]));
            northK.add(o("date", date, "hk2sh", Market.round2((c[4] - cp[4]) / cp[4] * 1e10), "shIndex", c[4], "hk2sz", Market.round2((z[4] - zp[4]) / zp[4] * 1e10), "szIndex", z[4]));
        }
        String now = Market.date(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"); // the market tab shows it as sent
        JSONObject flow = o("cn2hk", o("updateTime", now, "kline", southK, "total", o("sh2hk", sums(southK, "sh2hk"), "sz2hk", sums(southK, "sz2hk"))),
                "hk2cn", o("updateTime", now, "kline", northK, "total", o("hk2sh", sums(northK, "hk2sh"), "hk2sz", sums(northK, "hk2sz"))));
        return o("amount", amount, "flow", flow);
    }

    /** A day's Stock Connect quota: net inflow and what is left of the daily quota. */
    private static JSONObject quota(double netIn, double daily) { return o("netIn", Market.round2(netIn), "amtRemain", Market.round2(daily - netIn)); }

    private static JSONObject sums(JSONArray k, String field) {
        JSONObject j = new JSONObject(true);
        for (int days : new int[]{5, 20, 60}) {
            double sum = 0;
            for (int i = Math.max(0, k.size() - days); i < k.size(); i++) sum += k.getJSONObject(i).getDoubleValue(field);
            j.put("d" + days, Market.round2(sum));
        }
        return j;
    }

    private JSONObject nodes(Req q, boolean news) {
        return o("list", List.of(node(q, news)), "totalNum", 1);
    }

    /** The one node there is: this server itself, at the address the request came to. */
    static JSONObject node(Req q, boolean news) {
        // delayTime is fixed at 0, whatever market or region the client is in.
        JSONObject n = o("name", o("en", "Local stand-in", "tc", "本機", "zh_CN", "本机"), "httpHost", q.base + "/", "delayTime", 0);
        if (news) n.put("newsChannel", "R");
        else n.put("pushHost", q.base.replaceFirst("^http", "ws"));
        return n;
    }

    // ---- IPOs

    private JSONObject ipo(String symbol) {
        for (Object o : m.data.getJSONArray("ipos")) if (((JSONObject) o).getString("symbol").equals(symbol)) return (JSONObject) o;
        throw new ApiError(6, "No such IPO");
    }

    /** 0 subscribing, 1 waiting to list, 2 listed. */
    private int ipoPhase(JSONObject ipo) {
        long now = System.currentTimeMillis();
        if (now < m.sessionStart + ipo.getLongValue("cashEndDays") * Market.DAY) return 0;
        return now < m.sessionStart + ipo.getLongValue("listingDays") * Market.DAY ? 1 : 2;
    }

    /** IPOBean. */
    private JSONObject ipoJson(JSONObject d, Req q) {
        long cashEnd = m.sessionStart + d.getLongValue("cashEndDays") * Market.DAY, listing = m.sessionStart + d.getLongValue("listingDays") * Market.DAY;
        long cashBegin = m.sessionStart + d.getLongValue("cashBeginDays") * Market.DAY, total = d.getLongValue("totalQuantity"), now = System.currentTimeMillis();
        boolean finance = !d.getJSONArray("financeMultiples").isEmpty();
        boolean subscribed = false;
        for (JSONObject r : ipoOrders) if (r.getString("symbol").equals(d.getString("symbol")) && r.getIntValue("status") != 6) subscribed = true;
        JSONObject j = o("market", d.getString("market"), "securityType", d.getIntValue("securityType"), "symbol", d.getString("symbol"), "name", d.getString("name"),
                "currency", d.getString("currency"), "lotSize", d.getIntValue("lotSize"), "minPrice", d.getDoubleValue("minPrice"), "maxPrice", d.getDoubleValue("maxPrice"),
                "issuePrice", ipoPhase(d) == 0 ? null : d.getDoubleValue("maxPrice"), "minAmount", Market.round2(d.getIntValue("lotSize") * d.getDoubleValue("maxPrice") * 1.010077),
                "cashBeginTime", Market.sec(cashBegin), "cashEndTime", Market.sec(cashEnd), "financeEndTime", Market.sec(cashEnd - Market.DAY), "listingTime", Market.sec(listing),
                "publishTime", Market.sec(listing - Market.DAY),
                // Stages without grey trading: 1 subscribing, 2 closed, 3 allotment published, 4 listed.
                "schedule", now < cashBegin ? 0 : now < cashEnd ? 1 : now < listing - Market.DAY ? 2 : now < listing ? 3 : 4,
                "publishQuantity", d.getLongValue("publishQuantity"), "totalQuantity", total,
                "minMarketValue", Math.round(total * d.getDoubleValue("minPrice")), "maxMarketValue", Math.round(total * d.getDoubleValue("maxPrice")),
                "sponsor", local(d.getJSONObject("sponsor"), q), "companyProfile", local(d.getJSONObject("companyProfile"), q),
                "prospectusLink", q.base + "/static/#/prospectus?symbol=" + d.getString("symbol"), "isSupportFinance", finance,
                "maxFinanceMultiple", finance ? d.getJSONArray("financeMultiples").get(d.getJSONArray("financeMultiples").size() - 1) : 0,
                "financeInterestRatio", d.getDoubleValue("financeRate"), "financeInterestDay", 7, "cashFare", 50, "financeFare", 100,
                "isSubscribe", subscribed, "isSupportGrey", false, "greyFlag", 3, "type", ipoPhase(d), "isPayFee", false);
        Market.Sec listed = m.sec(d.getString("market"), d.getString("symbol"));
        if (listed != null) j.put("quote", m.quote(listed));
        return j;
    }

    /** A text of market.json in the app's language (its Accept-Language: en, tc, else zh-CN). */
    private static String local(JSONObject t, Req q) {
        String lang = q.headers.getOrDefault("accept-language", "");
        return t.getString(lang.contains("en") ? "en" : lang.equals("tc") ? "tc" : "zh_CN");
    }

    private JSONObject ipoPage(Req q, int phase) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : m.data.getJSONArray("ipos")) {
            JSONObject d = (JSONObject) o;
            if (ipoPhase(d) == phase && Market.inRegion(d.getString("market"), q.str("marketType"))) out.add(ipoJson(d, q));
        }
        return page(out, q, 20);
    }

    // ================================================================ news, notices, configuration

    private JSONObject news(int id, JSONObject d, long time, Req q) {
        JSONArray symbols = new JSONArray();
        for (Object k : d.getJSONArray("symbols")) {
            Market.Sec s = m.byInstrument((String) k);
            if (s != null) symbols.add(Market.id(s));
        }
        return o("id", String.valueOf(id), "articleTitle", d.getString("title"), "articleAuth", d.getString("author"), "articleTime", Market.sec(time),
                "articleMarket", d.getString("market"), "articleContent", d.getString("content"), "articleType", d.getString("type"),
                "articleSymbolList", symbols, "url", q.base + "/static/#/news?id=" + id);
    }

    /** An article's time: its hoursAgo before the server started. */
    private long articleTime(JSONObject d) { return m.started - d.getLongValue("hoursAgo") * 3600_000L; }

    private List<JSONObject> newsList(Req q) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray all = m.data.getJSONArray("news");
        Market.Sec only = q.str("instrument") == null ? null : m.byInstrument(q.str("instrument"));
        for (int i = 0; i < all.size(); i++) {
            JSONObject d = all.getJSONObject(i);
            if (only != null && !d.getJSONArray("symbols").toString().contains(only.market + "|" + only.type + "|" + only.symbol)) continue;
            if (!Market.inRegion(d.getString("market"), q.str("markets"))) continue;
            out.add(news(i + 1, d, articleTime(d), q));
        }
        return out;
    }

    private void infoRoutes() {
        get("/ping", Need.NONE, q -> null);
        get("/f10.v1/news/list", Need.NONE, q -> page(newsList(q), q, 20));
        get("/f10.v2/news/list", Need.NONE, q -> {
            if (q.str("startTime") == null) return o("list", slice(newsList(q), q, 20));
            long from = (long) q.d("startTime"), to = q.str("endTime") == null ? Long.MAX_VALUE : (long) q.d("endTime");
            if (from < 1e11) { from *= 1000; to = to == Long.MAX_VALUE ? to : to * 1000; } // seconds or milliseconds
            List<String> types = q.list("types");
            JSONArray list = new JSONArray();
            JSONArray all = m.data.getJSONArray("calendar");
            for (int i = 0; i < all.size(); i++) {
                JSONObject d = all.getJSONObject(i);
                long time = m.sessionStart - m.sessionStart % Market.DAY + d.getLongValue("days") * Market.DAY;
                if (time < from || time > to || (!types.isEmpty() && !types.contains(d.getString("type")))) continue;
                JSONObject j = news(100 + i, o("title", d.getString("title"), "author", "", "market", "", "content", d.getString("title"),
                        "type", d.getString("type"), "symbols", d.getJSONArray("symbols")), time, q);
                list.add(j);
            }
            JSONArray articles = m.data.getJSONArray("news"); // the home news tabs ask for article types in a window
            for (int i = 0; i < articles.size(); i++) {
                JSONObject d = articles.getJSONObject(i);
                long time = articleTime(d);
                if (time >= from && time <= to && types.contains(d.getString("type")) && Market.inRegion(d.getString("market"), q.str("markets"))) list.add(news(i + 1, d, time, q));
            }
            return o("list", slice(list, q, 20));
        });
        get("/f10.v1/news/info", Need.NONE, q -> {
            int id = q.i("id", 0);
            JSONArray all = m.data.getJSONArray("news");
            if (id < 1 || id > all.size()) throw new ApiError(6, "No such article");
            JSONObject n = news(id, all.getJSONObject(id - 1), articleTime(all.getJSONObject(id - 1)), q);
            JSONArray stocks = new JSONArray();
            for (Object s : n.getJSONArray("articleSymbolList")) stocks.add(m.stock(m.sec(((JSONObject) s).getString("market"), ((JSONObject) s).getString("symbol"))));
            n.put("articleSymbolList", stocks);
            return n;
        });
        get("/f10.v1/notice/list", Need.NONE, q -> {
            Market.Sec s = sec(q);
            List<JSONObject> out = new ArrayList<>();
            JSONArray all = m.data.getJSONArray("notices");
            for (int i = 0; i < all.size(); i++) {
                JSONObject d = all.getJSONObject(i);
                String url = q.base + "/static/#/notice?symbol=" + s.symbol + "&id=" + (i + 1);
                out.add(o("noticeTitle", s.name + ": " + d.getString("title"), "noticeType", d.getString("type"), "ossFile", url, "sourceFile", url,
                        "noticeTime", Market.sec(m.sessionStart - d.getLongValue("daysAgo") * Market.DAY)));
            }
            return page(out, q, 20);
        });
        get("/f10.v1/company/action/list", Need.NONE, q -> {
            List<JSONObject> out = new ArrayList<>();
            for (Object o : m.data.getJSONArray("actions")) {
                JSONObject d = (JSONObject) o;
                Market.Sec s = m.byInstrument(d.getString("security"));
                if (!Market.inRegion(s.market, q.str("marketType"))) continue;
                JSONObject j = m.stock(s);
                j.putAll(o("type", d.getIntValue("type"), "content", d.getString("text"), "time", Market.sec(m.sessionStart + d.getLongValue("days") * Market.DAY)));
                out.add(j);
            }
            return page(out, q, 20);
        });
        get("/info.v1/discover/banner", Need.NONE, q -> o("list", withBase(m.data.getJSONArray("banners"), q, "image", "link")));
        get("/info.v1/screen/adv", Need.NONE, q -> o("list", withBase(m.data.getJSONArray("banners"), q, "image", "link")));
        get("/info.v1/problem/margin/related", Need.NONE, q -> o("list", m.data.getJSONArray("marginInfo")));
        get("/info.v1/system/tip", Need.NONE, q -> {
            String tip = m.data.getJSONObject("tips").getString(q.need("key"));
            if (tip == null) throw new ApiError(6, "No tip for " + q.str("key"));
            return o("tip", tip);
        });
        // The URL is only recorded in logUrls; nothing is fetched from it.
        post("/system.v1/log/upload", Need.NONE, q -> { logUrls.add(q.need("logUrl")); return null; });
        post("/system.v1/common/uploads", Need.USER, q -> {
            if (q.files.isEmpty()) throw new ApiError(400, "parameter error: no file");
            JSONArray urls = new JSONArray();
            for (Map.Entry<String, byte[]> f : q.files.entrySet()) {
                // Every character other than a letter, digit, dot, underscore or hyphen becomes an
                // underscore, and the running seq number is put in front of the name. The bytes
                // live only in the in-memory uploads map and are gone when the server stops.
                String name = (seq++) + "-" + f.getKey().replaceAll("[^A-Za-z0-9._-]", "_");
                uploads.put(name, f.getValue());
                urls.add(q.base + "/uploads/" + name);
            }
            return o("url", urls);
        });
        get("/system.v1/common/app/init/config/list", Need.NONE, q -> {
            JSONArray allow = new JSONArray();
            // Every region is marked as supporting trade, and its name is simply its code in all
            // three languages.
            for (String r : new String[]{"HK", "US", "CN"}) allow.add(o("value", r, "isSupportTrade", true, "name", o("en", r, "tc", r, "zh_CN", r)));
            JSONArray defaults = new JSONArray();
            for (Market.Sec s : m.secs.values()) if (s.def.getBooleanValue("popular")) defaults.add(m.stock(s));
            JSONObject market = o("allowMarketTypeList", allow, "defaultSearchSecurityList", defaults, "greyChannel", "G",
                    "quoteNodeList", List.of(node(q, false)),
                    "diagnosisSharesInfo", o("uri", "/static/#/dashboard/finance/summary", "marketList", List.of(o("market", "HKEX"), o("market", "US"))));
            return o("info", o("infoNodeList", List.of(node(q, true))), "market", market,
                    "user", o("privacyPolicyUpdateTime", m.data.getLongValue("privacyPolicyUpdateTime")), "system", o("openUrl", q.base + "/open_wap/index.html"));
        });
        get("/system.v1/common/enum", Need.NONE, q -> {
            JSONArray msgTypes = new JSONArray();
            for (Object t : m.data.getJSONArray("messageTypes")) msgTypes.add(o("value", ((JSONObject) t).getString("value"), "trans", trans((JSONObject) t)));
            JSONObject trade = o("direction", items(1, "Buy", 2, "Sell"), "priceType", items(1, "Limit", 2, "Market", 5, "Auction market", 6, "Auction limit"),
                    "expireType", items(1, "Day", 2, "Until cancelled", 3, "Until date"),
                    "status", items(1, "Accepted", 2, "Rejected", 4, "Cancelled", 5, "Partly filled", 6, "Filled", 8, "Expired"),
                    "tradeType", items(1, "Normal"), "ipoSubStatus", items(1, "Subscribed", 6, "Cancelled", 8, "Allotted", 10, "Not allotted"));
            return o("market", o("market", o("marketStatus", items(1, "Closed", 2, "Trading", 3, "Lunch break"))), "order", o("trade", trade),
                    "user", o("message", o("type", msgTypes)));
        });
        get("/system.v1/common/init", Need.NONE, q -> {
            JSONObject v = m.data.getJSONObject("appVersion");
            return o("version", v.getString("version"), "content", v.getString("content"), "enforce", v.getBooleanValue("enforce"),
                    "link", q.base + "/static/#/download", "isUpdate", !v.getString("version").equals(q.str("version", v.getString("version"))));
        });
        get("/system.v1/common/menu/list", Need.NONE, q -> {
            List<JSONObject> out = new ArrayList<>();
            // the market tabs ask for their group as "market_type_<HK|US|CN>"
            String group = q.str("menuGroup");
            String market = group != null && group.startsWith("market_type_") ? group.substring(12) : q.str("marketType");
            for (Object o : m.data.getJSONArray("menus")) {
                JSONObject d = (JSONObject) o;
                if (d.getString("marketType") != null && market != null && !market.isBlank() && !d.getString("marketType").equals(market)) continue;
                out.add(o("key", d.getString("key"), "name", d.getString("name"), "type", d.getIntValue("type"),
                        "url", d.getString("url") == null ? null : q.base + d.getString("url"), "icon", q.base + "/static/menu-" + d.getString("key") + ".png"));
            }
            return page(out, q, 50);
        });
    }

    private static JSONArray items(Object... kv) {
        JSONArray a = new JSONArray();
        for (int i = 0; i < kv.length; i += 2) a.add(o("value", kv[i], "trans", o("en", kv[i + 1], "tc", kv[i + 1], "zh_CN", kv[i + 1])));
        return a;
    }

    private static JSONArray withBase(JSONArray list, Req q, String... keys) {
        JSONArray out = new JSONArray();
        for (Object o : list) {
            JSONObject j = o();
            j.putAll((JSONObject) o);
            for (String k : keys) if (j.getString(k) != null && j.getString(k).startsWith("/")) j.put(k, q.base + j.getString(k));
            out.add(j);
        }
        return out;
    }
}

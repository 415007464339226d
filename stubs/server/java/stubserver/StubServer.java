// Stand-in for the servers the app talks to (stubs/server): its REST API, the quote WebSocket and the H5 pages, on one local port.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Start with {@link #start(int)} (0 picks a free port) and hand {@link #url()} to the app's base-URL
 * setting; the init config's node lists then name this server for quotes, news and the push socket.
 */
public final class StubServer {
    private final MockWebServer web = new MockWebServer();
    private final Market market = new Market();
    private final Api api = new Api(market);
    private final QuotePush push = new QuotePush(market);
    private final ScheduledExecutorService ticker = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stub-server-ticker");
        t.setDaemon(true);
        return t;
    });
    private final String h5 = resource("/stubserver/h5.html");
    private boolean log;

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer();
        s.web.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest r) throws InterruptedException {
                s.web.takeRequest(0, TimeUnit.NANOSECONDS); // MockWebServer queues each request for takeRequest: drop it again
                return s.dispatch(r);
            }
        });
        s.web.start(InetAddress.getByName("127.0.0.1"), port);
        s.ticker.scheduleAtFixedRate(s::tick, 1, 1, TimeUnit.SECONDS);
        return s;
    }

    /** Base URL, ending in "/": http://127.0.0.1:port/ */
    public String url() { return "http://127.0.0.1:" + web.getPort() + "/"; }

    public int port() { return web.getPort(); }

    /** The SMS code last sent to the demo account (the server also prints it). */
    public String lastSmsCode() { return api.lastSmsCode(); }

    /** Trades market|symbol at price from now on: quotes, the book and the quote push show it (tests set a known quote). */
    public void holdPrice(String marketCode, String symbol, double price) { market.hold(marketCode, symbol, price); }

    /** The demo account's record (isOpen, level, needSupplement ...), for a test to set what an operator or an H5 page would. */
    public JSONObject demoUser() { return api.user; }

    /** The newest app version the server offers (market.json's appVersion), for a test to publish another. */
    public JSONObject appVersion() { return market.data.getJSONObject("appVersion"); }

    /** The addresses of the log files the app uploaded and reported, oldest first. */
    public java.util.List<String> uploadedLogs() { synchronized (api) { return new java.util.ArrayList<>(api.logUrls); } }

    public void shutdown() throws IOException {
        ticker.shutdownNow();
        web.shutdown();
    }

    /** Standalone: port from the first argument or -Dstub.port, else 8080. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", 8080);
        StubServer s = start(port);
        s.log = true;
        System.out.println("[stub-server] API and H5 pages at " + s.url() + ", quote WebSocket at ws://127.0.0.1:" + s.port() + "/push.v1/websocket");
        new CountDownLatch(1).await();
    }

    private void tick() {
        try {
            market.tick();
            api.onTick();
            push.pushAll();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private MockResponse dispatch(RecordedRequest r) {
        String path = r.getRequestUrl().encodedPath(), method = r.getMethod();
        if (path.equals("/push.v1/websocket")) return new MockResponse().withWebSocketUpgrade(push.listener());
        if ("GET".equals(method) && path.startsWith("/uploads/")) {
            byte[] file = api.uploads.get(path.substring("/uploads/".length()));
            return file == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(new Buffer().write(file));
        }
        if ("GET".equals(method) && path.endsWith(".png")) return png(path);
        if ("GET".equals(method) && (path.startsWith("/app_page") || path.startsWith("/open_wap") || path.startsWith("/static"))) return page(path);
        Api.Req q = new Api.Req();
        JSONObject body;
        int status;
        try {
            read(r, q);
            body = api.call(q);
            status = 200;
        } catch (ApiError e) {
            body = Api.o("code", e.code, "msg", e.getMessage(), "data", null);
            status = e.code == 400 || e.code == 401 || e.code == 402 || e.code == 404 || e.code == 500 ? e.code : 200;
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            body = Api.o("code", 500, "msg", "server error: " + e, "data", null);
            status = 500;
        }
        if (log) System.out.println("[stub-server] " + method + " " + path + " -> " + body.getIntValue("code"));
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setHeader("Cache-Control", "no-store")
                .setBody(body.toJSONString());
    }

    /** Query parameters, then the body: JSON, form fields or multipart parts; a text/plain body is RSA cipher text and stays unread. */
    private static void read(RecordedRequest r, Api.Req q) throws IOException {
        q.method = r.getMethod();
        q.path = r.getRequestUrl().encodedPath();
        for (String name : r.getHeaders().names()) q.headers.put(name.toLowerCase(), r.getHeader(name));
        q.base = "http://" + q.headers.getOrDefault("host", "127.0.0.1");
        String auth = q.headers.get("authorization");
        if (auth != null && auth.startsWith("Bearer ")) q.token = auth.substring(7).trim();
        for (String name : r.getRequestUrl().queryParameterNames()) q.p.put(name, r.getRequestUrl().queryParameter(name));
        if (r.getBodySize() <= 0) return;
        String type = q.headers.getOrDefault("content-type", "").toLowerCase();
        if (type.startsWith("multipart/")) {
            MediaType media = MediaType.parse(q.headers.get("content-type"));
            try (MultipartReader reader = new MultipartReader(r.getBody().clone(), media.parameter("boundary"))) {
                MultipartReader.Part part;
                while ((part = reader.nextPart()) != null) {
                    Headers h = part.headers();
                    String disposition = String.valueOf(h.get("Content-Disposition"));
                    String name = field(disposition, "name"), file = field(disposition, "filename");
                    byte[] bytes = part.body().readByteArray();
                    if (file != null) q.files.put(file, bytes);
                    else q.p.put(name == null ? "part" : name, new String(bytes, StandardCharsets.UTF_8));
                }
            }
            return;
        }
        String text = r.getBody().clone().readUtf8();
        if (type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : text.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) q.p.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        } else if (text.trim().startsWith("{")) {
            q.p.putAll(JSON.parseObject(text));
        } else {
            q.encrypted = true;
        }
    }

    private static String field(String disposition, String key) {
        for (String part : disposition.split(";")) {
            String p = part.trim();
            if (p.startsWith(key + "=")) return p.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    /** The H5 page of a section: /app_page/ (account and activity pages), /open_wap/ (account opening), /static/ (company data pages). */
    private MockResponse page(String path) {
        String section = path.startsWith("/open_wap") ? "Open a securities account" : path.startsWith("/static") ? "Company data" : "Account and activity pages";
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(h5.replace("__SECTION__", section));
    }

    /** Placeholder image: one solid colour picked from the file name, so different images look different. */
    private static MockResponse png(String path) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.5f, 0.8f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(out.toByteArray()));
    }

    private static String resource(String name) {
        try (InputStream in = StubServer.class.getResourceAsStream(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException(name + " is not on the class path", e);
        }
    }
}

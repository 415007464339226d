package testsupport;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import com.alibaba.fastjson.JSONObject;
import com.orhanobut.hawk.Hawk;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import activity.MainActivity;
import app.UserSession;
import bean.HttpResult;
import bean.LoginBean;
import bean.UserBean;
import http.ApiServiceFactory;
import stubserver.StubServer;

/**
 * What the tests share: the stand-in server on this machine (one per test JVM, found by the app
 * through the app.api.baseUrl setting), waiting for the app's background work, starting the
 * activity an intent names, and reading or drawing what a screen shows.
 */
public final class TestSupport {
    private static StubServer server;

    private TestSupport() {
    }

    /** Starts the stand-in server on a free port the first time and points the app at it. */
    public static synchronized StubServer server() {
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        System.setProperty("app.api.baseUrl", server.url()); // other test classes may have pointed it at their own server
        return server;
    }

    /** Starts the app from its launcher, as a user starts it, and returns the activity it opens. */
    public static Activity launch() {
        server();
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        try {
            return Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName())
                    .asSubclass(Activity.class), launcher).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Starts the app as on a later launch (consent given, guide seen): the start-up calls run and
     * the main screen opens, which is returned.
     */
    public static MainActivity launchToMain() {
        Hawk.put("agreementUpdateTime", System.currentTimeMillis());
        Hawk.put("isGuide", true);
        launch();
        return waitForStart(MainActivity.class);
    }

    /** Logs the demo account in through the app's own API client and keeps its session. */
    public static UserBean logIn() {
        server();
        JSONObject body = new JSONObject();
        body.put("mobile", "13800000000");
        body.put("password", "demo1234");
        HttpResult<LoginBean> result = TestSupport.<HttpResult<LoginBean>>call((scope, c) -> ApiServiceFactory.getDefaultServiceWithContext(RuntimeEnvironment.getApplication()).loginUser(body, (Continuation) c));
        UserSession.INSTANCE.saveUser(result.getData().getUserinfo());
        return result.getData().getUserinfo();
    }

    /** Runs one of the app's suspend calls to its end. */
    public static <T> T call(Function2<CoroutineScope, Continuation<? super T>, Object> block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Calls the app from the H5 page in webView, as the page's script does through the bridge:
     * method with its argument (a JSON value or null); returns the bridge's answer.
     */
    public static String pageCalls(WebView webView, String method, String jsonArgument) {
        Object bridge = shadowOf(webView).getJavascriptInterface("_dsbridge");
        try {
            java.lang.reflect.Method call = bridge.getClass().getMethod("call", String.class, String.class);
            call.setAccessible(true); // the bridge is a private class of DWebView
            return (String) call.invoke(bridge, method, jsonArgument == null ? null : "{\"data\":" + jsonArgument + "}");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the main looper while background threads work, until done holds; fails after 30 s. The
     * looper's clock moves on with the wall clock, so delayed main-thread work comes due as it would.
     */
    public static void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets queued and delayed main-thread work (posts, short delays) run. */
    public static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** The next activity the app asked to start, or null. */
    public static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf(app).getNextStartedActivity();
    }

    /** Waits until the app asks to start an activity of this class, and starts it with that intent. */
    public static <T extends Activity> T waitForStart(Class<T> type) {
        Intent[] found = new Intent[1];
        waitFor(type.getSimpleName() + " to be started", () -> {
            Intent next;
            while ((next = nextStarted()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return Robolectric.buildActivity(type, found[0]).setup().get();
    }

    /** The content view of the popup window shown last. */
    public static View latestPopup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup == null ? null : popup.getContentView();
    }

    /** The shown text view under root whose text is text, or null. */
    public static TextView viewWithText(View root, String text) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = viewWithText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts of the text views shown under root, in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View v, List<String> texts) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) texts.add(t.toString().trim());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), texts);
        }
    }

    /** Lays root out at width x height, draws it and writes a PNG (needs @GraphicsMode(NATIVE)). */
    public static void drawTo(View root, int width, int height, File out) throws IOException {
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream));
        }
    }
}

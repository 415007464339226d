package start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.link_wh.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import activity.GuideActivity;
import testsupport.TestSupport;

/**
 * The README's start command: the stand-in server on localhost, then the app as a user starts it
 * (the application, the launcher activity from the manifest, the consent), writing what the screen
 * shows to target/start/screen.txt and target/start/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {
    @Test
    public void startsThroughTheConsent() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        TestSupport.launch();

        TestSupport.waitFor("the consent", () -> TestSupport.latestPopup() != null && TestSupport.latestPopup().isShown());
        TestSupport.latestPopup().findViewById(R.id.confirm).performClick();

        Activity shown = TestSupport.waitForStart(GuideActivity.class);
        TestSupport.idle(500);
        View screen = shown.getWindow().getDecorView();
        List<String> texts = TestSupport.visibleTexts(screen);
        File dir = new File("target/start");
        TestSupport.drawTo(screen, 480, 800, new File(dir, "screen.png"));
        Files.write(new File(dir, "screen.txt").toPath(), texts, StandardCharsets.UTF_8);
        System.out.println(shown.getClass().getSimpleName() + ": " + texts);
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.s_24xsxskh)));
    }
}

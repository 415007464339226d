/*
 * Runs the first launch from the splash screen with TestSupport's launch and waits. The consent
 * popup gates everything. Confirming it lets the start-up calls run, stores agreementUpdateTime in
 * Hawk and starts GuideActivity. Tapping the start key on the guide's last page sets isGuide and
 * starts MainActivity. The other tests check that a stored consent time older than the policy
 * update shows the popup again without starting anything, and that declining finishes the splash
 * and stores nothing.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.link_wh.R;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import activity.GuideActivity;
import activity.MainActivity;
import app.AppConfig;
import testsupport.TestSupport;

/** The first launch, through the consent and the guide to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class FirstLaunchTest {

    @Test
    public void consentGuideAndOnToMain() {
        Activity splash = TestSupport.launch();
        // latestPopup is called twice, and the null check guards the second call.
        TestSupport.waitFor("the consent", () -> TestSupport.latestPopup() != null && TestSupport.latestPopup().isShown());
        TestSupport.latestPopup().findViewById(R.id.confirm).performClick();

        GuideActivity guide = TestSupport.waitForStart(GuideActivity.class);
        // The splash finishes as it hands over to the guide.
        assertTrue(splash.isFinishing());
        // The start-up calls ran: the init config is kept and the pinged node is the news and quote host.
        assertNotNull(AppConfig.getMarketData());
        assertEquals(TestSupport.server().url(), AppConfig.getHostNews());
        assertEquals(TestSupport.server().url(), AppConfig.getHostQuotes());
        // The default 0 means no consent stored, so any value above it shows consent was saved.
        assertTrue(Hawk.get("agreementUpdateTime", 0L) > 0L);

        ViewPager2 pages = guide.findViewById(R.id.vp);
        // Jumps to the third page without animation, so no scroll has to play out.
        pages.setCurrentItem(2, false);
        String start = guide.getString(R.string.s_start_now);
        // The page's views appear only after the jump, hence the wait before the text can be
        // found.
        TestSupport.waitFor("the last guide page", () -> TestSupport.viewWithText(guide.getWindow().getDecorView(), start) != null);
        TestSupport.viewWithText(guide.getWindow().getDecorView(), start).performClick();

        TestSupport.waitForStart(MainActivity.class);
        assertTrue(Hawk.get("isGuide", false));
    }

    @Test
    public void aNewerPrivacyPolicyAsksAgain() {
        // Consent given before the policy's last update (the server's privacyPolicyUpdateTime).
        Hawk.put("agreementUpdateTime", 1000L);
        Hawk.put("isGuide", true);
        TestSupport.launch();
        TestSupport.waitFor("the consent again", () -> TestSupport.latestPopup() != null && TestSupport.latestPopup().isShown());
        // Nothing is started while the consent shows again.
        assertNull(TestSupport.nextStarted());
    }

    @Test
    public void disagreeingEndsTheApp() {
        Activity splash = TestSupport.launch();
        TestSupport.waitFor("the consent", () -> TestSupport.latestPopup() != null && TestSupport.latestPopup().isShown());
        View consent = TestSupport.latestPopup();
        consent.findViewById(R.id.cancel).performClick();
        // Gives the finish, and any start, 500 ms to happen before the checks.
        TestSupport.idle(500);
        assertTrue(splash.isFinishing());
        // Still the default 0: declining stores no consent time.
        assertEquals(0L, (long) Hawk.get("agreementUpdateTime", 0L));
        assertNull(TestSupport.nextStarted());
    }
}

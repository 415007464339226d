package core

import app.LanguageSettings
import app.MyApplication
import com.liulishuo.filedownloader.util.FileDownloadHelper
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import skin.support.SkinCompatManager
import testsupport.TestSupport

/** The application starts as the manifest names it, and its onCreate sets up what every screen reads. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun onCreateSetsUpStorageSkinLanguageAndTheSdks() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MyApplication)
        assertSame(app, MyApplication.getApplication())
        assertTrue(Hawk.isBuilt())
        assertSame(app, SkinCompatManager.getInstance().context)
        assertSame(app, FileDownloadHelper.getAppContext())
        // With automatic language (a fresh install's setting) the device's language, English here, is stored.
        assertEquals(if (LanguageSettings.isAutoLanguage()) "en" else null, Hawk.get<String?>("LANG_STRING", null))
        // Push registration answers on the main thread and stores the device token the requests carry.
        TestSupport.waitFor("the device token") { Hawk.get("deviceToken", "").isNotBlank() }
    }
}

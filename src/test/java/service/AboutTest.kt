/*
 * Checks the About screen and the log upload against the test server. The version check reports
 * 1.0.0 as current until the server's record is raised to 1.0.1; after that, a popup offers the
 * new version with its notes. The log tests write, or leave out, a file in the external XLog
 * directory before LogActivity opens, because the screen's tip and upload key depend on whether a
 * log exists.
 */
package service

import activity.AboutUsActivity
import activity.LogActivity
import android.view.View
import android.widget.TextView
import com.link_wh.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.TestSupport
import java.io.File
import java.net.URL

/** About, the update check and the log upload. */
@RunWith(RobolectricTestRunner::class)
class AboutTest : ServiceTestSupport() {

    @Test
    fun onlyANewerVersionIsOffered() {
        val about = launch(AboutUsActivity::class.java)
        // The installed version is shown as the s_dqbb text, two spaces, then 1.0.0. The first
        // check runs before the server record is changed.
        assertEquals(text(R.string.s_dqbb) + "  1.0.0", about.bindingView.textView.text.toString())
        about.findViewById<View>(R.id.jcgx_layout).performClick()
        waitUntil("the check's answer") { lastToast() == text(R.string.s_dqwzxbb) }

        // fluentPut edits the server's version record, so the next click sees version 1.0.1 and
        // its content.
        server.appVersion().fluentPut("version", "1.0.1").fluentPut("content", "Fixes.")
        about.findViewById<View>(R.id.jcgx_layout).performClick()
        waitUntil("the update popup") { TestSupport.latestPopup()?.findViewById<View>(R.id.version_text) != null }
        val popup = TestSupport.latestPopup()
        assertEquals("1.0.1", popup.findViewById<TextView>(R.id.version_text).text.toString())
        assertEquals("Fixes.", popup.findViewById<TextView>(R.id.percent_text).text.toString())
    }

    @Test
    fun uploadTheLatestLog() {
        logIn()
        // The log file must exist before LogActivity opens; with no file, the tip and upload key
        // differ, as the last test shows.
        File(app.getExternalFilesDir("XLog")!!.apply { mkdirs() }, "app_20261216.xlog").writeText("started\n")
        val about = launch(AboutUsActivity::class.java)
        about.findViewById<View>(R.id.scrz_layout).performClick()
        val logs = TestSupport.waitForStart(LogActivity::class.java)
        assertEquals(text(R.string.s_kscj7tdrz), logs.bindingView.tip.text.toString())
        logs.bindingView.upload.performClick()
        waitUntil("the log to be reported") { server.uploadedLogs().isNotEmpty() }
        // The server records one URL per upload. Its first two bytes must be PK, the ZIP file
        // signature, so an archive was sent rather than the raw log.
        val zip = URL(server.uploadedLogs().single()).readBytes()
        assertEquals("PK", String(zip, 0, 2))
        waitUntil("the upload popup to finish") { TestSupport.latestPopup()?.findViewById<TextView>(R.id.confirm_text)?.text?.toString() == text(R.string.s_rzysc) }
    }

    @Test
    fun withNoLogsNothingCanBeSent() {
        logIn()
        val logs = launch(LogActivity::class.java)
        assertEquals(text(R.string.s_mqzwrz), logs.bindingView.tip.text.toString())
        // With no log written, the upload key is disabled and the server receives nothing.
        assertFalse(logs.bindingView.upload.isEnabled)
        assertTrue(server.uploadedLogs().isEmpty())
    }
}

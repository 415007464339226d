/*
 * Drives the account screens end to end under Robolectric against the StubServer that
 * UserTestSupport starts for each test, checking both what the screens show and what the server
 * says afterwards. A test logs in with logIn(), opens screens with launch(), moves on with
 * follow() or by handing an activity result back with receiveResult(), and polls with waitUntil()
 * while the app's calls finish on other threads. The private get() calls the server directly, so a
 * test can prove a saved token was revoked (code 401) or read the data a badge should mirror.
 * OnePictureAlbum is registered as the "media" provider so the album screen has one picture to
 * offer. Two tests set the Hawk keys agreementUpdateTime and isGuide before SplashActivity and
 * then expect it to start MainActivity.
 */
package user

import activity.AlbumActivity
import activity.LoginActivity
import activity.LogoffActivity
import activity.MainActivity
import activity.NickNameActivity
import activity.PersonDataActivity
import activity.SMSCodeActivity
import activity.SettingActivity
import activity.SplashActivity
import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.UserSession
import com.alibaba.fastjson.JSON
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import fragment.MineFragment
import views.PasswordView
import views.PhoneView
import views.webView.DWebView
import java.io.File

/** Log out and the unread count; edit the profile; delete the account, then cancel the deletion by logging in. */
@RunWith(RobolectricTestRunner::class)
class AccountTest : UserTestSupport() {

    /**
     * Sends a GET to the server outside the app, adding each given header, runs it synchronously
     * on the test thread and parses the body with fastjson. The path is appended to server.url()
     * as it stands, so callers pass it without a leading slash; `use` closes the response, and a
     * response with no body fails on `!!`.
     */
    private fun get(path: String, headers: Map<String, String> = emptyMap()): com.alibaba.fastjson.JSONObject {
        val request = Request.Builder().url(server.url() + path).apply { headers.forEach { (k, v) -> header(k, v) } }.build()
        return OkHttpClient().newCall(request).execute().use { JSON.parseObject(it.body!!.string()) }
    }

    @Test
    fun logOutFromTheSettings() {
        // With nobody logged in, the settings screen hides its log-out row.
        assertEquals(View.GONE, launch(SettingActivity::class.java).findViewById<View>(R.id.logout).visibility)

        logIn()
        val token = UserSession.getToken()
        val settings = launch(SettingActivity::class.java)
        // The log-out row asks first through a popup, so the tap only takes effect once the
        // popup's confirm is clicked.
        click(settings, R.id.logout)
        clickInPopup(R.id.confirm)
        // Logging out involves the app's own call on another thread, so the session is polled
        // rather than checked straight after the click.
        waitUntil("the session to end") { !UserSession.isLoggedIn() }
        assertEquals(MainActivity::class.java.name, startedNext(settings))
        // The old token must now be refused by the server itself (401), which proves the log-out
        // reached the server and did not just clear the local session.
        assertEquals(401, get("user.v1/user/index", mapOf("Authorization" to "Bearer $token")).getIntValue("code"))
    }

    @Test
    fun theMineTabShowsTheUnreadCount() {
        logIn()
        // The expected count is read from the server first, so the assertion does not depend on
        // what the server happens to hold; it is kept as a string to compare with the badge text.
        val unread = get("user.v1/message/summary", mapOf("Authorization" to "Bearer ${UserSession.getToken()}")).getJSONObject("data").getString("unReadCount")
        Hawk.put("agreementUpdateTime", System.currentTimeMillis())
        Hawk.put("isGuide", true)
        val splash = launch(SplashActivity::class.java)
        // Splash starts its next screen only after its own work, so the start is peeked for
        // (peeking leaves it for follow() to take).
        waitUntil("the main screen") { shadowOf(splash).peekNextStartedActivity() != null }
        val main = follow(splash, MainActivity::class.java)
        click(main, R.id.mine)
        // `single()` fails the test if the main screen holds no MineFragment or more than one.
        val badge = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().requireView().findViewById<TextView>(R.id.wd_num)
        // The badge stays hidden until the count arrives, so visibility is the signal that the
        // text is final.
        waitUntil("the unread badge") { badge.isShown }
        assertEquals(unread, badge.text.toString())
    }

    /** The device's album (MediaStore) holds one picture: a file in the app's files folder. */
    class OnePictureAlbum : ContentProvider() {
        /**
         * Created on first access inside the app's files folder as a 64-byte file and reused
         * afterwards, so query() and openFile() both point at the same path.
         */
        val picture: File get() = File(context!!.filesDir, "picture.png").apply { if (!exists()) writeBytes(ByteArray(64) { it.toByte() }) }
        override fun onCreate() = true
        /**
         * Returns the same single row for every URI and selection; its six values are placed by
         * position into whichever columns the caller asked for.
         */
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
            MatrixCursor(p).apply { addRow(arrayOf<Any?>(7, picture.path, "image/png", 64, 64, 0)) }
        /**
         * Every URI opens the one picture, read-only.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri) = "image/png"
        /**
         * Insert, delete and update change nothing: insert returns null and the others report zero
         * rows.
         */
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    @Test
    fun editTheNicknameAndTheAvatar() {
        logIn()
        val person = launch(PersonDataActivity::class.java)
        val nickname = person.findViewById<TextView>(R.id.account)
        // The profile arrives from the server asynchronously; "Demo" is the nickname the server
        // holds for the logged-in user.
        waitUntil("the profile") { nickname.text.toString() == "Demo" }

        click(person, R.id.account_layout)
        // The screen starts NickNameActivity for a result; Robolectric records the request but
        // does not run it, so the test launches it with the same intent.
        val toNickname = shadowOf(person).nextStartedActivityForResult
        val edit = launch(NickNameActivity::class.java, toNickname.intent)
        val input = edit.findViewById<EditText>(R.id.edit)
        input.setText("Neo!")
        click(edit.findViewById<View>(R.id.right_title))
        // A nickname with punctuation is refused with toast s_ncbhtszf and the screen stays open.
        assertEquals(text(R.string.s_ncbhtszf), lastToast())
        input.setText("Neo")
        click(edit.findViewById<View>(R.id.right_title))
        waitUntil("the nickname to be saved") { edit.isFinishing }
        // Hands the nickname screen's result code and data back to the profile as Android would;
        // the label only changes once this result is delivered.
        shadowOf(person).receiveResult(toNickname.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        assertEquals("Neo", nickname.text.toString())

        // "media" is the MediaStore authority, so the album's queries and file opens reach
        // OnePictureAlbum.
        Robolectric.setupContentProvider(OnePictureAlbum::class.java, "media")
        // Granting the image-reading permission up front lets the avatar flow go straight to the
        // album without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // The avatar row shows an AlertDialog; the next line clicks its item at position 1, which
        // starts the album for a result.
        click(person, R.id.avatar_layout)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        val toAlbum = shadowOf(person).nextStartedActivityForResult
        val album = launch(AlbumActivity::class.java, toAlbum.intent)
        click(album, R.id.next_container)
        // Tapping Next before any picture is picked gives toast s_zsyztp and stays on the album.
        assertEquals(text(R.string.s_zsyztp), lastToast())
        val grid = album.findViewById<RecyclerView>(R.id.rv)
        // The grid fills only after the album has queried the provider, so the first cell is
        // polled for.
        waitUntil("the album's picture") { grid.findViewHolderForAdapterPosition(0) != null }
        click(grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.img))
        click(album, R.id.next_container)
        assertEquals(Activity.RESULT_OK, shadowOf(album).resultCode)
        shadowOf(person).receiveResult(toAlbum.intent, Activity.RESULT_OK, shadowOf(album).resultIntent)
        // The picked picture waits in mediaList; the list emptying afterwards is taken as the sign
        // that its upload ran.
        assertEquals(1, person.mediaList.size)
        waitUntil("the picture to be uploaded") { person.mediaList.isEmpty() }
    }

    @Test
    fun deleteTheAccountOnItsPageThenCancelByLoggingIn() {
        logIn()
        val token = UserSession.getToken()
        Hawk.put("agreementUpdateTime", System.currentTimeMillis())
        Hawk.put("isGuide", true)
        val splash = launch(SplashActivity::class.java)
        waitUntil("the main screen") { shadowOf(splash).peekNextStartedActivity() != null }
        // The main screen is kept only for its resources: it formats the message checked at the
        // end of the test.
        val main = follow(splash, MainActivity::class.java)
        val settings = launch(SettingActivity::class.java)
        click(settings, R.id.logoff_layout)
        val logoff = follow(settings, LogoffActivity::class.java)
        // Pressing back on the deletion page asks first; cancelling the popup keeps the page open.
        logoff.onBackPressed()
        assertTrue("leaving asks first", popup().isShowing)
        clickInPopup(R.id.cancel)

        // The page's DWebView is the first child of frame_bottom; the cast fails if anything else
        // sits there.
        val web = logoff.findViewById<FrameLayout>(R.id.frame_bottom).getChildAt(0) as DWebView
        assertTrue(shadowOf(web).lastLoadedUrl.endsWith("/app_page/#/dashboard/logoff/logoffTips"))
        // The page's button does what the stand-in page's script does, through the same bridge.
        val bridge = shadowOf(web).getJavascriptInterface("_dsbridge")
        // Calls the bridge's `call(method, args)` through reflection (made accessible first) with
        // the JSON the page would send, which makes the app open SMSCodeActivity.
        bridge.javaClass.getMethod("call", String::class.java, String::class.java).apply { isAccessible = true }.invoke(bridge, "enterLogoffVerify", "{\"data\":null}")
        val sms = follow(logoff, SMSCodeActivity::class.java)
        click(sms, R.id.time)
        // The code is sent by the server on its own thread, so the test waits until the server has
        // recorded one before typing it.
        waitUntil("the SMS code") { server.lastSmsCode() != null }
        sms.findViewById<EditText>(R.id.pinView).setText(server.lastSmsCode())
        // After the code is accepted the app shows toast s_zhzxsq and closes the SMS screen; the
        // old token then gets 401 from the server.
        waitForToast(R.string.s_zhzxsq)
        waitUntil("the SMS screen to close") { sms.isFinishing }
        assertEquals(401, get("user.v1/user/index", mapOf("Authorization" to "Bearer $token")).getIntValue("code"))

        val login = launch(LoginActivity::class.java)
        login.findViewById<PhoneView>(R.id.v_phone).setMobile("13800000000")
        // Switches the log-in screen to its password mode before the password is typed.
        click(login, R.id.qiehuan)
        login.findViewById<PasswordView>(R.id.v_password).text = "demo1234"
        login.findViewById<CheckBox>(R.id.read).isChecked = true
        click(login, R.id.login)
        // Logging in to an account that is being deleted first shows a notice popup; confirming it
        // carries the log-in through.
        waitUntil("the deletion notice") { shownPopupWith(R.id.third_label) }
        assertTrue(popup().contentView.findViewById<TextView>(R.id.third_label).text.contains("being deleted"))
        clickInPopup(R.id.confirm)
        waitUntil("the log-in that cancels the deletion") { login.isFinishing }
        assertTrue(UserSession.isLoggedIn())
        // After the log-in finishes, a second popup reports, in text s_nyqxzhzx filled with the
        // app name, that the deletion was cancelled.
        assertTrue(shownPopupWith(R.id.content))
        assertEquals(main.getString(R.string.s_nyqxzhzx, main.getString(R.string.app_name)),
            popup().contentView.findViewById<TextView>(R.id.content).text.toString())
    }
}

/*
 * Checks the settings screens one by one: language, day/night theme, swapped up/down colours,
 * quote nodes, logged-in devices and the cache. Most tests change a setting through its screen,
 * then read the stored value back through LanguageSettings, ThemeSettings, UpDownSettings,
 * AppConfig or Hawk, and compare what screens show: tab labels, skin colours and the root
 * background. Tests that need the start-up configuration call storeStartUpConfig or fetch the init
 * config themselves before opening a screen. Picking the option that is already current is checked
 * to change nothing.
 */
package user

import activity.LanguageActivity
import activity.LoginActivity
import activity.MainActivity
import activity.MineDeviceActivity
import activity.NodeListActivity
import activity.SetNodeActivity
import activity.SetUpDownActivity
import activity.SettingActivity
import activity.ThemeActivity
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.AppConfig
import app.LanguageSettings
import app.ThemeSettings
import app.UpDownSettings
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import kotlinx.coroutines.runBlocking
import market.storeStartUpConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import skin.support.SkinCompatManager
import utils.NumberUtils
import java.io.File

/** The settings: language, theme, up/down colours, nodes, devices and cache. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : UserTestSupport() {
    /**
     * Read fresh on each use rather than held in a field.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun switchLanguageFromTheSettings() {
        // Stores the start-up configuration before any screen opens.
        storeStartUpConfig(app)
        LanguageSettings.setAutoLanguage(true)
        val settings = launch(SettingActivity::class.java)
        // With automatic language on, the settings row shows s_zidong.
        assertEquals(text(R.string.s_zidong), settings.findViewById<TextView>(R.id.label_text).text.toString())
        click(settings, R.id.zyw_layout)
        val language = follow(settings, LanguageActivity::class.java)
        click(language, R.id.zidong_layout)
        // Picking automatic while it is already on starts no screen.
        assertNull("auto again changes nothing", startedNext(language))

        click(language, R.id.jtzw_layout)
        assertFalse(LanguageSettings.isAutoLanguage())
        val main = shadowOf(language).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component?.className)
        // The language change restarts MainActivity as a new task that clears the old one, so
        // every screen comes back in the new language.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, main.flags)
        // The launch uses the recorded intent, so the new main screen starts as the language
        // screen asked.
        assertEquals("自选", watchlistTab(launch(MainActivity::class.java, main)))
        val traditional = launch(LanguageActivity::class.java)
        click(traditional, R.id.ftzw_layout)
        assertEquals("自選", watchlistTab(follow(traditional, MainActivity::class.java)))

        val english = launch(LanguageActivity::class.java)
        click(english, R.id.eng_layout)
        // English is stored in Hawk as "en" under LANG_STRING.
        assertEquals("en", Hawk.get("LANG_STRING", ""))
        assertEquals("Watchlist", watchlistTab(follow(english, MainActivity::class.java)))
        assertEquals(text(R.string.s_english), launch(SettingActivity::class.java).findViewById<TextView>(R.id.label_text).text.toString())
    }

    /**
     * The text under the main screen's option tab.
     */
    private fun watchlistTab(main: MainActivity) = main.findViewById<View>(R.id.option).findViewById<TextView>(R.id.text).text.toString()

    @Test
    fun switchBetweenDayAndNight() {
        // Starts in mode 1; clicking white_layout leaves it at 1 and night_layout sets 0, so 1 is
        // day and 0 is night here.
        ThemeSettings.setThemeMode(1)
        storeStartUpConfig(app)
        val main = launch(MainActivity::class.java)
        val theme = launch(ThemeActivity::class.java)
        click(theme, R.id.white_layout)
        assertEquals("picking the current mode changes nothing", 1, ThemeSettings.getThemeMode())
        click(theme, R.id.night_layout)
        assertEquals(0, ThemeSettings.getThemeMode())
        // The picked night option's icon takes color_448.
        assertEquals(NumberUtils.getColorCompat(theme, R.color.color_448), theme.findViewById<TextView>(R.id.night_icon).currentTextColor)
        assertTabColours(main)
        // Night to day: the screen takes the day skin's background.
        val night = background(theme)
        click(theme, R.id.white_layout)
        assertEquals(1, ThemeSettings.getThemeMode())
        assertNotEquals(night, background(theme))
        assertEquals(NumberUtils.getColorCompat(theme, R.color.bg_app_white), background(theme))
        assertTabColours(main)
    }

    /** Main's picked tab keeps its blue label and the others their grey through a skin change. */
    private fun assertTabColours(main: MainActivity) {
        assertEquals(NumberUtils.getSkinColor(main, R.color.color_448), main.findViewById<View>(R.id.found).findViewById<TextView>(R.id.text).currentTextColor)
        assertEquals(NumberUtils.getSkinColor(main, R.color.color_7c7f), main.findViewById<View>(R.id.option).findViewById<TextView>(R.id.text).currentTextColor)
    }

    @Test
    fun greenUpRedDown() {
        // Turns off the automatic theme and moves from night to day through the theme screen, so
        // the skin starts from day before up/down is swapped.
        ThemeSettings.setThemeAuto(false)
        ThemeSettings.setThemeMode(0)
        click(launch(ThemeActivity::class.java), R.id.white_layout)
        // The up colour of the current skin before the swap.
        val red = NumberUtils.getSkinColor(app, R.color.up_color)
        val screen = launch(SetUpDownActivity::class.java)
        click(screen, R.id.lzhd_layout)
        assertEquals(1, UpDownSettings.getUpDownMode())
        assertEquals("whitelzhd", SkinCompatManager.getInstance().curSkinName)
        // After the swap the skin is "whitelzhd", mode 1, and the down colour is the former up
        // colour.
        assertEquals(NumberUtils.getSkinColor(app, R.color.down_color), red)
        assertEquals("the day background stays", NumberUtils.getColorCompat(app, R.color.bg_app_white), background(screen))
        click(screen, R.id.hzlv_layout)
        // Going back restores the original up colour.
        assertEquals(red, NumberUtils.getSkinColor(app, R.color.up_color))
    }

    /** The colour of the screen's background (its layout's root). */
    private fun background(screen: Activity) =
        (screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).background as ColorDrawable).color

    @Test
    fun chooseAQuoteNodeOrTheFastest() {
        // Fetches the init config from the server and stores its market data, which the node list
        // shows.
        AppConfig.setMarketData(runBlocking { ApiServiceFactory.getDefaultServiceWithContext(app).getAppInitConfigList() }.data)
        AppConfig.setAutomaticNodeQuotes(false)
        // The manual quote host is set to one the node list does not offer.
        AppConfig.setHostQuotes("http://127.0.0.1:1/")
        val setNode = launch(SetNodeActivity::class.java)
        click(setNode, R.id.quote_layout)
        val list = follow(setNode, NodeListActivity::class.java)
        // Opening the list finds the saved host missing and turns automatic back on.
        assertTrue("a node that is gone falls back to automatic", AppConfig.getAutomaticNodeQuotes())
        val rows = list.findViewById<RecyclerView>(R.id.node_list)
        waitUntil("the node rows") { rows.findViewHolderForAdapterPosition(1) != null }
        click(rows.findViewHolderForAdapterPosition(1)!!.itemView)
        click(list.findViewById<View>(R.id.right_title))
        // Row 1 is the server's own node: saving it stores server.url() and turns automatic off.
        assertEquals(server.url(), AppConfig.getHostQuotes())
        assertFalse(AppConfig.getAutomaticNodeQuotes())

        // Clears the manual host so the second list starts with none saved.
        AppConfig.setHostQuotes("")
        val auto = launch(NodeListActivity::class.java)
        val autoRows = auto.findViewById<RecyclerView>(R.id.node_list)
        waitUntil("the node rows") { autoRows.findViewHolderForAdapterPosition(0) != null }
        // as a user sees them, the list's own pings have filled in the node's delay before Save is tapped
        waitUntil("the node's delay") { autoRows.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<TextView>(R.id.delay)?.text?.isNotBlank() == true }
        click(autoRows.findViewHolderForAdapterPosition(0)!!.itemView)
        click(auto.findViewById<View>(R.id.right_title))
        waitUntil("the fastest node to be kept") { auto.isFinishing }
        // Keeping automatic (row 0) stores the fastest node, the server here, as host, and leaves
        // automatic on.
        assertEquals(server.url(), AppConfig.getHostQuotes())
        assertTrue(AppConfig.getAutomaticNodeQuotes())
    }

    @Test
    fun listTheLoggedInDevices() {
        val guest = launch(MineDeviceActivity::class.java)
        // Without a session the device screen sends the user to LoginActivity.
        waitUntil("the log-in screen") { shadowOf(guest).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, startedNext(guest))

        logIn()
        val devices = launch(MineDeviceActivity::class.java)
        val rows = devices.findViewById<RecyclerView>(R.id.rv)
        waitUntil("the device list") { rows.findViewHolderForAdapterPosition(0) != null }
        val name = rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.name).text.toString()
        // The first device listed is this one, its name ending in s_benj.
        assertTrue(name, name.endsWith(text(R.string.s_benj)))
    }

    @Test
    fun clearTheCache() {
        // 4096 bytes written under the cache folder's "pictures" show as "4.00KB" (4096 / 1024 =
        // 4.00).
        File(app.cacheDir, "pictures").apply { mkdirs() }.resolve("a.png").writeBytes(ByteArray(4096))
        Hawk.put("timeLineList", listOf("x"))
        val settings = launch(SettingActivity::class.java)
        val size = settings.findViewById<TextView>(R.id.value_text)
        assertEquals("4.00KB", size.text.toString())
        click(settings, R.id.cache_layout)
        // Clearing the cache sets the label to "0K" and also removes Hawk's "timeLineList".
        assertEquals("0K", size.text.toString())
        assertFalse(Hawk.contains("timeLineList"))
    }
}

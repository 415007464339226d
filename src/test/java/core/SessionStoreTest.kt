package core

import app.AppConfig
import app.UserSession
import bean.AllowMarketType
import bean.Market
import bean.SystemConfigBean
import bean.Trans
import bean.UserBean
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import utils.JsonUtils

/** UserSession and AppConfig keep the session, per-user settings and the server config in Hawk, across starts. */
@RunWith(RobolectricTestRunner::class)
class SessionStoreTest {
    private val app = RuntimeEnvironment.getApplication()

    /** A user as the log-in reply carries it. */
    private fun user(id: Int, token: String?) =
        JsonUtils.gson.fromJson("""{"token":${token?.let { "\"$it\"" }},"id":$id,"nickname":"Ann$id"}""", UserBean::class.java)

    /** The next start builds Hawk again over the same storage. */
    private fun restart() = Hawk.init(app).build()

    @Test
    fun theSessionAndPerUserSettingsSurviveAStart() {
        assertFalse(UserSession.isLoggedIn())
        UserSession.saveUser(user(42, "t42"))
        UserSession.saveUser(user(42, null)) // a profile refresh carries no token and keeps the session's
        UserSession.setShowAmount(false)
        restart()
        assertTrue(UserSession.isLoggedIn())
        assertEquals("t42", UserSession.getToken())
        assertEquals("Ann42", UserSession.getUser()?.nickname)
        assertFalse(UserSession.isShowAmount())

        UserSession.saveUser(user(7, "t7")) // per-user settings are the user's own
        assertTrue(UserSession.isShowAmount())
        UserSession.saveUser(user(42, "t42"))
        assertFalse(UserSession.isShowAmount())

        UserSession.clearUserData()
        assertFalse(UserSession.isLoggedIn())
        assertNull(UserSession.getUser())
        UserSession.saveUser(user(42, "t42"))
        assertTrue(UserSession.isShowAmount())
    }

    @Test
    fun theMarketConfigAndNodeChoiceSurviveAStart() {
        assertFalse(AppConfig.hasHkMarket())
        assertTrue(AppConfig.getAutomaticNodeQuotes())
        assertEquals(Trans("", "", ""), AppConfig.getHostQuotesName())
        val markets = listOf(AllowMarketType("HK", true), AllowMarketType("US", false))
        AppConfig.setMarketData(SystemConfigBean(null, Market(markets, null, null, null, null), null, null))
        AppConfig.setAutomaticNodeQuotes(false)
        AppConfig.setHostQuotes("http://localhost:9002/")
        restart()
        assertTrue(AppConfig.hasHkMarket() && AppConfig.isHkTradable())
        assertTrue(AppConfig.hasUsMarket() && !AppConfig.isUsTradable())
        assertFalse(AppConfig.hasCnMarket() || AppConfig.isCnTradable())
        assertFalse(AppConfig.getAutomaticNodeQuotes())
        ApiServiceFactory.createServiceForType(app, false, 0) // quote calls go to the chosen quote node
        assertEquals("http://localhost:9002/", ApiServiceFactory.baseUrl)
    }
}

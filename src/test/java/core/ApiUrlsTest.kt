package core

import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import utils.ApiUrls

/** The server address comes from a setting: the stored one, else the system property, else this machine's default port. */
@RunWith(RobolectricTestRunner::class)
class ApiUrlsTest {
    @Test
    fun theStoredAddressBeatsThePropertyWhichBeatsTheDefault() {
        val property = System.getProperty("app.api.baseUrl")
        try {
            System.clearProperty("app.api.baseUrl")
            assertEquals("http://localhost:8080/", ApiUrls.getBaseApiUrl())
            System.setProperty("app.api.baseUrl", "http://localhost:9001")
            assertEquals("http://localhost:9001/", ApiUrls.getBaseApiUrl()) // Retrofit needs the closing "/"
            Hawk.put(ApiUrls.BASE_URL_KEY, "http://localhost:9002/")
            assertEquals("http://localhost:9002/", ApiUrls.getBaseApiUrl())
            assertEquals("http://localhost:9002", ApiUrls.getBaseH5Url())
        } finally {
            if (property == null) System.clearProperty("app.api.baseUrl") else System.setProperty("app.api.baseUrl", property)
        }
    }
}

package detail

import activity.StockDetailsActivity
import android.content.Intent
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.link_wh.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import user.UserTestSupport

@RunWith(RobolectricTestRunner::class)
class StockDetailTest : UserTestSupport() {

    private fun detailOf(market: String, symbol: String): StockDetailsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), StockDetailsActivity::class.java)
        intent.putExtra("symbol", symbol)
        intent.putExtra("market", market)
        intent.putExtra("securityType", 1)
        return launch(StockDetailsActivity::class.java, intent)
    }

    @Test
    fun explore() {
        val detail = detailOf("HKEX", "00700")
        waitUntil("the quote") { detail.binding.priceText.text.toString() != "" }
        println("NAME=" + detail.binding.nameText.text + " PRICE=" + detail.binding.priceText.text + " CHG=" + detail.binding.pingChangeText.text)
        idle(2000)
        println("pager=" + detail.binding.viewPager.adapter?.count)
    }
}

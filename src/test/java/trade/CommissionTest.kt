/*
 * Prices an order in the commission calculator. SearchActivity is never built; its result is
 * handed straight back with receiveResult and SEARCH_REQUEST_CODE, as a search pick would return
 * it. The first test waits for the picked stock's lot size, steps the quantity and types a price
 * until a non-zero fee shows. The second feeds a stock whose details have no quote and waits for
 * the loading popup to close.
 */
package trade

import activity.CommissionActivity
import activity.SearchActivity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.link_wh.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The commission calculator prices an order of a stock picked through the search. */
@RunWith(RobolectricTestRunner::class)
class CommissionTest : TradeTestSupport() {

    @Test
    fun pickAStockThenTheFeeFollowsPriceAndQuantity() {
        logIn()
        val calc = launch(CommissionActivity::class.java)
        // No stock yet: the steppers refuse.
        click(calc, R.id.numjia)
        // The refusal is only visible as the last toast's text.
        assertEquals(text(R.string.s_qxzgp), lastToast())

        click(calc, R.id.search)
        val search = shadowOf(calc).nextStartedActivityForResult
        assertEquals(SearchActivity::class.java.name, search.intent.component?.className)
        shadowOf(calc).receiveResult(search.intent, CommissionActivity.SEARCH_REQUEST_CODE,
            Intent().putExtra("symbol", "00700").putExtra("market", "HKEX").putExtra("securityType", 1))
        // lotSize stays 0 until the picked stock's details arrive.
        waitUntil("stock details") { calc.lotSize > 0 }
        val num = calc.findViewById<EditText>(R.id.num)
        // An empty field counts as 0; with a lot size of 100 it must read 100 after one tap.
        val before = num.text.toString().ifBlank { "0" }.toInt()
        click(calc, R.id.numjia)
        assertEquals(before + calc.lotSize, num.text.toString().toInt())
        // A price typed from its decimal point (".5") is no number yet: it changes nothing.
        calc.findViewById<EditText>(R.id.price).setText(".")
        calc.findViewById<EditText>(R.id.price).setText("400")
        val fee = calc.findViewById<TextView>(R.id.yj)
        // Blank or "0.00" means the fee has not been worked out from the price yet.
        waitUntil("the fee") { fee.text.toString().let { it.isNotBlank() && it != "0.00" } }
        assertNotEquals("0.00", fee.text.toString())
    }

    @Test
    fun aStockWithNoQuoteDoesNotLeaveTheLoaderUp() {
        logIn()
        val calc = launch(CommissionActivity::class.java)
        click(calc, R.id.search)
        val search = shadowOf(calc).nextStartedActivityForResult
        // 09999 is an IPO not listed yet: its details carry no quote (greyFlag 1).
        shadowOf(calc).receiveResult(search.intent, CommissionActivity.SEARCH_REQUEST_CODE,
            Intent().putExtra("symbol", "09999").putExtra("market", "HKEX").putExtra("securityType", 1))
        // A null popup gives null, not false, so this holds only once a popup was shown and has
        // closed.
        waitUntil("the loader to close") { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == false }
    }
}

package trade

import activity.UpAccountActivity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.link_wh.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The account types and the upgrade to a margin account (nothing in the app opens this screen). */
@RunWith(RobolectricTestRunner::class)
class UpAccountTest : TradeTestSupport() {

    @Test
    fun upgradeGoesUnderReviewAndCannotBeAskedTwice() {
        logIn()
        val screen = launch(UpAccountActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rv)
        waitUntil("account types") { list.adapter?.itemCount == 2 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val margin = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Margin account", margin.findViewById<TextView>(R.id.zh).text.toString())
        // Held accounts offer no button; the margin account can be opened.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rzkt).visibility)
        click(margin.findViewById<View>(R.id.rzkt))
        click(shown<View>(R.id.confirm_txt_enter))

        // The list reloads: the margin account is under review and its button no longer acts.
        waitUntil("under review") {
            list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<TextView>(R.id.type)?.text == "Under review"
        }
        val button = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.rzkt)
        assertFalse(button.isEnabled)
        assertEquals(text(R.string.s_shz), button.text.toString())
    }
}

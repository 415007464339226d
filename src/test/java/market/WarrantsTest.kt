/*
 * Tests the warrants centre. It opens on one underlying's warrants; the search box swaps in
 * another underlying, a column tap sorts, and a filter popup narrows the list. The tests read the
 * centre's adapters, its page counter and its filter popup directly. Each action reloads the list,
 * so every step waits on the resulting symbols before the next action. A search that finds nothing
 * hides the result list and shows the warrants list again.
 */
package market

import activity.StockDetailsActivity
import activity.WarrantsCenterActivity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import bean.WarrantBean
import com.link_wh.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import views.WarrantsRefreshRv

/** The warrants centre: an underlying's warrants, a search for another underlying, the filter. */
@RunWith(RobolectricTestRunner::class)
class WarrantsTest : MarketTestSupport() {

    /**
     * Compares symbols as a set where order does not matter; the sort check below reads the list
     * in order instead.
     */
    private fun symbols(centre: WarrantsCenterActivity) = centre.warrantsAdapter.data.map { (it as WarrantBean).symbol }.toSet()

    @Test
    fun anotherUnderlyingThenOnlyItsPuts() {
        val centre = launch(WarrantsCenterActivity::class.java)
        // 68888 is the only warrant of the underlying shown at start.
        waitUntil("the index's warrants") { symbols(centre) == setOf("68888") }

        centre.bindingView.searchEdit.setText("00700")
        waitUntil("the search results") { centre.searchListAdapter.data.isNotEmpty() }
        assertEquals(View.VISIBLE, centre.bindingView.searchRv.visibility)
        clickRow(centre.bindingView.searchRv, centre.searchListAdapter.data.indexOfFirst { it.symbol == "00700" })
        // Both warrants of 00700 replace the first set.
        waitUntil("Tencent's warrants") { symbols(centre) == setOf("18888", "28888") }

        // Sorting by maturity, the tenth column, as a tap on its title reaches the screen (the header's columns
        // are placeholders a touch cannot tell apart): the first tap sorts down, the second up.
        val rv = centre.bindingView.warrantsRv
        // Reads the private listener by reflection so the tenth column, index 9, can be clicked
        // directly. Renaming the field mOnClickListenerRv breaks this line.
        val columns = WarrantsRefreshRv::class.java.getDeclaredField("mOnClickListenerRv").apply { isAccessible = true }.get(rv) as WarrantsRefreshRv.OnClickListenerRv
        // Each click is followed by a wait for page to read 2, so the second click and the order
        // check run only after that state is reached.
        repeat(2) { columns.onClick(rv, 9); waitUntil("the sorted list") { centre.page == 2 } }
        // After the second tap, 28888 comes before 18888.
        assertEquals(listOf("28888", "18888"), centre.warrantsAdapter.data.map { (it as WarrantBean).symbol })

        // The filter: tick "Put" and confirm.
        centre.findViewById<View>(R.id.header_row).performClick()
        val popup = centre.filterPopWindow.contentView
        val types = popup.findViewById<RecyclerView>(R.id.rv)
        waitUntil("the filter kinds") { (types.adapter?.itemCount ?: 0) > 0 }
        // The popup's list is measured and laid out by hand so the first group's view holder
        // exists. Its child_rv holds the choices, and the choice at index 1 is the one ticked.
        types.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        types.layout(0, 0, 1080, 2000)
        clickRow(types.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.child_rv), 1)
        popup.findViewById<View>(R.id.confirm).performClick()
        waitUntil("only the put") { symbols(centre) == setOf("28888") }

        // item_list is looked up inside warrantsRv. Its row 0 is the one remaining warrant and
        // opens stock details.
        clickRow(centre.bindingView.warrantsRv.findViewById(R.id.item_list), 0)
        assertEquals(StockDetailsActivity::class.java.name, started())
    }

    @Test
    fun aSearchThatFindsNothingBringsTheWarrantsBack() {
        val centre = launch(WarrantsCenterActivity::class.java)
        centre.bindingView.searchEdit.setText("tencent")
        // A non-empty search makes searchRv visible, which is the signal waited on here.
        waitUntil("the search results") { centre.bindingView.searchRv.visibility == View.VISIBLE }
        centre.bindingView.searchEdit.setText("zzzz")
        waitUntil("no results") { centre.searchListAdapter.data.isEmpty() }
        // An empty result hides searchRv and shows warrantsRv again.
        assertEquals(View.GONE, centre.bindingView.searchRv.visibility)
        assertEquals(View.VISIBLE, centre.bindingView.warrantsRv.visibility)
    }
}

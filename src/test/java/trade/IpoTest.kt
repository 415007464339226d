package trade

import activity.IPOActivity
import activity.IPORecordDetailsActivity
import activity.IPORecordListActivity
import activity.IPOSubscribeActivity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.link_wh.R
import fragment.IpoListFragment
import fragment.IpoSubscribeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Subscribe to an IPO from the IPO centre, see it in the records and cancel it. */
@RunWith(RobolectricTestRunner::class)
class IpoTest : TradeTestSupport() {

    @Test
    fun subscribeThenCancelFromTheRecords() {
        logIn()
        counterLogIn()
        // As the HK account tab's menu opens it.
        val centre = launch(IPOActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), IPOActivity::class.java).putExtra("marketType", "HK"))
        centre.findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        val subscribing = centre.supportFragmentManager.fragments.filterIsInstance<IpoSubscribeFragment>().single()
        val ipos = subscribing.requireView().findViewById<RecyclerView>(R.id.rv)
        waitUntil("IPOs open for subscription") { (ipos.adapter?.itemCount ?: 0) > 0 }
        click(row(ipos, 0).findViewById<View>(R.id.subscribe))
        waitUntil("subscribe screen") { org.robolectric.Shadows.shadowOf(centre).peekNextStartedActivity() != null }

        val form = follow(centre, IPOSubscribeActivity::class.java)
        waitUntil("quantity gears") { form.numAdapter.data.isNotEmpty() && form.cashBalance > 0 }
        // No quantity picked yet: refused.
        click(form, R.id.submit)
        assertEquals(text(R.string.s_qxzrgsl), lastToast())
        click(form, R.id.rgsl)
        clickRow(shown(R.id.rv, over = form), 0)
        click(form, R.id.submit)
        click(shown<View>(R.id.confirm))
        waitForToast(text(R.string.s_rgcg))

        val records = follow(form, IPORecordListActivity::class.java)
        val list = records.findViewById<RecyclerView>(R.id.rv)
        waitUntil("the subscription") { (list.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        clickRow(list, 1)   // under the list's header
        val record = follow(records, IPORecordDetailsActivity::class.java)
        waitUntil("cancel offered") { record.findViewById<View>(R.id.cancel_order).isShown }
        click(record, R.id.cancel_order)
        click(shown<View>(R.id.confirm))
        waitUntil("cancelled") { record.isFinishing }
        assertEquals(text(R.string.s_cdsqytj), lastToast())
    }

    /** The centre's first page: every IPO, subscribing, to be listed and listed. */
    private fun allIpos(): IpoListFragment {
        val centre = launch(IPOActivity::class.java)
        val all = centre.supportFragmentManager.fragments.filterIsInstance<IpoListFragment>().single()
        waitUntil("the IPOs") { all.adapter.data.size == 3 }
        return all
    }

    /** The footer says "no more" only once the next page has come back empty, not while it is asked for. */
    @Test
    fun theListEndsOnlyWhenTheNextPageComesBackEmpty() {
        val all = allIpos()
        settle()
        all.adapter.loadMoreModule.loadMoreToLoading()   // as a tap on the footer asks
        shadowOf(Looper.getMainLooper()).idle()
        assertNotEquals(LoadMoreStatus.End, all.adapter.loadMoreModule.loadMoreStatus)
        waitUntil("the empty next page") { all.adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        assertEquals(3, all.adapter.data.size)
    }

    /** A listed row told of its divider and its quote in one pass still redraws its price. */
    @Test
    fun aListedRowRedrawsItsPriceAfterItsDivider() {
        val all = allIpos()
        val rows = all.bindView.recyclerView
        val listed = all.adapter.data.indexOfFirst { it.type == 3 }
        row(rows, listed)
        all.adapter.data[listed].quote!!.latestPrice = 23.45
        all.adapter.notifyItemChanged(listed, R.id.bottom_line)
        all.adapter.notifyItemChanged(listed, 200)
        assertEquals("23.450", row(rows, listed).findViewById<TextView>(R.id.xj).text.toString())
    }
}

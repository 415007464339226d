package trade

import activity.IPOActivity
import activity.IPORecordDetailsActivity
import activity.IPORecordListActivity
import activity.IPOSubscribeActivity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.link_wh.R
import fragment.IpoSubscribeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
}

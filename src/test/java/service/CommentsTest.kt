/*
 * Posts, likes and replies to a comment on 00700 through the stock detail screen, checking both
 * the screen and the server after each step. serverComments reads the comment list straight from
 * the API; its !! makes a missing body fail the test. Order matters here: the comment must exist
 * on the server before the detail screen is resumed and its tab reloads. The reply box is opened
 * from a row that has been laid out on screen.
 */
package service

import activity.CommentActivity
import activity.StockDetailsActivity
import adapter.StockDetailPagerAdapter
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.link_wh.R
import fragment.CommentInputDialog
import http.ApiServiceFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.TestSupport

/** Comments on a stock (the detail screen's comment tab, writing, liking and replying). */
@RunWith(RobolectricTestRunner::class)
class CommentsTest : ServiceTestSupport() {

    /**
     * Uses the same market and symbol as the screens, so it sees exactly the comments they post.
     */
    private fun serverComments() = runBlocking {
        ApiServiceFactory.getDefaultServiceWithContext(app).getCommentList(JSONObject().fluentPut("market", "HKEX").fluentPut("symbol", "00700"))
    }.data!!.list!!

    @Test
    fun writeLikeAndReply() {
        logIn()
        val intent = Intent(app, StockDetailsActivity::class.java).putExtra("market", "HKEX").putExtra("symbol", "00700").putExtra("securityType", 1)
        // Built through an ActivityController so the test can pause and resume this screen later.
        val detailScreen = Robolectric.buildActivity(StockDetailsActivity::class.java, intent).setup()
        val detail = detailScreen.get()
        waitUntil("the tabs") { detail.binding.viewPager.adapter != null }
        // Page 2 is the tab whose fragment the pager adapter exposes as userFragment.
        detail.binding.viewPager.currentItem = 2
        val comments = (detail.binding.viewPager.adapter as StockDetailPagerAdapter).userFragment
        waitUntil("the comment tab") { comments.view != null }
        // The tab's textView opens the editor, which the next line awaits as a newly started
        // CommentActivity.
        comments.bindView.textView.performClick()

        val write = TestSupport.waitForStart(CommentActivity::class.java)
        write.bindingView.editText.setText("Strong quarter")
        // The toolbar's right title sends the comment; the editor finishes only once the post
        // succeeds.
        write.bindingView.toolbar.rightTitle.performClick()
        waitUntil("the comment to be posted") { write.isFinishing }
        assertEquals(text(R.string.shared_comment_sent), lastToast())
        assertEquals("Strong quarter", serverComments().single().content)

        // Pausing and resuming the detail screen makes the comment tab load again, so the posted
        // comment reaches its list.
        detailScreen.pause().resume()
        val list = comments.bindView.recyclerView
        waitUntil("the new comment") { (list.adapter as RecyclerView.Adapter<*>).itemCount > 0 }
        assertEquals("Strong quarter", row(list, 0).findViewById<TextView>(R.id.content).text.toString())
        row(list, 0).findViewById<android.view.View>(R.id.dianzan).performClick()
        // The like count shown must read 1, and the server's fabulousNum must match it.
        waitUntil("the like") { row(list, 0).findViewById<TextView>(R.id.num).text.toString() == "1" }
        assertEquals(1, serverComments().single().fabulousNum)

        row(list, 0).findViewById<android.view.View>(R.id.pinglun).performClick()
        // The reply box is a child fragment tagged CommentFragment. The wait covers both the
        // fragment's creation and its dialog being shown.
        waitUntil("the reply box") { (comments.childFragmentManager.findFragmentByTag("CommentFragment") as? CommentInputDialog)?.dialog?.isShowing == true }
        val dialog = comments.childFragmentManager.findFragmentByTag("CommentFragment") as CommentInputDialog
        assertFalse(dialog.dialog!!.findViewById<TextView>(R.id.pop_hf_send).isEnabled) // nothing typed yet
        dialog.dialog!!.findViewById<EditText>(R.id.pop_hf_tx).setText("Agreed")
        dialog.dialog!!.findViewById<TextView>(R.id.pop_hf_send).performClick()
        // The dialog removes itself once the reply is sent; the reply must then be the comment's
        // only one.
        waitUntil("the reply to be sent") { !dialog.isAdded }
        assertEquals("Agreed", serverComments().single().reply!!.single().content)
    }

    @Test
    fun anEmptyCommentIsRefused() {
        logIn()
        val write = launch(CommentActivity::class.java, Intent(app, CommentActivity::class.java).putExtra("market", "HKEX").putExtra("symbol", "00700"))
        // Spaces only: blank text counts as empty, so the refusal toast shows, the editor stays
        // open, and nothing reaches the server.
        write.bindingView.editText.setText("   ")
        write.bindingView.toolbar.rightTitle.performClick()
        assertEquals(text(R.string.shared_comment_empty), lastToast())
        assertFalse(write.isFinishing)
        assertEquals(0, serverComments().size)
    }
}

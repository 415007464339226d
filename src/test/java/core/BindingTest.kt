/*
 * Starts a real activity and attaches a real fragment under Robolectric. It checks that each base
 * class's binding is the view tree actually on screen, not a second inflation. The binding root is
 * the content view's child, and each binding field is the same object findViewById returns. It
 * also checks that the activity's extras reach its views.
 */
package core

import activity.PushNewsDetailsActivity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dratebex.databinding.NewsDetailsBinding
import com.link_wh.R
import fragment.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** BaseActivity and BaseFragment inflate their layout through DataBindingUtil and the app's mapper, and get the binding they declare with its views. */
@RunWith(RobolectricTestRunner::class)
class BindingTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aScreenGetsItsBinding() {
        // as MainActivity opens a pushed news item without a link
        val extras = Bundle().apply { putString("title", "Rates held"); putString("content", "The board kept rates.") }
        // setup() takes the activity through create, start and resume, so the binding exists and
        // the extras are applied.
        val screen = Robolectric.buildActivity(PushNewsDetailsActivity::class.java, Intent(app, PushNewsDetailsActivity::class.java).putExtras(extras)).setup().get()
        val binding: NewsDetailsBinding = screen.bindingView
        // Identity rather than equality proves that the content view was set from the binding's
        // root.
        assertSame(binding.root, screen.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        assertSame(screen.findViewById<TextView>(R.id.title), binding.title)
        assertEquals("Rates held", binding.title.text.toString())
        assertEquals("The board kept rates.", screen.findViewById<TextView>(R.id.content).text.toString())
    }

    @Test
    fun aTabGetsItsBinding() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = MineFragment()
        // commitNow attaches the fragment synchronously, so its view exists before the asserts
        // run.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        assertSame(tab.view, tab.bindView.root)
        // Being attached to the window shows the fragment's bound view is in the live hierarchy.
        assertTrue(tab.bindView.refreshLayout.isAttachedToWindow)
        assertEquals(app.getString(R.string.s_dl), tab.bindView.boldTextName.text.toString()) // logged out: "log in"
    }
}

/*
 * Shows a three-page guide in a pager with a linked indicator; network status changes and data
 * loading are ignored.
 */
package activity

import adapter.IndexPagerAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import com.dratebex.databinding.BaseIndicatorPagerBinding
import com.link_wh.R

class GuideActivity(
    private val layoutRes: Int = R.layout.a_guide
): BaseActivity<BaseIndicatorPagerBinding>() {
    override fun getLayoutRes(): Int = layoutRes

    override fun network(status: Int) {}

    override fun initView(savedInstanceState: Bundle?) {
        val adapter = IndexPagerAdapter(this, 3)
        bindingView.vp.adapter = adapter
        bindingView.vp.setCurrentItem(0)

        // The type check guards the cast: only when the pager's first child is a RecyclerView is
        // its over-scroll effect turned off; otherwise nothing changes.
        val recyclerView = bindingView.vp.getChildAt(0)
        if (recyclerView is RecyclerView) {
            recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        }
        // Bound last, after the adapter and starting page are set.
        bindingView.indicatorView.setupWithViewPager(bindingView.vp)
    }

    override fun initData() {}

}

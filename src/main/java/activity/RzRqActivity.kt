/*
 * Two-tab pager screen whose title and pages depend on the market type from the intent; the
 * adapter is set before the tab strip is linked to the pager.
 */
package activity

import adapter.RzRqPagerAdapter
import android.os.Bundle
import base.BaseActivity
import com.dratebex.databinding.RzrqBinding
import com.link_wh.R
import utils.NumberUtils

class RzRqActivity(private val layoutRes: Int = R.layout.a_rzrq) : BaseActivity<RzrqBinding>() {
    /**
     * Lazy so the string lookup waits until the activity's context is usable.
     */
    private val tabTitles by lazy { arrayOf(NumberUtils.getStringSafe(this, R.string.s_fz11), NumberUtils.getStringSafe(this, R.string.s_rq1)) }

    override fun getLayoutRes(): Int {
        return layoutRes
    }

    override fun initData() {

    }

    override fun network(status: Int) {
        // Status 1 hides the title bar tip; any other value shows it.
        if (status == 1) bindingView.titleBar.hideTip() else bindingView.titleBar.showTip()
    }

    override fun initView(savedInstanceState: Bundle?) {
        val bundle = intentExtras
        val marketType = bundle.getString("marketType", "")
        // Only the exact value "US" selects the US title; any other value, even a missing extra
        // read as empty, gets the other title.
        if (marketType == "US") {
            bindingView.titleBar.title.text = NumberUtils.getStringSafe(this, R.string.s_uskrzrqgp)
        } else {
            bindingView.titleBar.title.text = NumberUtils.getStringSafe(this, R.string.s_hkkrzrqgp)
        }
        val adapter = RzRqPagerAdapter(supportFragmentManager, tabTitles, marketType)
        bindingView.viewPager.adapter = adapter
        bindingView.viewPager.currentItem = 0
        bindingView.tabLayout.setViewPager(bindingView.viewPager, tabTitles) //通过TabLayout设置关联
    }
}

/*
 * Ranking screen with three tabbed pages, built by RankPagerAdapter for the market type from the
 * intent, with the tab strip linked after the adapter is set.
 */
package activity

import adapter.RankPagerAdapter
import android.os.Bundle
import base.BaseActivity
import com.dratebex.databinding.RankListBinding
import com.link_wh.R
import utils.NumberUtils

class RankListActivity(private val layoutRes: Int = R.layout.a_ranklist) : BaseActivity<RankListBinding>() {
    /**
     * Lazy so the string lookup waits until the activity's context is usable.
     */
    private val tabTitles by lazy { arrayOf(NumberUtils.getStringSafe(this, R.string.s_zfb), NumberUtils.getStringSafe(this, R.string.s_dfb), NumberUtils.getStringSafe(this, R.string.s_hslb)) }
    private var marketType = ""
    override fun getLayoutRes(): Int {
        return layoutRes
    }

    override fun initData() {

    }

    override fun network(status: Int) {
        // Status 1 hides the tip; any other value shows it.
        if (status == 1) bindingView.baseBar.hideTip() else bindingView.baseBar.showTip()
    }

    override fun initView(savedInstanceState: Bundle?) {
        val bundle = intentExtras
        marketType = bundle.getString("marketType", "")
        bindingView.viewPager.adapter = RankPagerAdapter(supportFragmentManager, tabTitles, marketType)
        bindingView.viewPager.currentItem = 0
        bindingView.tabLayout.setViewPager(bindingView.viewPager, tabTitles) //通过TabLayout设置关联
        // Keeps all three pages alive, so swiping never recreates them.
        bindingView.viewPager.offscreenPageLimit = tabTitles.size
    }
}

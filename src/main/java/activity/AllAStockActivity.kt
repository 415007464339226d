/*
 * Shows a tabbed pager for one market chosen by the "marketType" extra. "HK" selects one set of
 * three tab titles and page title, while any other value, including the "" default, selects the
 * other. The titles and market type go to TabPagerAdapter, and the tab strip is bound to the pager
 * with the same titles. network toggles the title bar's tip.
 */
package activity

import adapter.TabPagerAdapter
import android.os.Bundle
import base.BaseActivity
import com.dratebex.databinding.AAllastockdeBinding
import utils.NumberUtils

class AllAStockActivity @JvmOverloads constructor(private val layoutRes: Int = com.link_wh.R.layout.a_allastockde) : BaseActivity<AAllastockdeBinding>() {
    override fun getLayoutRes(): Int = layoutRes

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        val marketType = intentExtras.getString("marketType", "")
        var mTitles: List<String>
        mTitles = if (marketType == "HK") {
            arrayListOf(NumberUtils.getStringSafe(this, com.link_wh.R.string.s_qbgg), NumberUtils.getStringSafe(this, com.link_wh.R.string.s_ggth), NumberUtils.getStringSafe(this, com.link_wh.R.string.s_ggts))
        } else {
            arrayListOf(NumberUtils.getStringSafe(this, com.link_wh.R.string.s_qbag), NumberUtils.getStringSafe(this, com.link_wh.R.string.s_hgt), NumberUtils.getStringSafe(this, com.link_wh.R.string.s_sgt))
        }

        bindingView.titleBar.title.text =
            if (marketType == "HK") NumberUtils.getStringSafe(this, com.link_wh.R.string.s_qbgg) else NumberUtils.getStringSafe(
                this,
                com.link_wh.R.string.s_qbag
            )
        val mPatats = supportFragmentManager
        val adpater = TabPagerAdapter(mPatats, mTitles, marketType)
        bindingView.viewPager.adapter = adpater

        bindingView.tabLayout.setViewPager(bindingView.viewPager, mTitles.toTypedArray())
        bindingView.viewPager.currentItem = 0
        bindingView.tabLayout.setCurrentTab(0)
        // A limit equal to the tab count keeps every page retained, so switching tabs does not
        // recreate them.
        bindingView.viewPager.offscreenPageLimit = mTitles.size
    }

    override fun network(status: Int) {
        // Status 1 hides the tip and runs initData if the base flag says it has not run yet; any
        // other status shows the tip.
        if (status == 1)
        {
            if (!isDataInitiated) initData()
            bindingView.titleBar.hideTip()
        }else {
            bindingView.titleBar.showTip()
        }

    }


}

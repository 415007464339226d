/*
 * Builds a four-tab screen whose pages come from MarketTypePagerAdapter for one market read from
 * the intent, defaulting to "HK". The right title button routes by login state, and network status
 * toggles a tip on the title bar.
 */
package activity

import adapter.MarketTypePagerAdapter
import android.os.Bundle
import android.view.View
import base.BaseActivity
import com.dratebex.databinding.TabPagerBinding3
import com.link_wh.R
import utils.NumberUtils

class IPOActivity(
    private val layoutRes: Int = R.layout.a_xgrg
): BaseActivity<TabPagerBinding3>() {
    companion object {
        /**
         * Checks run in order: not logged in goes to LoginActivity, logged in without trade login
         * goes to LoginCounterActivity, and only with both opens IPORecordListActivity.
         */
        private fun onRightTitleClick(activity: IPOActivity, view: View){
            if (!activity.isLogin()) {
                activity.baseStartActivity(LoginActivity::class.java, false)
            } else if (!activity.isLoginTrade()) {
                activity.baseStartActivity(LoginCounterActivity::class.java, false)
            } else {
                activity.baseStartActivity(IPORecordListActivity::class.java, false)
            }
        }
    }

    override fun getLayoutRes(): Int = layoutRes

    override fun network(status: Int) {
        // Status 1 hides the tip; any other value, including 0, shows it.
        if (status == 1) bindingView.titleBar.hideTip() else bindingView.titleBar.showTip()
    }

    override fun initData() {}

    override fun initView(savedInstanceState: Bundle?) {
        val market = intentExtras.getString("marketType", "HK")
        // List order sets page order, and the same list feeds both the adapter and the tab bar, so
        // they stay in step.
        val titles = arrayListOf(
            NumberUtils.getStringSafe(this, R.string.s_qb),
            NumberUtils.getStringSafe(this, R.string.s_rgz),
            NumberUtils.getStringSafe(this, R.string.s_dss),
            NumberUtils.getStringSafe(this, R.string.s_yss)
        )

        bindingView.titleBar.rightTitle.setOnClickListener { view -> onRightTitleClick(this, view) }
        val adapter = MarketTypePagerAdapter(supportFragmentManager, titles, market)
        bindingView.viewPager.adapter = adapter
        bindingView.viewPager.setCurrentItem(0) // 默认首页
        // The limit equals the tab count (4), so every page is kept when switching.
        bindingView.viewPager.setOffscreenPageLimit(titles.size) // 禁止销毁fragment
        // 绑定标签栏与ViewPager
        bindingView.tabBar.setViewPager(bindingView.viewPager, titles.toTypedArray())
}
}

/*
 * Builds a SimulateAssetFragment for each title in a ViewPager2. Each page gets the shared
 * parentType and a market code that is looked up from that page's title.
 */
package adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import base.FragmentFactory

import fragment.SimulateAssetFragment

import utils.NumberUtils

class AccountPagerAdapter(
    private val activity: FragmentActivity,
    val titles: List<String>,
    var parentType: Int
) : FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment {
        val bundle = Bundle()
        // Every page receives the same parentType. Because it is a var, pages that already exist
        // keep the value they were built with.
        bundle.putInt("type", parentType) // 传递的交易类型
        bundle.putString("marketType", NumberUtils.getMarketCode(activity,titles[position]))
        // The !! throws NullPointerException if the factory returns null.
        return FragmentFactory.newClassInstance(SimulateAssetFragment::class.java)?.apply {
            arguments = bundle
        }!!
    }

    override fun getItemCount(): Int {
        return titles.size
    }

}

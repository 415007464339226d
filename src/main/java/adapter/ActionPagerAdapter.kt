/*
 * Gives a ViewPager2 a CompanyActionFragment for each title. Each page learns its market through a
 * marketType argument that is looked up from its title text.
 */
package adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import base.FragmentFactory

import fragment.CompanyActionFragment

import utils.NumberUtils

class ActionPagerAdapter(
    private val activity: FragmentActivity,
    private val titles: List<String>
) : FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment {
        val bundle = Bundle()
        // The displayed title itself is the key given to NumberUtils.getMarketCode, so a page's
        // market follows its title string.
        bundle.putString("marketType", NumberUtils.getMarketCode(activity,titles[position]))
        return FragmentFactory.newClassInstance(CompanyActionFragment::class.java)?.apply {
            arguments = bundle
        }!!
    }

    override fun getItemCount(): Int {
        return titles.size
    }

}

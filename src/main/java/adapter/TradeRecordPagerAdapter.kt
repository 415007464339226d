/*
 * Gives a ViewPager, through FragmentPagerAdapter, a SimulateTradeRecordFragment for each title.
 * Each page's type argument is numbered from 1. Only the visible page is resumed.
 */
package adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import base.FragmentFactory

import fragment.SimulateTradeRecordFragment

// behavior 1: only the current fragment is resumed
class TradeRecordPagerAdapter(fm: FragmentManager, val titles: List<String>) :
    FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        // type is one-based: position 0 sends 1, and position 2 sends 3.
        bundle.putInt("type", position+1) // 传递的交易类型
        // The !! throws NullPointerException if the factory returns null.
        return FragmentFactory.newClassInstance(SimulateTradeRecordFragment::class.java)?.apply {
            arguments = bundle
        }!!
    }

    override fun getCount(): Int {
        return titles.size
    }
}

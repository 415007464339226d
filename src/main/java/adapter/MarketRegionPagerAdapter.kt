/*
 * Turns each title into a market code and chooses the page type from that code. Both page kinds
 * get a bundle holding only that code under "marketType". The page count follows the titles list,
 * so every position passed to createFragment indexes a title.
 */
package adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import base.FragmentFactory

import fragment.MarketFragment
import fragment.MarketOverviewFragment

import utils.NumberUtils

class MarketRegionPagerAdapter(val fragment: Fragment, val titles: List<String>) : FragmentStateAdapter(fragment) {
    fun interface OnPageActionListener {
        fun onAction()
    }

    override fun createFragment(position: Int): Fragment {
        val bundle = Bundle()
        // The code is looked up from the title text with the fragment's context. A null result
        // also fails the "CN" comparison below and takes the else branch.
        val markType = NumberUtils.getMarketCode(fragment.context, titles[position])
        bundle.putString("marketType", markType)
        // Only the "CN" code gets MarketFragment; every other code falls through to
        // MarketOverviewFragment with the same bundle.
        if ("CN" == markType) {
            val page = FragmentFactory.newClassInstance(
                MarketFragment::class.java
            ) as MarketFragment
            page.arguments = bundle
            return page
        } else {
            val page = FragmentFactory.newClassInstance(
                MarketOverviewFragment::class.java
            ) as MarketOverviewFragment
            page.arguments = bundle
            return page
        }
    }

    override fun getItemCount(): Int {
        return titles.size
    }
}

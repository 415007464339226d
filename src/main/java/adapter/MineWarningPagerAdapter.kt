/*
 * Gives each title its own warning-list page, with the market code derived from that title passed
 * under "marketType". The page count equals the number of titles.
 */
package adapter

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import base.FragmentFactory

import fragment.WarnListFragment

import utils.NumberUtils

// behavior 1: only the current page is resumed
class MineWarningPagerAdapter(val mContext: Context, fm: FragmentManager, val titles: List<String>) : FragmentPagerAdapter(
    fm, 1
) {
    override fun getItem(i: Int): Fragment {
        val marketType = NumberUtils.getMarketCode(mContext, titles[i])
        val bundle = Bundle()
        bundle.putString("marketType", marketType)
        // A fresh page is built on every call, and the pager base class only asks for one when it
        // holds no page for that position.
        val page = FragmentFactory.newClassInstance(WarnListFragment::class.java) as WarnListFragment
        page.setArguments(bundle)
        return page
    }

    override fun getCount(): Int {
        return titles.size
    }

}

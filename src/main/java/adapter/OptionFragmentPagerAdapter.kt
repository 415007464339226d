/*
 * Serves two page kinds by position. Index 0 is an option page with an empty bundle, and every
 * later index is a market page whose bundle sets "type" to 0. The titles list is used only for its
 * size.
 */
package adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import base.FragmentFactory

import fragment.MarketFragment
import fragment.OptionFragment

class OptionFragmentPagerAdapter(fm: FragmentManager, private val titles: List<String>) :
    FragmentPagerAdapter(
        fm,
        1
    ) {
    override fun getItem(i: Int): Fragment {
        val bundle = Bundle()
        if (i == 0) {
            val page =
                FragmentFactory.newClassInstance(OptionFragment::class.java) as OptionFragment
            page.arguments = bundle
            return page
        } else {
            // All positions after 0 get this same value, so their pages differ only by position.
            bundle.putInt("type", 0)
            val page =
                FragmentFactory.newClassInstance(MarketFragment::class.java) as MarketFragment
            page.arguments = bundle
            return page
        }
    }

    override fun getCount(): Int {
        return titles.size
    }
}

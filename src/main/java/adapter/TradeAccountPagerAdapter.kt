/*
 * Creates one TradeAccountFragment per market title for a FragmentPagerAdapter. Each page receives
 * parentType as "type" and the title's market code from NumberUtils.getMarketCode as "marketType".
 */
package adapter

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import base.FragmentFactory
import fragment.TradeAccountFragment
import utils.NumberUtils

class TradeAccountPagerAdapter(
    val context: Context,
    fm: FragmentManager,
    val titles: List<String>,
    var parentType: Int
): FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        // parentType is mutable, but a change reaches only pages built afterwards; fragments that
        // FragmentPagerAdapter has already created keep their original arguments.
        bundle.putInt("type", parentType)
        bundle.putString("marketType", NumberUtils.getMarketCode(context, titles[position]))
        val accountFragment = FragmentFactory.newClassInstance(TradeAccountFragment::class.java) as TradeAccountFragment
        accountFragment.arguments = bundle
        return accountFragment
    }

    override fun getCount(): Int = titles.size
}

/*
 * Holds one option-list page per title and forwards option lists, instrument changes and quote
 * updates to every held page. Each page is set up with the market code derived from its title. The
 * count follows the held list rather than the titles.
 */
package adapter

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import base.FragmentFactory

import bean.OptionalsBean

import fragment.OptionListFragment

import utils.NumberUtils

/**
 * Pages are built once in init, in title order, and getItem(i) returns those same instances; pages the
 * fragment manager restores replace them in instantiateItem, so the fan-out methods below reach
 * the pages in use.
 */
class OptionalPagerAdapter(val context: Context, fm: FragmentManager, val titles: List<String>) : FragmentPagerAdapter(fm) {
    private val mFragments: MutableList<OptionListFragment> = ArrayList()
    init{
        for (string in titles) {
            val marketType = NumberUtils.getMarketCode(context, string)
            val bundle = Bundle()
            // The code goes under "market", a different key from the "marketType" used by the
            // other adapters in this package.
            bundle.putString("market", marketType)
            val page: OptionListFragment =
                FragmentFactory.newClassInstance(OptionListFragment::class.java) as OptionListFragment
            page.arguments = bundle
            mFragments.add(page)
        }
    }

    /**
     * Returns the prebuilt page, so getItem never creates a new instance.
     */
    override fun getItem(i: Int): Fragment {
        return mFragments[i]
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = super.instantiateItem(container, position)
        if (page is OptionListFragment) {
            mFragments[position] = page
        }
        return page
    }

    override fun getCount(): Int {
        return mFragments.size
    }

    /**
     * Every page receives the same list reference, possibly null, whether or not that page is
     * currently showing.
     */
    fun setOptionals(list: List<OptionalsBean>?) {
        for (i in mFragments.indices) {
            mFragments[i].updateOptions(list)
        }
    }

    fun notifyInstrumentChanged(instrument: String) {
        for (i in mFragments.indices) {
            mFragments[i].refreshInstrument(instrument)
        }
    }

    /**
     * All four flags are forwarded unchanged to every page, so each page, whatever its market, is
     * asked to update this instrument.
     */
    fun notifyQuoteChanged(
        instrument: String, isPriceChange: Boolean, isMultiChange: Boolean, isChartChange: Boolean, isMarketStatusChange: Boolean
    ) {
        for (i in mFragments.indices) {
            mFragments[i].updateInstrumentItem(
                instrument, isPriceChange, isMultiChange, isChartChange, isMarketStatusChange
            )
        }
    }
}

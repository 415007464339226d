/*
 * Creates a page for each title by reflectively instantiating a class the caller chooses. If the
 * result is a Fragment, it receives arguments: its page index as type, plus either a market code
 * looked up from the title or the raw title. The marketType flag fixes which of these is sent for
 * the whole adapter, and only the four-argument constructor can set it to true. Any result that is
 * not a Fragment is replaced by an empty Fragment.
 */
package adapter

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import utils.NumberUtils

/**AndroidX Fragment适配器（通用适配器）
 */
class GenericFragmentAdapter<T> : FragmentStateAdapter {
    private val titles: List<String>
    private val fragmentClass: Class<T>
    /**
     * This is nullable because the fragment constructors take fragment.context, which is null
     * while a fragment is not attached.
     */
    private val context: Context?
    private val marketType: Boolean

    // 构造函数1：加载多个Fragment时使用-通用
    constructor(fragmentActivity: FragmentActivity, fragmentClass: Class<T>, titles: List<String>) : super(fragmentActivity) {
        this.context = fragmentActivity.baseContext
        this.titles = titles
        this.fragmentClass = fragmentClass
        this.marketType = false
    }

    // 构造函数2：加载多个Fragment时使用-通用
    constructor(fragment: Fragment, fragmentClass: Class<T>, titles: List<String>, marketType:Boolean) : super(fragment) {
        this.context = fragment.context
        this.titles = titles
        this.fragmentClass = fragmentClass
        this.marketType = marketType
    }

        // 构造函数2：加载多个Fragment时使用-通用
    constructor(fragment: Fragment, fragmentClass: Class<T>, titles: List<String>) : super(fragment) {
        this.context = fragment.context
        this.titles = titles
        this.fragmentClass = fragmentClass
        this.marketType = false
    }

    override fun createFragment(position: Int): Fragment {
        // newInstance needs a public no-argument constructor and throws if there is none.
        val fragment = fragmentClass.newInstance()
        return if (fragment is Fragment) {
            val bundle = Bundle()
            // type carries the zero-based position, so the third tab gets 2.
            bundle.putInt("type", position)
            // When marketType is true, the page gets marketType and no title key; otherwise it
            // gets title and no marketType.
            if (marketType){
                bundle.putString("marketType", NumberUtils.getMarketCode(context,titles[position]))
            }else{
                bundle.putString("title", titles[position])
            }
            fragment.apply {
                arguments = bundle
                    }
        } else {
            Fragment()
        }
    }

    override fun getItemCount(): Int {
        return titles.size
    }

}

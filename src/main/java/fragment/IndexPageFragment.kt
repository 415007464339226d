/*
 * Shows one page of an onboarding guide, chosen by the integer "index" argument, and sets its
 * image, bold text and subtitle. Only the last page shows the title text, and tapping it stores
 * "isGuide" in Hawk, opens MainActivity and finishes the host activity.
 */
package fragment

import activity.MainActivity
import android.view.View
import base.BaseFragment
import com.dratebex.databinding.Guide1Binding
import com.link_wh.R
import com.orhanobut.hawk.Hawk
import utils.NumberUtils

class IndexPageFragment(
    private val layoutRes: Int = R.layout.f_guide1
) : BaseFragment<Guide1Binding>() {

    companion object {
        /**
         * Key under which the page number arrives in the arguments.
         */
        private const val KEY_INDEX = "index"
    }

    override fun getLayoutRes(): Int = layoutRes

    override fun initView() {
        // A missing key reads as 0, so the first page is the default. Any value other than 0 or 1,
        // such as 2 or -1, falls through to the last page.
        when (argumentBundle.getInt(KEY_INDEX, 0)) {
            0 -> {
                bindView.iconImage.setImageResource(R.drawable.guide2)
                bindView.boldText.text = NumberUtils.getStringSafe(mContext, R.string.s_24xsxskh)
                bindView.subtitleText.text = NumberUtils.getStringSafe(mContext, R.string.s_zxkfwnjydh)
                bindView.titleText.visibility = View.GONE
            }
            1 -> {
                bindView.iconImage.setImageResource(R.drawable.guide3)
                bindView.boldText.text = NumberUtils.getStringSafe(mContext, R.string.s_lv2clbj)
                bindView.subtitleText.text = NumberUtils.getStringSafe(mContext, R.string.s_hqyjkryb)
                bindView.titleText.visibility = View.GONE
            }
            else -> {
                bindView.iconImage.setImageResource(R.drawable.guide4)
                bindView.boldText.text = NumberUtils.getStringSafe(mContext, R.string.s_yjfxsy)
                bindView.subtitleText.text = NumberUtils.getStringSafe(mContext, R.string.s_rnkllc)
                bindView.titleText.visibility = View.VISIBLE
            }
        }
        // The listener is attached on every page, but on pages 0 and 1 the title is GONE and
        // cannot be tapped.
        bindView.titleText.setOnClickListener {
            Hawk.put("isGuide", true)
            startActivity(MainActivity::class.java)
            activity?.finish()
        }
    }

    override fun initData() {
    }

    override fun network(status: Int) {
    }

}

/*
 * Minimal BaseFragment bound to DemoBinding that returns its constructor layout, by default
 * R.layout.f_demo, and leaves every lifecycle hook empty.
 */
package fragment

import base.BaseFragment
import com.dratebex.databinding.DemoBinding
import com.link_wh.R

class DemoFragment(
    private val layoutRes: Int = R.layout.f_demo,
) : BaseFragment<DemoBinding>() {
    override fun getLayoutRes(): Int = layoutRes

    override fun initView() {
    }

    override fun initData() {
    }

    override fun network(status:Int) {
    }
}

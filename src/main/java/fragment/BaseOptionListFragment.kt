package fragment

import base.BaseFragment
import bean.OptionalsBean
import com.dratebex.databinding.OptionCustomBinding

/**
 * A market tab of the watch list (OptionCustomBinding: the option view and its refresh layout).
 * A tab that changes the row style re-sorts its rows and tells the other tabs; data handed down
 * by the parent is applied only until the tab binds its own adapter.
 */
abstract class BaseOptionListFragment : BaseFragment<OptionCustomBinding>() {
    abstract fun refreshOptionStyle(optionType: Int)

    abstract fun bindParentData(data: List<OptionalsBean>)
}

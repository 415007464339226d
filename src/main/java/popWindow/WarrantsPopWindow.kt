/*
 * Shows a full-height panel on the end side of the screen with a masked backdrop, listing filter
 * types whose selectable conditions are rendered by WarrantFilterTypeAdapter. bindFilterTypes
 * marks conditions as selected by matching their ids against one of two sources: the cached
 * UserSession.warrantFilter when the switch is checked, or confirmedTypes from this instance's
 * last confirm. On confirm, onClick builds new FilterTypeBean objects holding only the selected
 * conditions and hands them to the callback. It then saves the switch state, caches the result
 * when the switch is on, and replaces confirmedTypes. Reset only clears the condition flags.
 */
package popWindow

import adapter.WarrantFilterTypeAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.UserSession
import bean.FilterBean
import bean.FilterTypeBean
import com.dratebex.databinding.PopWarrantsParamBinding
import com.link_wh.R
import razerdp.basepopup.BasePopupWindow

/**
 * 权证过滤弹窗：
 * - 按已选条件回显传入的过滤项，勾选开关时从缓存回显
 * - 点确定回调当前选择，勾选开关时写入缓存；重置按钮清空选中
 */
class WarrantsPopWindow(
    val mContext: Context,
    val callBack: FilterCallback
) : BasePopupWindow(mContext, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT),
    View.OnClickListener {
    private val binding: PopWarrantsParamBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.pop_warrants_param, null, false)
    }
    private val adapter by lazy { WarrantFilterTypeAdapter(null) }
    /**
     * Holds the result of the latest confirm in this instance and is the source for restoring
     * selections while the switch is off; it stays empty until the first confirm, so nothing is
     * pre-selected before that.
     */
    private val confirmedTypes = mutableListOf<FilterTypeBean>()

    /** 确认时回传所选过滤类型及条件 */
    interface FilterCallback {
        fun onConfirm(types: List<FilterTypeBean>)
    }

    init {
        setContentView(binding.root)
        setOverlayMask(true)
        setPopupGravity(GravityCompat.END)
        binding.secondText.setOnClickListener(this)
        binding.firstText.setOnClickListener(this)
        // With zero durations and change animations off, notifyItemChanged redraws a row in place
        // instead of cross-fading it.
        disableItemAnimations(binding.rv)
        binding.rv.layoutManager = LinearLayoutManager(context)
        adapter.addChildClickViewIds(R.id.expand_layout)
        // Tapping the expand_layout view registered above flips the type-level isSelect flag, not
        // a condition flag, and rebinds only that row.
        adapter.setOnItemChildClickListener { _, _, position ->
            adapter.data[position].isSelect = !adapter.data[position].isSelect
            adapter.notifyItemChanged(position)
        }
        binding.rv.adapter = adapter
    }

    private fun disableItemAnimations(rv: RecyclerView) {
        rv.itemAnimator?.addDuration = 0
        rv.itemAnimator?.changeDuration = 0
        rv.itemAnimator?.moveDuration = 0
        rv.itemAnimator?.removeDuration = 0
        (rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    /**
     * 绑定过滤项并回显当前选择；勾选开关时从缓存回显。
     * @param list 过滤项列表
     */
    fun bindFilterTypes(list: List<FilterTypeBean>) {
        binding.checkBox.isChecked = UserSession.isWarrantFilterSwitch
        // The first call loads the given list into the adapter; every later call ignores the list
        // argument and re-marks the items already in the adapter.
        if (adapter.data.size == 0) { //首次初始化
            list.forEachIndexed { index,_->
                val selectedCludes = findCludesByType(
                    list[index].type,
                    if (binding.checkBox.isChecked) UserSession.warrantFilter else confirmedTypes
                )
                // This first-load pass only sets matching conditions to true; non-matching
                // conditions keep whatever isSelect value the passed beans already carry.
                if(selectedCludes.size>0){
                    list[index].args?.let {
                        it.forEachIndexed {indc, bean->
                            selectedCludes.forEachIndexed {indexcd,cd->
                                if(cd.id == bean.id){
                                    bean.isSelect = true
                                }
                            }
                        }
                    }
                }
            }
            adapter.setList(list)
        } else {
            adapter.data.forEachIndexed{ indexType, argsType->
                val selectedArgs = findCludesByType(
                    argsType.type,
                    if (binding.checkBox.isChecked) UserSession.warrantFilter else confirmedTypes
                )
                // This refresh pass clears each condition first and then sets the id matches, so
                // the result equals the source exactly; for example, source ids {2} over
                // conditions {1,2,3} leaves only 2 selected.
                if(selectedArgs.size>0){
                    argsType.args.let {
                        it?.forEachIndexed {indexArg,eachArg->
                            eachArg.isSelect = false
                            selectedArgs.forEachIndexed { indexEachArg,eachSelectArg ->
                                if(eachSelectArg.id == eachArg.id){
                                    eachArg.isSelect = true
                                }
                            }
                        }
                    }
                }else{
                    // A type that is missing from the source has every one of its conditions
                    // cleared.
                    argsType.args?.apply {
                        forEach {
                            it.isSelect = false
                        }
                    }
                }
                // Every type row is rebound whether or not its flags changed.
                adapter.notifyItemChanged(indexType)
            }
        }
    }

    /** 从缓存/当前选择中取出第一个匹配类型的条件集合 */
    private fun findCludesByType(type: String?, source: List<FilterTypeBean>?): MutableList<FilterBean> {
        // Returns a new list with the conditions of the first source entry whose type is equal; a
        // null source, no match or null args yields an empty list, and with entries A:{1,2} and
        // A:{3} the result for A is {1,2}.
        val cludes = mutableListOf<FilterBean>()
        source?.forEachIndexed { index, item ->
            if (type == item.type) {
                cludes.addAll(item.args ?: mutableListOf())
                return cludes
            }
        }
        return cludes
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.confirm -> {
                // Dismissing first does not clear the adapter data, so the loop below still reads
                // the current flags.
                dismiss()
                val selectedTypes = mutableListOf<FilterTypeBean>()
                var selectedCludesByType = mutableListOf<FilterBean>()
                adapter.data.forEachIndexed { index, item ->
                    selectedCludesByType = mutableListOf()
                    selectedTypes.add(
                        FilterTypeBean(
                            adapter.data[index].type,
                            adapter.data[index].name,
                            selectedCludesByType
                        )
                    )
                    // Types with no selected conditions are still added to the result, with an
                    // empty condition list.
                    adapter.data[index].args?.forEachIndexed { index1, bean ->
                        if (bean.isSelect) selectedCludesByType.add(bean)
                    }
                }
                callBack.onConfirm(selectedTypes)
                // The switch state is always saved, but the cache is only overwritten while the
                // switch is checked, so unchecking it leaves the earlier cached filter in place.
                UserSession.isWarrantFilterSwitch = binding.checkBox.isChecked
                if (binding.checkBox.isChecked)
                    UserSession.warrantFilter = selectedTypes
                // Replacing confirmedTypes makes the next bindFilterTypes call with the switch off
                // restore exactly this confirmed result.
                confirmedTypes.clear()
                confirmedTypes.addAll(selectedTypes)
            }
            R.id.reset -> {
                // Reset does not call the callback or touch the cache or confirmedTypes, and it
                // rebinds only the rows in which at least one condition was cleared.
                adapter.data.forEachIndexed { index, item ->
                    var any = false
                    item.args?.forEachIndexed { index1, bean ->
                        if (bean.isSelect) {
                            bean.isSelect = false
                            any = true
                        }
                    }
                    if (any) adapter.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * The panel slides in and out using the animation resources named here.
     */
    override fun onCreateShowAnimation(): Animation =
        AnimationUtils.loadAnimation(context, R.anim.right_in_activity)

    override fun onCreateDismissAnimation(): Animation =
        AnimationUtils.loadAnimation(context, R.anim.left_out_activity)
}

/*
 * Renders each filter category as a header, an expand arrow and a three-column grid of its
 * options. Every bind builds a new child WarrantFilterAdapter. The category's isSelect flag
 * decides whether a long list shows in full or only its first six options. A partial bind with the
 * R.id.expand_layout payload rebuilds just the grid and arrow, leaving the header text untouched.
 * Tapping an option flips isSelect on the shared FilterBean and refreshes that one cell through
 * the R.id.name payload.
 */
package adapter

import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import bean.FilterBean
import bean.FilterTypeBean
import cn.hutool.core.collection.CollUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import views.FakeBoldTextView

class WarrantFilterTypeAdapter(data: MutableList<FilterTypeBean>?) :
    BaseQuickAdapter<FilterTypeBean, BaseViewHolder>(R.layout.item_warrant_type, data) {
    
    override fun convert(holder: BaseViewHolder, item: FilterTypeBean) {
        val typeName = holder.getView<FakeBoldTextView>(R.id.name)
        val expand = holder.getView<ImageView>(R.id.expand)
        val rv = holder.getView<RecyclerView>(R.id.child_rv)
        
        typeName.text = item.name
        
        // A fresh layout manager and child adapter on each bind keep a recycled row from showing
        // the previous category's options.
        setupRecyclerView(rv)
        rv.layoutManager = GridLayoutManager(context, 3)
        
        // 创建适配器
        val childAdapter = WarrantFilterAdapter(null).apply {
            // Inside apply, this is the child adapter, passed on so the toggle can notify it
            // directly.
            setOnItemClickListener { adapter, view, position ->
                toggleChildSelect(item, this, adapter, view, position)
            }
        }
        rv.adapter = childAdapter
        
        // 更新展开状态和数据
        item.args?.let { allItems ->
            updateExpandState(expand, childAdapter, item, allItems)
        } ?: run {
            // Reached only when args is null: the arrow is hidden and setList is given null.
            expand.isVisible = false
            childAdapter.setList(item.args)
        }
    }
    
    override fun convert(holder: BaseViewHolder, item: FilterTypeBean, payloads: List<Any>) {
        payloads.forEach {
            when (it) {
                R.id.expand_layout -> {
                    val expand = holder.getView<ImageView>(R.id.expand)
                    val rv = holder.getView<RecyclerView>(R.id.child_rv)
                    
                    setupRecyclerView(rv)
                    rv.layoutManager = GridLayoutManager(context, 3)
                    
                    val childAdapter = WarrantFilterAdapter(null).apply {
                        setOnItemClickListener { adapter, view, position ->
                            toggleChildSelectFromPayload(item, this, adapter, view, position)
                        }
                    }
                    rv.adapter = childAdapter
                    
                    item.args?.let { allItems ->
                        updateExpandState(expand, childAdapter, item, allItems)
                    } ?: run {
                        expand.isVisible = false
                        childAdapter.setList(item.args)
                    }
                }
            }
        }
    }
    
    private fun toggleChildSelect(
        item: FilterTypeBean,
        childAdapter: WarrantFilterAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // position indexes the full args list. This lines up with the grid because the shown
        // options are always a prefix of args (the first six or all), so grid cell 3 is args[3].
        item.args?.get(position)?.let { filterItem ->
            filterItem.isSelect = !filterItem.isSelect
            // The R.id.name payload reaches WarrantFilterAdapter's partial bind, and with change
            // animations off the cell updates without a crossfade.
            childAdapter.notifyItemChanged(position, R.id.name)
        }
    }
    
    /**
     * Same toggle as toggleChildSelect, wired to the grid built in the payload path.
     */
    private fun toggleChildSelectFromPayload(
        item: FilterTypeBean,
        childAdapter: WarrantFilterAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        item.args?.get(position)?.let { filterItem ->
            filterItem.isSelect = !filterItem.isSelect
            childAdapter.notifyItemChanged(position, R.id.name)
        }
    }
    
    private fun setupRecyclerView(rv: RecyclerView) {
        // The view cache of six equals the number of options shown while collapsed.
        rv.setHasFixedSize(true)
        rv.setItemViewCacheSize(6)
        
        // 禁用动画
        rv.itemAnimator?.apply {
            // Zero durations make any remaining add, change, move and remove animations instant.
            addDuration = 0
            changeDuration = 0
            moveDuration = 0
            removeDuration = 0
        }
        
        (rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }
    
    private fun updateExpandState(
        expand: ImageView,
        childAdapter: WarrantFilterAdapter,
        item: FilterTypeBean,
        allItems: List<FilterBean>
    ) {
        // Example: with 9 options and isSelect false, indices 0 through 5 show and the arrow sits
        // at 0°. With isSelect true, all 9 show and the arrow turns 180°. With 6 or fewer, the
        // arrow is hidden and every option shows.
        if (allItems.size > 6) {
            expand.isVisible = true
            if (item.isSelect) {
                expand.rotation = 180f
                childAdapter.setList(item.args)
            } else {
                expand.rotation = 0f
                childAdapter.setList(CollUtil.sub(allItems, 0, 6))
            }
        } else {
            expand.isVisible = false
            childAdapter.setList(item.args)
        }
    }
}

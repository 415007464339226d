/*
 * Binds each filter option to a skinned text view showing its name and selected state. A full bind
 * sets both, while a partial bind carrying the R.id.name payload re-applies only the selection, so
 * toggling an option leaves the text alone.
 */
package adapter

import bean.FilterBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import views.skinView.SkinTextView

class WarrantFilterAdapter(data: MutableList<FilterBean>?) :
    BaseQuickAdapter<FilterBean, BaseViewHolder>(R.layout.item_warrant_param, data) {
    override fun convert(holder: BaseViewHolder, item: FilterBean) {
        val name = holder.getView<SkinTextView>(R.id.name)
        name.text = item.name
        name.setSelect(item.isSelect)

    }

    override fun convert(holder: BaseViewHolder, item: FilterBean, payloads: List<Any>) {
        // Payloads other than R.id.name fall through the when and leave the row unchanged.
        payloads.forEach {
            when (it) {
                R.id.name -> {
                    val name = holder.getView<SkinTextView>(R.id.name)
                    name.setSelect(item.isSelect)
                }

            }
        }
    }
}

/*
 * Binds plain strings into dialog menu rows through data binding, drawing each one in the skin's
 * white colour.
 */
package adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratebex.databinding.ItemDialogMenuBinding
import com.link_wh.R
import utils.NumberUtils

class MenuAdapter(data: MutableList<String>?) : BaseQuickAdapter<String, BaseDataBindingHolder<ItemDialogMenuBinding>>(R.layout.item_dialog_menu, data) {
    override fun convert(holder: BaseDataBindingHolder<ItemDialogMenuBinding>, item: String) {
        val itemDialogMenuBinding = holder.dataBinding
        // If the holder has no binding, the row is left unbound.
        itemDialogMenuBinding?.run {
            textView.setTextColor(NumberUtils.getSkinColor(context!!, R.color.white))
            textView.text = item
        }
    }
}

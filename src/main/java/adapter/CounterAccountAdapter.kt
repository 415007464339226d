/*
 * Lists counter account ids, one per row, with the divider line hidden on the first row.
 */
package adapter

import bean.CounterBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R

class CounterAccountAdapter(data: MutableList<CounterBean>?) :
    BaseQuickAdapter<CounterBean, BaseViewHolder>(R.layout.item_counter, data) {
    override fun convert(holder: BaseViewHolder, item: CounterBean) {
        // A null accountId is shown as empty text. Only layoutPosition 0 hides the line, so every
        // later row shows it.
        holder.setText(R.id.account, item.accountId ?: "")
            .setGone(R.id.line, holder.layoutPosition == 0)
    }
}

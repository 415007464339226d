/*
 * Binds sell-side queue rows of two kinds: type 1 rows show a broker id and a name, or "-" when
 * the name is null or blank, and type 0 rows show a price, a quantity and a level. The price text
 * is rounded to the stored precision and colored against the stored previous close. Calling
 * updatePrecisionAndPreClose with new values sends payload 200 to every row, and the payload
 * overload of convert then rewrites the same views. Both values are only read while binding, so
 * they must be set before rows show the right colors.
 */
package adapter

import bean.ItemQueueBean
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.NumberUtils

class BrokerQueueSellAdapter(data: MutableList<ItemQueueBean>?) :
    BaseMultiItemQuickAdapter<ItemQueueBean, BaseViewHolder>(data) {

    /**
     * Type 0 maps to the price row layout and type 1 to the broker row layout, chosen by each
     * item's reported type.
     */
    init {
        addItemType(0, R.layout.item_queue_sell_pan)
        addItemType(1, R.layout.item_queue_sell_broker)
    }

    /**
     * Digits after the decimal point for prices, 0 by default.
     */
    private var precision = 0
    /**
     * Previous close used as the color threshold, 0.0 by default.
     */
    private var preClose = 0.0
    override fun convert(holder: BaseViewHolder, item: ItemQueueBean) {
        if (holder.itemViewType == 1) {
            holder.setText(R.id.id, item.brokerId)
            holder.setText(R.id.name, if (item.brokerName.isNullOrBlank()) "-" else item.brokerName)
        } else {
            // Example: with preClose 25.0, a price of 25.1 takes the up color, 24.9 takes the down
            // color and 25.0 takes the equal color.
            if (item.price > preClose) {
                holder.setTextColor(
                    R.id.price,
                    NumberUtils.getSkinColor(context, R.color.up_color)
                )
            } else if (item.price < preClose) {
                holder.setTextColor(
                    R.id.price,
                    NumberUtils.getSkinColor(context, R.color.down_color)
                )
            } else {
                holder.setTextColor(
                    R.id.price,
                    NumberUtils.getSkinColor(context, R.color.equal_color)
                )
            }
            // The price text is set after its color, and a null quantity is displayed as 0.
            holder.setText(
                R.id.price,
                NumberUtils.formatPrecisionHalf(
                    item.price,
                    precision
                )
            )
                .setText(R.id.num, (item.num ?: 0).toString().ifBlank { "-" })
                .setText(R.id.no, item.level.toString())
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: ItemQueueBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        for (payload in payloads) {
            // Payloads other than the Int 200 leave the row untouched.
            if (payload is Int && payload == 200) {
                if (holder.itemViewType == 1) {
                    holder.setText(R.id.id, item.brokerId)
                    holder.setText(R.id.name, if (item.brokerName.isNullOrBlank()) "-" else item.brokerName)
                } else {
                    // The same three-way color rule as the full bind, reading the values most
                    // recently stored by updatePrecisionAndPreClose.
                    if (item.price > preClose) {
                        holder.setTextColor(
                            R.id.price,
                            NumberUtils.getSkinColor(context, R.color.up_color)
                        )
                    } else if (item.price < preClose) {
                        holder.setTextColor(
                            R.id.price,
                            NumberUtils.getSkinColor(context, R.color.down_color)
                        )
                    } else {
                        holder.setTextColor(
                            R.id.price,
                            NumberUtils.getSkinColor(context, R.color.equal_color)
                        )
                    }
                    holder.setText(
                        R.id.price,
                        NumberUtils.formatPrecisionHalf(
                            item.price,
                            precision
                        )
                    )
                        .setText(R.id.num, (item.num ?: 0).toString().ifBlank { "-" })
                        .setText(R.id.no, item.level.toString())
                }
            }
        }
    }

    /**
     * Stores the values and, when either changed, rebinds every row with the payload 200.
     */
    fun updatePrecisionAndPreClose(precision: Int, preClose: Double) {
        // If neither value differs, no row is notified.
        if (this.precision != precision || this.preClose != preClose) {
            this.precision = precision
            this.preClose = preClose
            for (i in 0 until data.size) {
                // Notifies every position from 0 to data.size minus 1, so broker rows are
                // refreshed too even though their text does not depend on these values.
                notifyItemChanged(i, 200)
            }
        }
    }
}

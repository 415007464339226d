/*
 * Binds a mixed list of queue rows: type 1 rows show a broker id and name, and type 0 rows show a
 * price, a quantity and a level. Each price is formatted to the stored precision and colored up,
 * down or equal by comparing it with the stored previous close. updatePrecisionAndPreClose
 * replaces both values and asks for a partial rebind of every row with payload 200. The payload
 * overload of convert then redraws the row in the same way as the full convert.
 */
package adapter

import bean.ItemQueueBean
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.NumberUtils
import views.DinTextView

class BrokerQueueBuyAdapter(data: MutableList<ItemQueueBean>?) :
    BaseMultiItemQuickAdapter<ItemQueueBean, BaseViewHolder>(data) {
    /**
     * The view type each item reports picks the layout, so an item type other than 0 or 1 has no
     * registered layout.
     */
    init {
        addItemType(0, R.layout.item_queue_buy_pan)
        addItemType(1, R.layout.item_queue_buy_broker)
    }

    /**
     * Decimal places passed to the price formatter; it stays 0 until updatePrecisionAndPreClose
     * sets it.
     */
    private var precision = 0
    /**
     * Reference price for the color; while it is still 0.0, every positive price gets the up
     * color.
     */
    private var preClose = 0.0
    override fun convert(holder: BaseViewHolder, item: ItemQueueBean) {
        if (holder.itemViewType == 1) {
            holder.setText(R.id.id, item.brokerId)
            holder.setText(R.id.name, if (item.brokerName.isNullOrBlank()) "-" else item.brokerName)
        } else {
            val price = holder.getView<DinTextView>(R.id.price)
            price.text = NumberUtils.formatPrecisionHalf(item.price, precision)
            // With preClose 10.0, a price of 10.5 is drawn in the up color, 9.8 in the down color
            // and exactly 10.0 in the equal color.
            if (item.price > preClose) {
                price.setTextColor(NumberUtils.getSkinColor(context, R.color.up_color))
            } else if (item.price < preClose) {
                price.setTextColor(NumberUtils.getSkinColor(context, R.color.down_color))
            } else {
                price.setTextColor(NumberUtils.getSkinColor(context, R.color.equal_color))
            }
            // A null quantity is shown as 0.
            holder.setText(R.id.num, (item.num ?: 0).toString().ifBlank { "-" })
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
            // Only the Int payload 200 sent by updatePrecisionAndPreClose redraws the row here,
            // and any other payload is ignored.
            if (payload is Int && payload == 200) {
                if (holder.itemViewType == 1) {
                    holder.setText(R.id.id, item.brokerId)
                    holder.setText(R.id.name, if (item.brokerName.isNullOrBlank()) "-" else item.brokerName)
                } else {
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

    fun updatePrecisionAndPreClose(precision: Int, preClose: Double) {
        // Exact comparison of both values, so a repeated identical update causes no rebind at all.
        if (this.precision != precision || this.preClose != preClose) {
            this.precision = precision
            this.preClose = preClose
            val size = data.size
            for (i in 0 until size) {
                // Because a payload is given, rows already bound go through the three-argument
                // convert rather than the full one.
                notifyItemChanged(i, 200)
            }
        }
    }
}

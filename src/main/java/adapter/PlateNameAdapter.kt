/*
 * Fills each plate row from its attached quote, using empty text or the plate title when the quote
 * or its leading stock is missing, and shows the change as a signed percentage coloured by sign.
 */
package adapter

import android.annotation.SuppressLint
import bean.PlateBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.NumberUtils

/**
 * Rows of ConceptPlateActivity: a preferred plate with the quote attached to it (name, change and
 * leading stock). The R.id.name payload rebinds a row once its quote has arrived.
 */
class PlateNameAdapter(data: MutableList<PlateBean?>?) :
    BaseQuickAdapter<PlateBean?, BaseViewHolder>(R.layout.item_markhothy, data), LoadMoreModule {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: PlateBean?) {
        val quote = item?.plateQuote
        NumberUtils.setMarketTag(holder.getView(R.id.market), quote?.leadUp?.market ?: "")
        holder.setText(R.id.name1, NumberUtils.getNameOrDefault(context, quote?.leadUp?.name ?: ""))
        // The name uses the quote's name, then the plate title, then empty text.
        holder.setText(R.id.name, NumberUtils.getNameOrDefault(context, quote?.name ?: item?.title ?: ""))
        // A missing quote or gain counts as 0.0, which picks the flat colour; gain is a fraction,
        // so 0.0123 becomes 1.23 before formatting.
        val gain = quote?.gain ?: 0.0
        holder.setText(R.id.zdf, NumberUtils.getSignPrefix(gain) + NumberUtils.formatTwoDecimals(gain * 100) + "%")
        holder.setTextColor(
            R.id.zdf, when {
                gain > 0 -> NumberUtils.getSkinColor(context, R.color.up_color)
                gain < 0 -> NumberUtils.getSkinColor(context, R.color.down_color)
                else -> NumberUtils.getColorCompat(context, R.color.equal_color)
            }
        )
    }

    override fun convert(holder: BaseViewHolder, item: PlateBean?, payloads: List<Any>) {
        // Payloads without R.id.name leave the row unchanged instead of falling back to a full
        // bind.
        if (payloads.contains(R.id.name)) convert(holder, item)
    }
}

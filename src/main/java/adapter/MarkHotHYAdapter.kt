/*
 * Renders each plate row with its own name and its leading stock's market tag and name. The
 * plate's gain is shown as a signed percentage, coloured by whether it is up, down or flat.
 */
package adapter

import android.annotation.SuppressLint
import android.widget.TextView
import bean.PlateNameBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.NumberUtils
import views.DinTextView

class MarkHotHYAdapter(data: MutableList<PlateNameBean>?) :
    BaseQuickAdapter<PlateNameBean, BaseViewHolder>(R.layout.item_markhothy, data) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: PlateNameBean) {
        val market = holder.getView<TextView>(R.id.market)
        // When leadUp is missing, empty strings are passed for both the market tag and the name.
        NumberUtils.setMarketTag(market, item.leadUp?.market ?: "")
        holder.setText(R.id.name1, NumberUtils.getNameOrDefault(context!!, item.leadUp?.name ?: ""))
        holder.setText(R.id.name, NumberUtils.getNameOrDefault(context!!, item.name ?: ""))
        // A null gain is treated as 0.0, which selects the flat colour below.
        val zdf = item.gain ?: 0.0
        val zdfView = holder.getView<DinTextView>(R.id.zdf)
        // gain is a fraction, so multiplying by 100 turns it into a percentage. For example,
        // 0.0123 becomes 1.23 formatted to two decimals, preceded by getSignPrefix and followed by
        // "%".
        zdfView.text = NumberUtils.getSignPrefix(zdf) + NumberUtils.formatTwoDecimals(
            zdf * 100
        ) + "%"
        if (zdf > 0) {
            holder.setTextColor(R.id.zdf, NumberUtils.getSkinColor(context!!, R.color.up_color))
        } else if (zdf < 0) {
            holder.setTextColor(R.id.zdf, NumberUtils.getSkinColor(context!!, R.color.down_color))
        } else {
            // Only the flat case reads the colour through getColorCompat. The up and down cases
            // use getSkinColor.
            holder.setTextColor(
                R.id.zdf,
                NumberUtils.getColorCompat(context!!, R.color.equal_color)
            )
        }

    }
}

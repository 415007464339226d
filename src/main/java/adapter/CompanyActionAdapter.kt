/*
 * Lists corporate-action rows, each with a market tag, a stock name and symbol, and a colored type
 * badge. The full convert sets all of these. The payload overload only refreshes the name when the
 * payload 200 arrives, leaving the other views as last bound.
 */
package adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.TextView
import bean.ActionBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.NumberUtils

class CompanyActionAdapter(data: MutableList<ActionBean>?) :
    BaseQuickAdapter<ActionBean, BaseViewHolder>(R.layout.item_tp_stock, data),
    LoadMoreModule {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: ActionBean) {
        // The market tag view is filled from the item's market.
        NumberUtils.setMarketTag(holder.getView(R.id.market), item.market)
        holder.setText(
            R.id.name,
            NumberUtils.getNameOrDefault(context, item.quote?.name ?: "")
        )
            .setText(R.id.symbol, item.symbol ?: "")
        val type = holder.getView<TextView>(R.id.type)
        // Type codes "1" to "5" each set the badge text, background and text color together. Any
        // other code, including null, falls through to the else branch.
        when (item.type) {
            "1" -> {
                //停牌
                type.text = NumberUtils.getStringSafe(context, R.string.s_tp2)
                type.setBackgroundResource(R.drawable.bg_1f_eb53_3dp)
                type.setTextColor(Color.parseColor("#EB5350"))
            }
            "2" -> {
                //复牌
                type.text = NumberUtils.getStringSafe(context, R.string.s_fp)
                type.setBackgroundResource(R.drawable.bg_1f_2eb8_3dp)
                type.setTextColor(Color.parseColor("#2EB85E"))
            }
            "3" -> {
                //拆细 #ff853d
                type.text = NumberUtils.getStringSafe(context, R.string.s_cx)
                type.setBackgroundResource(R.drawable.bg_1f_ff85_3dp)
                type.setTextColor(Color.parseColor("#FF853D"))
            }
            "4" -> {
                type.text = NumberUtils.getStringSafe(context, R.string.s_cq)
                type.setBackgroundResource(R.drawable.bg_1f_ff85_3dp)
                type.setTextColor(Color.parseColor("#FF853D"))
            }
            "5" -> {
                type.text = NumberUtils.getStringSafe(context, R.string.s_gszrz)
                type.setBackgroundResource(R.drawable.bg_1f_448_3dp)
                // Only type "5" takes its color from the skin, so it can change with the theme,
                // while the other branches use fixed hex colors.
                type.setTextColor(NumberUtils.getSkinColor(context, R.color.color_448))
            }
            else -> {
                type.text = NumberUtils.getStringSafe(context, R.string.s_wz)
                type.setBackgroundResource(R.drawable.bg_1f_ff85_3dp)
                type.setTextColor(Color.parseColor("#FF853D"))
            }
        }
    }

    /**
     * A RecyclerView bind that carries payloads is routed here instead of the full convert.
     * Payloads other than 200 therefore change nothing on the row.
     */
    override fun convert(holder: BaseViewHolder, item: ActionBean, payloads: List<Any>) {
        for (payload in payloads) {
            // The comparison is true only for a boxed Int equal to 200.
            if (payload == 200) {
                holder.setText(
                    R.id.name,
                    NumberUtils.getNameOrDefault(context, item.quote?.name ?: "")
                )
            }
        }
    }
}

/*
 * Binds GearBean rows that show a share quantity and an amount, coloring both by whether the
 * stored balance covers the part of the amount that is not financed. balance and financeRadio
 * start at 0.0 and are set by setBalanceAndFinanceRadio. The setter does not refresh the list, so
 * rows already bound keep their colors until they are rebound.
 */
package adapter

import android.annotation.SuppressLint
import bean.GearBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.NumberUtils

class IPONumAdapter(list: MutableList<GearBean>?, private val currency:String) :
    BaseQuickAdapter<GearBean, BaseViewHolder>(R.layout.item_iponum,list
    ) {
    private var balance = 0.0
    private var financeRadio = 0.0
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, gearBean: GearBean) {
        // Example: amount 10000 with financeRadio 0.9 needs roughly 1000, so a balance of 1000 or
        // more picks color_7c7. With financeRadio 0 the whole amount is needed, and an equal
        // balance counts as enough.
        if (balance >= gearBean.amount * (1 - financeRadio)){
            holder.setTextColor(
                R.id.num,
                NumberUtils.getSkinColor(context, R.color.color_7c7)
            )
                .setTextColor(
                    R.id.price,
                    NumberUtils.getSkinColor(context, R.color.color_7c7)
                )
        }else{
            holder.setTextColor(
                R.id.num,
                NumberUtils.getSkinColor(context, R.color.color_66afb0)
            )
                .setTextColor(
                    R.id.price,
                    NumberUtils.getSkinColor(context, R.color.color_66afb0)
                )
        }
        // The quantity is thousands-formatted and followed by the s_g string; the amount goes
        // through formatMoney.
        holder.setText(
            R.id.num, NumberUtils.formatThousands(gearBean.qty) +  NumberUtils.getStringSafe(
                context,
                R.string.s_g
            )
        ).setText(
            R.id.price,NumberUtils.formatMoney(gearBean.amount)
        )
    }

    fun setBalanceAndFinanceRadio(balance: Double, financeRadio:Double){
        this.balance = balance
        this.financeRadio = financeRadio
    }

}

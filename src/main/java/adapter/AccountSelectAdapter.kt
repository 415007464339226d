/*
 * Binds each asset row in the account-select list to a currency icon and a localized currency
 * label.
 */
package adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import bean.AssetBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.NumberUtils

/**
 * Describe: 资金
 */
class AccountSelectAdapter(data: MutableList<AssetBean>?) :
    BaseQuickAdapter<AssetBean, BaseViewHolder>(R.layout.item_accountselete, data) {
    /**
     * The currency match is exact and case-sensitive, so for example "usd" falls to the else
     * branch and is shown as the raw text "usd" with no icon.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: AssetBean) {
        val imageView: ImageView = holder.getView(R.id.image)
        val account: TextView = holder.getView(R.id.account)
        // Only HKD, USD and CNY have an icon and label. Any other currency clears the icon and
        // shows the currency code.
        when (item.currency) {
            "HKD" -> {
                imageView.setImageResource(R.mipmap.icon_hk)
                account.text = NumberUtils.getStringSafe(context,R.string.s_hkd)
            }
            "USD" ->{
                imageView.setImageResource(R.mipmap.icon_us)
                account.text = NumberUtils.getStringSafe(context,R.string.s_usd)
            }
            "CNY" ->{
                imageView.setImageResource(R.mipmap.icon_cn)
                account.text = NumberUtils.getStringSafe(context,R.string.s_rmb)
            }
            else -> {
                // Rows are recycled, so the drawable must be cleared here or an unknown currency
                // would keep the previous row's flag.
                imageView.setImageDrawable(null)
                account.text = item.currency
            }
        }
    }
}

/*
 * Binds OptionalsBean rows into item_option_recommend views for a BaseQuickAdapter list. The full
 * convert fills the market tag, name, symbol, select icon and the zdf field. The payload convert
 * redraws only parts of a row: payload 200 redraws the name and zdf, and payload R.id.select_iv
 * redraws the select icon. Both convert methods share the same zdf text and colour rules, so a
 * change to one path needs the same change in the other.
 */
package adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import bean.OptionalsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.NumberUtils
import views.DinTextView

class OptionRecommendAdapter(data: MutableList<OptionalsBean>?) :
    BaseQuickAdapter<OptionalsBean, BaseViewHolder>(R.layout.item_option_recommend, data) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: OptionalsBean) {
        NumberUtils.setMarketTag(holder.getView<TextView>(R.id.market), item.market)
        // The name passes through NumberUtils.getNameOrDefault even when quote or its name is
        // null, and a null symbol shows as an empty string.
        holder.setText(R.id.name, NumberUtils.getNameOrDefault(context, item.quote?.name))
            .setText(R.id.symbol, item.symbol ?: "")
        // The icon follows item.isSelect, and the payload path for R.id.select_iv repeats this
        // choice.
        holder
            .getView<ImageView>(R.id.select_iv)
            .setImageDrawable(
                NumberUtils.getDrawableCompat(
                    context,
                    if (item.isSelect) R.drawable.icon_option_s else R.drawable.icon_option_n
                )
            )
        val tvZdf = holder.getView<DinTextView>(R.id.zdf)
        // When a quote is present and showField is "chg", the cell shows latestPrice * gain after
        // the sign prefix for gain. For example, latestPrice 10.0 and gain 0.02 give 0.2,
        // formatted with quote.precision.
        item.quote?.let { quote ->
            if (item.showField == "chg") {
                tvZdf.text = NumberUtils.getSignPrefix(quote.gain) +
                    NumberUtils.formatPrecisionHalf(quote.latestPrice * quote.gain, quote.precision)
            } else {
                // Any other showField, null included, shows gain as a percentage. For example,
                // gain 0.0123 becomes 1.23 through formatTwoDecimals, and "%" is appended.
                tvZdf.text = NumberUtils.getSignPrefix(quote.gain) +
                    NumberUtils.formatTwoDecimals(quote.gain * 100) + "%"
            }
            // The colour depends only on the sign of gain, not on which field is shown, and a gain
            // of exactly zero gets equal_color.
            if (quote.gain > 0) {
                tvZdf.setTextColor(NumberUtils.getSkinColor(context, R.color.up_color))
            } else if (quote.gain < 0) {
                tvZdf.setTextColor(NumberUtils.getSkinColor(context, R.color.down_color))
            } else {
                tvZdf.setTextColor(NumberUtils.getSkinColor(context, R.color.equal_color))
            }
        } ?: run {
            // Without a quote, the cell is reset to "--" in equal_color so a reused view does not
            // keep an earlier row's value and colour.
            tvZdf.setText("--")
            tvZdf.setTextColor(NumberUtils.getSkinColor(context, R.color.equal_color))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: OptionalsBean, payloads: List<Any>) {
        // Each payload is compared by equality against 200 and R.id.select_iv. Several payloads in
        // one bind are each applied, and any other payload changes nothing.
        payloads.forEach {
            // payload 200 refreshes the quote fields
            if (it == 200) {
                holder.setText(R.id.name, NumberUtils.getNameOrDefault(context, item.quote?.name))
                val tvZdf = holder.getView<DinTextView>(R.id.zdf)

                // This path uses the same text and colour rules as the full bind, but when quote
                // is null it leaves zdf as it was.
                item.quote?.let { quote ->
                    if (item.showField == "chg") {
                        tvZdf.text = NumberUtils.getSignPrefix(quote.gain) +
                            NumberUtils.formatPrecisionHalf(quote.latestPrice * quote.gain, quote.precision)
                    } else {
                        tvZdf.text = NumberUtils.getSignPrefix(quote.gain) +
                            NumberUtils.formatTwoDecimals(quote.gain * 100) + "%"
                    }

                    if (quote.gain > 0) {
                        tvZdf.setTextColor(NumberUtils.getSkinColor(context, R.color.up_color))
                    } else if (quote.gain < 0) {
                        tvZdf.setTextColor(NumberUtils.getSkinColor(context, R.color.down_color))
                    } else {
                        tvZdf.setTextColor(NumberUtils.getSkinColor(context, R.color.equal_color))
                    }
                }
            }
            // Only the select icon is redrawn, chosen from isSelect.
            if (it == R.id.select_iv) {
                holder
                    .getView<ImageView>(R.id.select_iv)
                    .setImageDrawable(
                        NumberUtils.getDrawableCompat(
                            context,
                            if (item.isSelect) R.drawable.icon_option_s else R.drawable.icon_option_n
                        )
                    )
            }
        }
    }
}

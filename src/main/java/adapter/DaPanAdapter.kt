/*
 * Binds one index row per StockBaseBean: name, latest price, change, percentage gain and a mini
 * intraday line chart, each coloured by whether the price is above, below or level with the
 * previous close. The full convert fills every view. When there is no quote it shows "--"
 * placeholders instead. The payload convert redraws only parts of the row: the price group, the
 * price group plus name, or the chart. Both convert methods compute change and gain from
 * quote.latestPrice and quote.close in the same way, so the two paths agree on colours and signs.
 */
package adapter

import android.view.View
import bean.StockBaseBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import manager.TimeLineChartData
import utils.NumberUtils
import views.DinTextView
import views.chart.MiniDayLineView

class DaPanAdapter(data: MutableList<StockBaseBean>?) :
    BaseQuickAdapter<StockBaseBean, BaseViewHolder>(R.layout.item_dapan, data) {
    override fun convert(holder: BaseViewHolder, item: StockBaseBean) {
        // Looked up before the null check because both the quote branch and the placeholder branch
        // write to the price view.
        val tvPrice = holder.getView<DinTextView>(R.id.latest_price)
        // A null quote falls through to the run block below, which resets the row to placeholders
        // rather than leaving values from a recycled row.
        item.quote?.let { quote ->
            holder.setText(R.id.name, NumberUtils.getNameOrDefault(context, quote.name))
            tvPrice.text= NumberUtils.formatPrecisionHalf(quote.latestPrice,quote.precision)
            val chart = holder.getView<MiniDayLineView>(R.id.chart)
            // Re-initialised on every bind because holders are recycled, so a reused chart starts
            // from a fresh set-up before new data is loaded or it is hidden.
            chart.initChart(false, false)

            val change = quote.latestPrice - quote.close
            // Gain is a fraction of the previous close. Example: latest 105 and close 100 give
            // change 5 and gain 0.05, so 5.0 is passed to formatTwoDecimals. A zero close yields 0
            // instead of dividing by zero, so the row shows the neutral colour.
            val gain = if (quote.close != 0.0) change / quote.close else 0.0
            // Both texts take their sign from gain, not from change. With a zero close, gain is 0,
            // so a non-zero change still gets the neutral prefix and the neutral colour below.
            holder.setText(R.id.gain, "${NumberUtils.getSignPrefix(gain)}${NumberUtils.formatTwoDecimals(gain * 100)}%")
                .setText(R.id.chg, "${NumberUtils.getSignPrefix(gain)}${NumberUtils.formatPrecisionHalf(change,quote.precision)}")
            // Picks one colour for the change, gain and price views together. The price view's tag
            // records the branch as "1", "-1" or "0".
            when {
                gain > 0 -> {
                    tvPrice.tag="1"
                    holder.setTextColor(R.id.chg, NumberUtils.getSkinColor(context, R.color.up_color))
                    holder.setTextColor(R.id.gain, NumberUtils.getSkinColor(context, R.color.up_color))
                    tvPrice.setTextColor(NumberUtils.getSkinColor(context, R.color.up_color))
                }
                gain < 0 -> {
                    tvPrice.tag="-1"
                    holder.setTextColor(R.id.chg, NumberUtils.getSkinColor(context, R.color.down_color))
                    holder.setTextColor(R.id.gain, NumberUtils.getSkinColor(context, R.color.down_color))
                    tvPrice.setTextColor(NumberUtils.getSkinColor(context, R.color.down_color))
                }
                else -> {
                    tvPrice.tag="0"
                    holder.setTextColor(R.id.chg, NumberUtils.getSkinColor(context, R.color.color_666))
                    holder.setTextColor(R.id.gain, NumberUtils.getSkinColor(context, R.color.color_666))
                    tvPrice.setTextColor(NumberUtils.getSkinColor(context, R.color.color_666))
                }
            }

            val timeLine = item.timeLine
            // The chart is drawn only when the timeline has at least one point. Otherwise it is
            // made INVISIBLE, which keeps its layout space so the row's height and alignment don't
            // change.
            if (timeLine?.list?.isNotEmpty() == true) {
                val chartData = TimeLineChartData(true)
                chartData.loadTimeLine(item.timeLine, item.market, item.quote?.close ?: 0.0, 3)
                // Gain is passed along with the loaded timeline, so the chart gets the same up or
                // down direction the texts were coloured by.
                chart.setDataToChart(chartData, gain)
                chart.visibility = View.VISIBLE
            } else {
                chart.visibility = View.INVISIBLE
            }
        } ?: run {
            // Placeholder state: every text becomes "--" and is coloured color_666, and the chart
            // is re-initialised without data.
            holder.setText(R.id.name, "--")
            tvPrice.text= "--"
            holder.getView<MiniDayLineView>(R.id.chart).initChart(false, false)

            holder.setText(R.id.gain, "--")
                .setText(R.id.chg, "--")
            holder.setTextColor(R.id.chg, NumberUtils.getSkinColor(context, R.color.color_666))
            holder.setTextColor(R.id.gain, NumberUtils.getSkinColor(context, R.color.color_666))
            tvPrice.setTextColor(NumberUtils.getSkinColor(context, R.color.color_666))
        }
    }

    /**
     * Each payload is handled in turn, and unrecognised payloads are ignored. In every branch a
     * null quote leaves the row as it was.
     */
    override fun convert(holder: BaseViewHolder, item: StockBaseBean, payloads: List<Any>) {
        for (i in payloads) {
            when (i) {
                // Refreshes the price, change and gain texts and their colours as the full bind
                // does. tvPrice.tag is not written here, so it keeps the value from the last full
                // bind.
                R.id.latest_price -> {
                    item.quote?.let { quote ->
                        val change = quote.latestPrice - quote.close
                        val gain = if (quote.close != 0.0) change / quote.close else 0.0
                        val tvPrice = holder.getView<DinTextView>(R.id.latest_price)
                        tvPrice.text = NumberUtils.formatPrecisionHalf(quote.latestPrice,quote.precision)

                        holder.setText(R.id.gain, "${NumberUtils.getSignPrefix(gain)}${NumberUtils.formatTwoDecimals(gain * 100)}%")
                            .setText(R.id.chg, "${NumberUtils.getSignPrefix(gain)}${NumberUtils.formatPrecisionHalf(change,quote.precision)}")
                        when {
                            gain > 0 -> {
                                holder.setTextColor(R.id.chg, NumberUtils.getSkinColor(context, R.color.up_color))
                                holder.setTextColor(R.id.gain, NumberUtils.getSkinColor(context, R.color.up_color))
                                tvPrice.setTextColor(NumberUtils.getSkinColor(context, R.color.up_color))
                            }

                            gain < 0 -> {
                                holder.setTextColor(R.id.chg, NumberUtils.getSkinColor(context, R.color.down_color))
                                holder.setTextColor(R.id.gain, NumberUtils.getSkinColor(context, R.color.down_color))
                                tvPrice.setTextColor(NumberUtils.getSkinColor(context, R.color.down_color))
                            }

                            else -> {
                                holder.setTextColor(R.id.chg, NumberUtils.getSkinColor(context, R.color.color_666))
                                holder.setTextColor(R.id.gain, NumberUtils.getSkinColor(context, R.color.color_666))
                                tvPrice.setTextColor(NumberUtils.getSkinColor(context, R.color.color_666))
                            }
                        }
                    }
                }

                // Same refresh as the latest_price payload, plus the name text.
                200 -> {
                    item.quote?.let { quote ->
                        holder.setText(R.id.name, NumberUtils.getNameOrDefault(context, quote.name))
                        val change = quote.latestPrice - quote.close
                        val gain = if (quote.close != 0.0) change / quote.close else 0.0

                        val tvPrice = holder.getView<DinTextView>(R.id.latest_price)
                        tvPrice.text =  NumberUtils.formatPrecisionHalf(quote.latestPrice,quote.precision)

                        holder.setText(R.id.gain, "${NumberUtils.getSignPrefix(gain)}${NumberUtils.formatTwoDecimals(gain * 100)}%")
                            .setText(R.id.chg, "${NumberUtils.getSignPrefix(gain)}${NumberUtils.formatPrecisionHalf(change,quote.precision)}")
                        when {
                            gain > 0 -> {
                                holder.setTextColor(R.id.chg, NumberUtils.getSkinColor(context, R.color.up_color))
                                holder.setTextColor(R.id.gain, NumberUtils.getSkinColor(context, R.color.up_color))
                                tvPrice.setTextColor(NumberUtils.getSkinColor(context, R.color.up_color))
                            }

                            gain < 0 -> {
                                holder.setTextColor(R.id.chg, NumberUtils.getSkinColor(context, R.color.down_color))
                                holder.setTextColor(R.id.gain, NumberUtils.getSkinColor(context, R.color.down_color))
                                tvPrice.setTextColor(NumberUtils.getSkinColor(context, R.color.down_color))
                            }

                            else -> {
                                holder.setTextColor(R.id.chg, NumberUtils.getSkinColor(context, R.color.color_666))
                                holder.setTextColor(R.id.gain, NumberUtils.getSkinColor(context, R.color.color_666))
                                tvPrice.setTextColor(NumberUtils.getSkinColor(context, R.color.color_666))
                            }
                        }
                    }
                }

                // Re-initialises and reloads the chart only. Gain is recomputed here because
                // setDataToChart needs it even though no text is updated.
                R.id.chart -> {
                    item.quote?.let { quote ->
                        val chart = holder.getView<MiniDayLineView>(R.id.chart)
                        chart.initChart(false, false)
                        val change = quote.latestPrice - quote.close
                        val gain = if (quote.close != 0.0) change / quote.close else 0.0
                        val timeLine = item.timeLine
                        if (timeLine?.list?.isNotEmpty() == true) {
                            val chartData = TimeLineChartData(true)
                            chartData.loadTimeLine(item.timeLine, item.market, item.quote?.close ?: 0.0, 3)
                            chart.setDataToChart(chartData, gain)
                            chart.visibility = View.VISIBLE
                        } else {
                            chart.visibility = View.INVISIBLE
                        }
                    }
                }
            }
        }
    }
}

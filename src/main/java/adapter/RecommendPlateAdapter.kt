/*
 * Shows recommended plates as fixed-width cards. Each card has a name and one row per stock, built
 * by hand inside stock_layout. A full bind sizes the card and rebuilds the rows; a partial bind
 * with payload R.id.name or R.id.stock_layout redoes only that part. Changing displayMode sends
 * the stock_layout payload to every item, so the rows are rebuilt and their colors fetched again
 * through getSkinColor. Taps on a stock row go to the listener set through
 * setOnItemStockClickListener, which may stay null.
 */
package adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ThemeSettings
import bean.PlateBean
import bean.QuoteBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.NumberUtils
import views.DinTextView

class RecommendPlateAdapter(data: MutableList<PlateBean>?) :
    BaseQuickAdapter<PlateBean, BaseViewHolder>(R.layout.item_recommend_plate, data), LoadMoreModule {

    /**
     * Stays null until setOnItemStockClickListener is called, and the safe call drops any click
     * made before then.
     */
    private var stockClickListener: OnItemStockClickListener? = null

    // 变化时刷新所有条目的股票列表
    var displayMode: Int = 0
        set(value) {
            // The guard skips all work when the mode is unchanged, so only a real change rebuilds
            // rows.
            if (field != value) {
                field = value
                // Sends one notify per item with the same payload. The payload convert maps this
                // payload to rebuilding only the stock rows.
                for (i in 0 until data.size) {
                    notifyItemChanged(i, R.id.stock_layout)
                }
            }
        }

    init {
        // field starts at 0, so this notifies only when the theme mode is nonzero. With an empty
        // list the loop does nothing.
        displayMode = ThemeSettings.getThemeMode()
    }

    private fun getItemWidth(): Float {
        val screenWidth = NumberUtils.getCurrentScreenWidth()
        return when {
            // With several plates a card takes 76.4% of the screen, so 1080 px gives 825 after
            // toInt truncation. A single plate takes 91.7%, which gives 990 px.
            data.size > 1 -> screenWidth * 0.764f
            else -> screenWidth * 0.917f
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: PlateBean) {

        // Width is reapplied on every full bind because getItemWidth depends on the current item
        // count and screen width.
        holder.itemView.layoutParams =
            holder.itemView.layoutParams.apply { width = getItemWidth().toInt() }
        holder.getView<TextView>(R.id.plate_name).text = item.plateQuote?.name ?: "-"
        // Holders are recycled, so the old rows are removed first; otherwise rows from a previous
        // plate would pile up. A null list leaves the layout empty.
        holder.getView<LinearLayout>(R.id.stock_layout).let { stockLayout ->
            stockLayout.removeAllViews()
            val stocks = item.list
            // inflate with attachToRoot true returns the new FrameLayout itself. itemView is
            // therefore that parentless wrapper, which can be added to stockLayout, and the
            // lookups below search inside it.
            stocks?.forEachIndexed { index, stock ->
                val itemView = LayoutInflater.from(context)
                    .inflate(R.layout.item_recommend_plate_stock, FrameLayout(context), true)

                val iconImage = itemView.findViewById<ImageView>(R.id.zdf_icon)
                val stockName = itemView.findViewById<TextView>(R.id.stock_name)
                val gain = itemView.findViewById<TextView>(R.id.gain)
                val gainValue = itemView.findViewById<TextView>(R.id.chg_info)
                val tvGain = itemView.findViewById<DinTextView>(R.id.chg)

                stockName.text = stock.name ?: "-"
                gain.text = NumberUtils.getSignPrefix(stock.gain) + NumberUtils.formatTwoDecimals(stock.gain * 100) + "%"
                // The arrow, label and color come from the sign of chg, while the percent text
                // shows gain, and only the percent text is recolored. A chg of exactly 0.0 clears
                // the label and uses the equal icon.
                if (stock.chg > 0.0) {
                    gainValue.text = NumberUtils.getStringSafe(context, R.string.s_ze)
                    tvGain.text =
                        NumberUtils.getSignPrefix(stock.chg) + NumberUtils.formatTwoDecimals(stock.chg)
                    iconImage.setImageDrawable(NumberUtils.getDrawableCompat(context, R.mipmap.icon_up))
                    gain.setTextColor(NumberUtils.getSkinColor(context, R.color.up_color))
                } else if (stock.chg < 0.0) {
                    gainValue.text = NumberUtils.getStringSafe(context, R.string.s_de)
                    tvGain.text =
                        NumberUtils.getSignPrefix(stock.chg) + NumberUtils.formatTwoDecimals(stock.chg)
                    iconImage.setImageDrawable(NumberUtils.getDrawableCompat(context, R.mipmap.icon_down))
                    gain.setTextColor(NumberUtils.getSkinColor(context, R.color.down_color))
                } else {
                    gainValue.text = ""
                    tvGain.text =
                        NumberUtils.getSignPrefix(stock.chg) + NumberUtils.formatTwoDecimals(stock.chg)

                    iconImage.setImageDrawable(NumberUtils.getDrawableCompat(context, R.mipmap.icon_equal))
                    gain.setTextColor(NumberUtils.getSkinColor(context, R.color.equal_color))
                }

                // stocks[index] is the same element as stock, taken from the list captured at bind
                // time.
                itemView.setOnClickListener { stockClickListener?.onStockClick(stocks[index]) }
                stockLayout.addView(itemView)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: PlateBean, payloads: List<Any>) {
        // Each recognized payload ends the loop with break, so when several payloads arrive only
        // the first known one is applied. Unknown payloads are skipped, and card width is not
        // reapplied here.
        for (payload in payloads) {
            when (payload) {
                R.id.name -> {
                    holder.getView<TextView>(R.id.plate_name).text =
                        item.plateQuote?.name ?: "-"
                    break
                }

                // Repeats the full bind's row building, so a displayMode change refreshes the rows
                // without touching the name or width.
                R.id.stock_layout -> {
                    holder.getView<LinearLayout>(R.id.stock_layout).let { stockLayout ->
                        stockLayout.removeAllViews()
                        val stocks = item.list
                        stocks?.forEachIndexed { index, stock ->
                            val itemView = LayoutInflater.from(context)
                                .inflate(R.layout.item_recommend_plate_stock, FrameLayout(context), true)

                            val iconImage = itemView.findViewById<ImageView>(R.id.zdf_icon)
                            val stockName = itemView.findViewById<TextView>(R.id.stock_name)
                            val gain = itemView.findViewById<TextView>(R.id.gain)
                            val gainValue = itemView.findViewById<TextView>(R.id.chg_info)
                            val tvGain = itemView.findViewById<DinTextView>(R.id.chg)

                            stockName.text = stock.name ?: "-"
                            gain.text =
                                NumberUtils.getSignPrefix(stock.gain) + NumberUtils.formatTwoDecimals(stock.gain * 100) + "%"
                            if (stock.chg > 0.0) {
                                gainValue.text = NumberUtils.getStringSafe(context, R.string.s_ze)
                                tvGain.text = NumberUtils.getSignPrefix(stock.chg) + NumberUtils.formatTwoDecimals(stock.chg)
                                iconImage.setImageDrawable(NumberUtils.getDrawableCompat(context, R.mipmap.icon_up))
                                gain.setTextColor(NumberUtils.getSkinColor(context, R.color.up_color))
                            } else if (stock.chg < 0.0) {
                                gainValue.text = NumberUtils.getStringSafe(context, R.string.s_de)
                                tvGain.text =
                                    NumberUtils.getSignPrefix(stock.chg) + NumberUtils.formatTwoDecimals(stock.chg)
                                iconImage.setImageDrawable(NumberUtils.getDrawableCompat(context, R.mipmap.icon_down))
                                gain.setTextColor(NumberUtils.getSkinColor(context, R.color.down_color))
                            } else {
                                gainValue.text = ""
                                tvGain.text = NumberUtils.getSignPrefix(stock.chg) + NumberUtils.formatTwoDecimals(stock.chg)
                                iconImage.setImageDrawable(NumberUtils.getDrawableCompat(context, R.mipmap.icon_equal))
                                gain.setTextColor(NumberUtils.getSkinColor(context, R.color.equal_color))
                            }

                            itemView.setOnClickListener { stockClickListener?.onStockClick(stocks[index]) }
                            stockLayout.addView(itemView)
                        }
                    }
                    break
                }
            }
        }
    }

    /**
     * Passing null removes the listener.
     */
    fun setOnItemStockClickListener(onItemStockClickListener: OnItemStockClickListener?) {
        this.stockClickListener = onItemStockClickListener
    }

    /**
     * Callback for taps on a single stock row inside a plate card.
     */
    interface OnItemStockClickListener {
        fun onStockClick(stock: QuoteBean)
    }
}

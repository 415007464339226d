/*
 * Binds news rows with an optional rounded image, title, author-and-date source line and a colored
 * quote label. Rows whose id is null or blank are painted as placeholder blocks instead of
 * receiving text. setSelectIndex pushes an R.id.symbol payload to every row, which routes binding
 * to the payload overload, and that overload rebuilds only the quote label.
 */
package adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import bean.NewsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.DateUtils
import utils.NumberUtils

class NewsAdapter(data: MutableList<NewsBean>?) : BaseQuickAdapter<NewsBean, BaseViewHolder>(
    R.layout.item_zixun, data
), LoadMoreModule {

    private var selectIndex = 0

    fun getSelectIndex(): Int = selectIndex
    fun setSelectIndex(index: Int) {
        // An equal index returns early, so selecting the same index again posts no updates.
        if (selectIndex != index) {
            selectIndex = index
            // Notifies every position from 0 to size minus 1 with the symbol payload, so rows
            // redraw only the quote label instead of rebinding fully.
            data.indices.forEach { notifyItemChanged(it, R.id.symbol) }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: NewsBean) {
        // 设置图片
        val imageView = holder.getView<ImageView>(R.id.image)
        // A null or blank URL hides the image; otherwise it loads with a corner value of 14.
        if (!item.articleImage.isNullOrBlank()) {
            imageView.visibility = View.VISIBLE
            NumberUtils.loadRoundedUrl(imageView, item.articleImage, 14)
        } else {
            imageView.visibility = View.GONE
        }

        // 检查是否需要显示背景
        if (item.id.isNullOrBlank()) {
            // 如果id为空字符串，显示背景 color_1a88
            holder.setBackgroundResource(R.id.title, R.color.color_1a88)
                .setBackgroundResource(R.id.source, R.color.color_1a88)
                .setBackgroundResource(R.id.symbol, R.color.color_1a88)
        } else {
            // 拼接文章作者和文章时间，用竖线分隔
            val sourceText = buildString {
                // The source is the author, the date, or both joined by " | " when an author came
                // first; with neither it stays empty and the view is hidden.
                if (!item.articleAuth.isNullOrBlank()) append(item.articleAuth)
                // Only positive articleTime values appear, multiplied by 1000 and formatted as
                // yyyy/MM/dd.
                if (item.articleTime > 0) {
                    val timeStr =
                        DateUtils.formatTimestamp(item.articleTime * 1000, "yyyy/MM/dd")
                    if (isNotEmpty()) append(" | $timeStr") else append(timeStr)
                }
            }
            // The backgrounds are reset to translate below because a recycled view may have been
            // painted by a placeholder row.
            holder.setText(R.id.title, item.articleTitle)
                .setText(R.id.source, sourceText)
                .setGone(R.id.source,sourceText.isBlank())
            // 清除背景（如果之前有设置过）
            holder.setBackgroundResource(R.id.title, R.color.translate)
                .setBackgroundResource(R.id.source, R.color.translate)
                .setBackgroundResource(R.id.symbol, R.color.translate)
            val quotesTextView = holder.getView<TextView>(R.id.symbol)
            // The label needs both a non-empty articleSymbolList and a non-null quote; if either
            // is missing, the label is hidden.
            if (!item.articleSymbolList.isNullOrEmpty()) {
                // The elvis branch runs only when quote is null, because the let block ends in a
                // setTextColor call that yields Unit.
                item.quote?.let {
                    // 拼接quote的name，空格，然后gain百分比
                    val quoteText =
                        "${it.name}  ${
                            NumberUtils.getSignPrefix(it.gain)
                        }${
                            NumberUtils.formatTwoDecimals(it.gain * 100)
                        }%"
                    // For example, gain 0.0123 is scaled to 1.23 before two-decimal formatting,
                    // with the sign prefix before it and a percent sign after.
                    quotesTextView.text = quoteText
                    quotesTextView.visibility = View.VISIBLE

                    // 根据gain值设置文字颜色
                    when {
                        // The color follows the sign of gain: up color when positive, down color
                        // when negative, and color_7c7 at exactly zero.
                        it.gain > 0 -> quotesTextView.setTextColor(NumberUtils.getSkinColor(context,R.color.up_color))
                        it.gain < 0 -> quotesTextView.setTextColor(NumberUtils.getSkinColor(context,R.color.down_color))
                        else -> quotesTextView.setTextColor(NumberUtils.getSkinColor(context,R.color.color_7c7))
                    }
                }?: run { quotesTextView.visibility = View.GONE }
            } else {
                // 如果articleSymbolList为空，隐藏quotes TextView
                quotesTextView.visibility = View.GONE
            }

        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: NewsBean, payloads: List<Any>) {
        // Handles partial updates that carry payloads, such as those from setSelectIndex; payloads
        // other than R.id.symbol are ignored, and the image, title and source stay as they were.
        payloads.forEach { payload ->
            when(payload) {
                R.id.symbol -> {
                    val quotesTextView = holder.getView<TextView>(R.id.symbol)
                    // Mirrors the quote logic of the full bind, so both copies must change
                    // together.
                    if (!item.articleSymbolList.isNullOrEmpty()) {
                        item.quote?.let {
                            // 拼接quote的name，空格，然后gain百分比
                            val quoteText =
                                "${it.name}  ${
                                    NumberUtils.getSignPrefix(it.gain)
                                }${
                                    NumberUtils.formatTwoDecimals(it.gain * 100)
                                }%"
                            quotesTextView.text = quoteText
                            quotesTextView.visibility = View.VISIBLE

                            // 根据gain值设置文字颜色
                            when {
                                it.gain > 0 -> quotesTextView.setTextColor(NumberUtils.getSkinColor(context,R.color.up_color))
                                it.gain < 0 -> quotesTextView.setTextColor(NumberUtils.getSkinColor(context,R.color.down_color))
                                else -> quotesTextView.setTextColor(NumberUtils.getSkinColor(context,R.color.color_7c7))
                            }
                        }?: run { quotesTextView.visibility = View.GONE }
                    } else {
                        // 如果articleSymbolList为空，隐藏quotes TextView
                        quotesTextView.visibility = View.GONE
                    }
                }
            }
        }
    }
}

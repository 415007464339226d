/*
 * Lists search results with the current keyword colored in each row's name and symbol. setKeyword
 * stores the keyword, and convert reads it at bind time. highlightKeyword matches the keyword
 * literally and colors only its first occurrence.
 */
package adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import bean.SearchStockBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R

import java.util.regex.Pattern

import utils.NumberUtils

class SearchListAdapter(data: MutableList<SearchStockBean>?) :
    BaseQuickAdapter<SearchStockBean, BaseViewHolder>(R.layout.item_searchlist, data) {
    private var keyword: String = ""
    /**
     * Prefixes each regex special character with a backslash. The backslash is handled first, so
     * backslashes added later are not doubled. For example, "a.b" becomes "a\.b". Blank input is
     * returned unchanged.
     */
    private fun escapeRegex(input: String): String {
        if (input.isBlank()) return input
        val specialChars = arrayOf("\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|")
        var escaped = input
        for (char in specialChars) {
            if (input.contains(char)) {
                escaped = escaped.replace(char, "\\$char")
            }
        }
        return escaped
    }
    private fun highlightKeyword(text: String, keyword: String):SpannableString{
        val sp = SpannableString(text)
        try {
            val safeKeyword = escapeRegex(keyword)
            // The escaped keyword is used only for the blank test. The literal contains check
            // skips compiling a pattern when the text has no match.
            if (safeKeyword.isNotBlank() && text.contains(keyword)){
                // 使用Pattern.quote按字面匹配关键词，只高亮第一处
                val pattern = Pattern.compile(Pattern.quote(keyword))
                val matcher = pattern.matcher(sp)
                for (i in text.indices){
                    if (matcher.find()){
                        val start = matcher.start()
                        val end = matcher.end()
                        sp.setSpan(
                            ForegroundColorSpan(NumberUtils.getSkinColor(context, R.color.color_448)),
                            start,
                            end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        break
                    }
                }
            }
        } catch (e: IndexOutOfBoundsException) {
            // On an index error, the text is returned with any span already set, or with none.
            e.printStackTrace()
        }
        return sp
    }

    override fun convert(helper: BaseViewHolder, item: SearchStockBean) {
        NumberUtils.setMarketTag(helper.getView<TextView>(R.id.market),item.market)
        // The keyword is read once so both the name and the symbol use the same value.
        val mKeyword = keyword
        // A null or blank name shows a string resource with no highlighting. A null symbol shows
        // "--", which is also passed through the highlighter.
        helper.setText(R.id.name, if (item.name.isNullOrBlank()) NumberUtils.getStringSafe(context,R.string.s_wzmc) else highlightKeyword(item.name!!,mKeyword))
            .setText(R.id.symbol, highlightKeyword(item.symbol ?: "--",mKeyword))
    }

    fun setKeyword(keyword: String?) {
        // Null clears the keyword, so nothing is highlighted. Rows already on screen keep their
        // old highlight until they are rebound.
        this.keyword = keyword ?: ""
    }
}

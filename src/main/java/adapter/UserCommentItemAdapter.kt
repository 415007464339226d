/*
 * Renders one reply as a single HTML-styled line: the sender's nickname, optionally the s_hf
 * string and the replied-to nickname, then the content. Each part gets its own font color, chosen
 * from the theme mode and the user ids. Nickname and content pass through htmlText, so any markup
 * in them is escaped before Html.fromHtml parses the string. The payload overload rebuilds the
 * line only for Int payload 1, and it uses a different test for the reply form.
 */
package adapter

import android.text.Html
import android.text.TextUtils
import bean.ReplyBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import app.ThemeSettings
import utils.NumberUtils

/**
 * 我的评论里面的回复
 */
class UserCommentItemAdapter(layoutResId: Int, data: MutableList<ReplyBean>?) : BaseQuickAdapter<ReplyBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: ReplyBean) {
        // Theme mode 0 selects the first color of each pair and any other mode selects the second.
        // targetColor2 colors the content and the s_hf text.
        var fromColor = if (ThemeSettings.getThemeMode() == 0) "'#AFB0B2'" else "'#999999'"
        val targetColor  = if(item.fromUser?.id ?: 0 > 0)  "'#448EF6'" else fromColor
        var toColor = if (ThemeSettings.getThemeMode() == 0) "'#AFB0B2'" else "'#999999'"
        val targetColor3  = if(item.replyUser?.id ?: 0 > 0)  "'#448EF6'" else toColor
        val targetColor2  = if(ThemeSettings.getThemeMode() == 0)  "'#FFFFFF'" else "'#333333'"
        // When toUid equals the sender's id, the line is "nickname: content". Otherwise the
        // replied-to user's nickname follows s_hf.
        val content: String = if (item.toUid == item.fromUser?.id) {
            "<font color=${targetColor}>${htmlText(item.fromUser?.nickname)}: </font><font color=${targetColor2}>${htmlText(item.content)}</font>"
        } else {
            val alreadyStr = NumberUtils.getStringSafe(context,R.string.s_hf)
            "<font color=${targetColor}>${htmlText(item.fromUser?.nickname)}</font><font color=${targetColor2}>${alreadyStr}</font><font color=${targetColor3}>${htmlText(item.replyUser?.nickname)}: </font><font color=${targetColor2}>${htmlText(item.content)}</font>"
        }
        holder.setText(R.id.comment_item_content, Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY))
    }


    override fun convert(holder: BaseViewHolder, item: ReplyBean, payloads: List<Any>) {
        for (k in payloads) {
            if (k is Int) {
                if (k == 1) {
                    var fromColor = if (ThemeSettings.getThemeMode() == 0) "'#AFB0B2'" else "'#999999'"
                    val targetColor  = if(item.fromUser?.id ?: 0 > 0)  "'#448EF6'" else fromColor
                    var toColor = if (ThemeSettings.getThemeMode() == 0) "'#AFB0B2'" else "'#999999'"
                    val targetColor3  = if(item.replyUser?.id ?: 0 > 0)  "'#448EF6'" else toColor
                    val targetColor2  = if(ThemeSettings.getThemeMode() == 0)  "'#FFFFFF'" else "'#333333'"
                    // Here a positive toUid picks the reply form, and neither nickname in that
                    // form is followed by a colon.
                    val content: String = if (item.toUid > 0) {
                        "<font color=${targetColor}>${htmlText(item.fromUser?.nickname)}</font><font color=${targetColor2}>${NumberUtils.getStringSafe(context,R.string.s_hf)}</font><font color=${targetColor3}>${htmlText(item.replyUser?.nickname)}</font><font color=${targetColor2}>${htmlText(item.content)}</font>"
                    } else {
                        "<font color=${targetColor}>${htmlText(item.fromUser?.nickname)} :  </font><font color=${targetColor2}>${htmlText(item.content)}</font>"
                    }
                    holder.setText(R.id.comment_item_content, Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY))
                }
            }
        }
    }

    /**
     * A null value is stringified first, so a missing nickname appears as the text "null".
     */
    private fun htmlText(value: Any?): String = TextUtils.htmlEncode(value.toString())
}

/*
 * Shows a list of status config items as selectable labels. Each label uses the text for the app
 * language and falls back to the other translations when that text is blank. It pushes each item's
 * isSelect flag into the SkinTextView. The divider margin is hidden on the last row.
 */
package adapter

import app.LanguageSettings
import bean.ConfigItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.Language
import views.skinView.SkinTextView

class TradeStatusAdapter(data: MutableList<ConfigItemBean<Int>>?) :
    BaseQuickAdapter<ConfigItemBean<Int>, BaseViewHolder>(R.layout.item_ddzt, data) {
    /**
     * Read lazily on the first bind and then kept. A language change after that is not reflected
     * until a new adapter is created.
     */
    private val language by lazy { LanguageSettings.getLanguage() }

    override fun convert(
        holder: BaseViewHolder,
        item: ConfigItemBean<Int>
    ) {
        // Hides the margin only on the row at data.lastIndex.
        holder.setGone(R.id.margin,holder.layoutPosition == data.lastIndex)
        val name = holder.getView<SkinTextView>(R.id.name)
        // 当前语言文本为空时依次回退到其他语言
        val d = when(language){
            Language.ENGLISH.languageCode -> {
                var d = item.trans?.en?:""
                if(d.isBlank())d = item.trans?.tc?:""
                if(d.isBlank())d = item.trans?.zh_CN?:""
                d
            }
            Language.TC.languageCode -> {
                var d = item.trans?.tc?:""
                if(d.isBlank())d = item.trans?.zh_CN?:""
                if(d.isBlank())d = item.trans?.en?:""
                d
            }
            Language.CHINESE.languageCode ->{
                var d = item.trans?.zh_CN?:""
                if(d.isBlank())d = item.trans?.tc?:""
                if(d.isBlank())d = item.trans?.en?:""
                d
            }
            else ->{
                ""
            }
        }
        name.text = d
        name.setSelect(item.isSelect)

    }
}

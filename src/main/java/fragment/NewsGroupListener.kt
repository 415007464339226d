/*
 * Supplies group names and header views for a grouped list decoration. Both methods compute a
 * position's name with formatArticleDate and keep it in the shared currentType. The header
 * inflates a layout whose text shows that name.
 */
package fragment

import android.view.View

import com.link_wh.R

import views.DinTextView
import views.decoration.listener.PowerGroupListener

class NewsGroupListener(fragment: NewsListFragment) :
    PowerGroupListener, NewsListFragmentCodeSupport(fragment) {
    override fun getGroupName(position: Int): String { //返回组的名称，根据position获取该位置的组名称
        if (position < newsList.size) {
            currentType = formatArticleDate(position)
        }

        // Past the end of newsList, the name computed last is returned again. It is not cleared.
        return currentType
    }

    override fun getGroupView(position: Int): View? {
        if (position < newsList.size) {
            currentType = formatArticleDate(position)
        } else {
            // Positions past newsList get no header view, unlike getGroupName, which still returns
            // a name.
            return null
        }

        val groupView = this.layoutInflater.inflate(
            R.layout.view_decoration_calender_news,
            null,
            false
        )
        val groupDtv: DinTextView = groupView.findViewById(R.id.tv)
        groupDtv.text = currentType


        return groupView
    }


}

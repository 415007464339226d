package activity

import bean.HttpResult
import bean.RzRqContetnBean
import bean.RzRqInfoListBean
import bean.RzRqTitleBean
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * Turns the info list of the result into title nodes with one content child each and shows them.
 */
class SetInfoListLambda(private val result: HttpResult<RzRqInfoListBean>, private val activity: RzRqDetailsActivity) {

    suspend operator fun invoke(): Unit? {
        // A missing data or list returns null and leaves the adapter untouched.
        val bean = result.data ?: return null
        val list = bean.list ?: return null

        val infoList = ArrayList<BaseNode>()
        // Each item becomes a title node with exactly one content child; an empty list still
        // reaches the adapter.
        for (item in list) {
            val children = ArrayList<BaseNode>()
            children.add(RzRqContetnBean(item.content))
            val titleBean = RzRqTitleBean(children, item.title)
            infoList.add(titleBean)
        }
        activity.adapter.setList(infoList)
        return Unit
    }
}

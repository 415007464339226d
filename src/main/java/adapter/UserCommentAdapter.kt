/*
 * Binds each of the user's own comments into a list row: time, avatar, nickname color, content,
 * like count and state, an image grid and a nested list of replies. convert builds a fresh
 * UserCommentItemAdapter over a copy of item.reply on every bind and wires its item clicks. A
 * click copies the reply's ids into the three shared fields and passes them to the
 * CommentInputDialog given in the constructor, which is shown through the given FragmentManager.
 * The image callback is read from the field at bind time, so rows bound before setCallback keep
 * the older value.
 */
package adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bean.CommentBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import fragment.CommentInputDialog
import utils.DateUtils
import utils.NumberUtils
import views.imagewatcher.MessagePicturesLayout

//我评论的
class UserCommentAdapter(
    layoutResId: Int,
    data: MutableList<CommentBean>?,
    private var fm: FragmentManager,
    private var commentFragment: CommentInputDialog
) : BaseQuickAdapter<CommentBean, BaseViewHolder>(layoutResId, data),
    LoadMoreModule {
    /**
     * Ids of the last clicked reply. Any reply click in any row overwrites them, and they are read
     * back only within that same click to call setCommentTarget.
     */
    private var replyId = 0
    private var userId = 0
    private var commentId = 0
    private var callback: MessagePicturesLayout.Callback? = null
    fun setCallback(callback: MessagePicturesLayout.Callback) {
        this.callback = callback
    }
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: CommentBean) {
        val commentRV =
            holder.getView<RecyclerView>(R.id.adapter_comment_rv)//回复评论的数据（我的评论界面）
        val isLikeImg = holder.getView<ImageView>(R.id.dianzan)//点赞图片
        val likeNum = holder.getView<TextView>(R.id.num)//点赞数量
        val multiImageView = holder.getView<MessagePicturesLayout>(R.id.nine_grid)
        val nicknameTV = holder.getView<TextView>(R.id.name)
        // createTime is in seconds and is multiplied by 1000L to get milliseconds for formatting,
        // so 5 becomes 5000.
        holder.setText(R.id.time,DateUtils.formatTimestamp(item.createTime * 1000L,"yyyy-MM-dd HH:mm:ss"))
        // An id of 0 gets the bundled default avatar and an equal_color nickname. Any other id
        // loads userInfo.avatar, which may be null, and uses white text.
        if (item.id == 0) {//默认的icon
            NumberUtils.loadCircleRes(holder.getView<ImageView>(R.id.icon), R.mipmap.def_headicon)
            nicknameTV.setTextColor(NumberUtils.getSkinColor(context, R.color.equal_color))
        } else {
            var imageUrl = item.userInfo?.avatar
            NumberUtils.loadCircleUrl(holder.getView<ImageView>(R.id.icon), imageUrl)
            nicknameTV.setTextColor(NumberUtils.getSkinColor(context, R.color.white))
        }
        nicknameTV.text = item.userInfo?.nickname
        holder.getView<TextView>(R.id.content).text = item.content
        if (item.fabulousNum == 0) {
            likeNum.visibility = View.GONE
        } else {
            likeNum.visibility = View.VISIBLE
            // Counts above 999 are capped in the text, so 1500 shows "999+". A count of 0 hides
            // the view entirely.
            if (item.fabulousNum > 999) {
                likeNum.text = "999+"
            } else {
                likeNum.text = item.fabulousNum.toString() + ""
            }
        }
        if (item.isFabulous == 1) {
            isLikeImg.setImageResource(R.mipmap.dz_check)
        } else {
            isLikeImg.setImageResource(R.mipmap.dz)
        }
        if ((item.image?.size ?: 0) > 0) {
            multiImageView.visibility = View.VISIBLE
        } else {
            multiImageView.visibility = View.GONE
        }
        // The grid always receives a list, which is empty when item.image is null, along with the
        // current callback, before notifyDataChanged is called.
        multiImageView.set(item.image ?: mutableListOf<String>())
        multiImageView.setCallback(callback)
        multiImageView.notifyDataChanged()
        if ((item.reply?.size ?: 0) > 0) {
            commentRV.visibility = View.VISIBLE
        } else {
            commentRV.visibility = View.GONE
        }
        // A new adapter and layout manager are created on every bind. The adapter's list is a copy
        // of item.reply, so click positions index item.reply directly.
        val commentItemAdapter = UserCommentItemAdapter(R.layout.adapter_comment_item, item.reply?.toMutableList())
        commentRV.layoutManager = LinearLayoutManager(context)
        commentRV.isNestedScrollingEnabled = false
        commentRV.adapter = commentItemAdapter
        NumberUtils.disableRecyclerScroll(commentRV)
        commentItemAdapter.setOnItemClickListener { adapter, view, position -> //被回复人信息
            item.reply?.get(position)?.let {
                replyId = it.replyId
                userId = it.userId
                commentId = it.commentId
                //回复的是回复列表
                commentFragment.show(fm, "CommentFragment")
                commentFragment.setHintText(NumberUtils.getStringSafe(context,R.string.s_hf) + " " + (it.fromUser?.nickname ?: ""))
                commentFragment.setCommentTarget(commentId, userId, replyId)
            }
        }
    }
}

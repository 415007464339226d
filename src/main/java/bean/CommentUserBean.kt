package bean

import java.io.Serializable

//评论用户信息
data class CommentUserBean(
    val id: Int
) : Serializable {
    //头像
    var avatar: String? = null

    //昵称
    var nickname: String? = null
}

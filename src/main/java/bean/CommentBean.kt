package bean

//评论信息
data class CommentBean(
    val id: Int
) {
    //创建时间
    var createTime: Long = 0

    //点赞数目
    var fabulousNum = 0

    //评论图片
    var image: List<String>? = null

    //我是否点赞
    var isFabulous = 0

    //回复信息
    var reply: List<ReplyBean>? = null

    //用户id
    var userId = 0

    //用户信息
    var userInfo: CommentUserBean? = null

    //内容
    var content: String = ""
}

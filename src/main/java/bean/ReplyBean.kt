package bean

//评论回复信息
data class ReplyBean(
    val replyId: Int = 0
) {
    //所属评论id
    var commentId: Int = 0

    //回复人id
    var userId: Int = 0

    //内容
    var content: String? = null

    //被回复的用户id
    var toUid: Int = 0

    //回复人
    var fromUser: CommentUserBean? = null

    //被回复人
    var replyUser: CommentUserBean? = null
}

/*
 * Notice record whose fields are all mutable, defaulting to empty strings and zero time.
 */
package bean

data class NoticeBean(
    var noticeTitle :String? = "",
    var noticeType :String? = "",
    var ossFile :String?="",
    var sourceFile :String?="",
    var noticeTime :Long = 0,
)

package bean

/**
 * 推送通知类型
 */
data class PushSettingBean(
    var status: Int,
    var type: String?
)

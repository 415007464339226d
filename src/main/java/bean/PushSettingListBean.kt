package bean

/**
 * The user's push settings: one on/off status per notification type.
 */
data class PushSettingListBean(
    val value: MutableList<PushSettingBean>?
)

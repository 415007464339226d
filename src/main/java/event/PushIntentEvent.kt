package event

/**
 * A tapped push notification: its title and text, type and extra data; unReadCount 1 until the
 * main screen has opened it (then 0). Kept in the session so a cold start can open it too.
 */
class PushIntentEvent {
    var title: String? = ""
    var content: String? = ""
    var pushType: String? = ""
    var extra: ExtraBean? = null
    var unReadCount: Int = 0
}

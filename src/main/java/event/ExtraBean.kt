package event

/**
 * The extra data of a push notification: the link it opens (blank: show the text).
 */
data class ExtraBean(val link: String?)

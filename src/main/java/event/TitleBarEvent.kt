package event

/**
 * Posted when an H5 page asks to hide the native title bar.
 */
class TitleBarEvent

package event

/**
 * Posted after the skin (theme) has been switched, so open screens repaint.
 */
class ThemeSuccess

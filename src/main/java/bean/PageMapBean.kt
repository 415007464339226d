package bean

/**
 * A page whose list is a map, e.g. quotes keyed by "market|symbol". list may be absent.
 */
data class PageMapBean<T>(
    val list: T?
)

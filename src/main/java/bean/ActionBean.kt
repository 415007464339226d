package bean

/**
 * A company action on a security; type as text: 1 suspension, 2 resumption, 3 split, 4 ex-rights,
 * 5 company change.
 */
data class ActionBean(
    val type: String?
) : StockBaseBean()

package bean

/**
 * The margin terms of one security (rates as fractions); detail is absent when it has none.
 */
data class RzRqDetailsBean(
    val detail: DetailInfo?
)

/*
 * Depth entry where equals and hashCode use only depthNo, so all nine body properties are ignored.
 */
package bean

data class WDBean(
    val depthNo: Int
) {
    var no: Int? =0
    var price: Double = 0.0
    var vol: Double = 0.0
    var is_di: Boolean = false
    var is_bh: Boolean = false
    var is_duo: Boolean = false
    var is_di2: Boolean = false
    var is_bh2: Boolean = false
    var is_duo2: Boolean = false
}

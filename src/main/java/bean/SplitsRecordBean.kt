/*
 * Holds a mutable list of split-record entries, empty by default.
 */
package bean

data class SplitsRecordBean(
        var list: MutableList<ListBean> = mutableListOf()
) {
    /**
     * Prices, counts and the deal time stay strings; type defaults to 0.
     */
    data class ListBean(
            var type: Int = 0,
            var registerNum: String = "",
            var paymentNum: String = "",
            var registerPrice: String = "",
            var paymentPrice: String = "",
            var dealTime: String = "",
            var scheme: String = ""
    )
}

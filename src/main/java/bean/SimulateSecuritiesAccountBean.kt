/*
 * Groups a simulated account's asset bean with its position and entrust list beans; each of the
 * three may be null.
 */
package bean

class SimulateSecuritiesAccountBean(
    var asset: SimulateAssetBean? = null,
    var positions: PositionsListBean? = null,
    var entrust: EntrustListBean? = null
)

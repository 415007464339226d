/*
 * Wraps a non-null list of Asset entries in one object.
 */
package bean

data class SimulateAssetListBean(
    val list: List<Asset>
)

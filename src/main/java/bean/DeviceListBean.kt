/*
 * Wraps a nullable list of device records, so callers must handle null.
 */
package bean

data class DeviceListBean(
    val list: List<DeviceBean>?
)

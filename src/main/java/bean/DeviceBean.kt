/*
 * Describes one device linked to a user id, with its creation time, last login time, last login IP
 * and region, and nullable device details.
 */
package bean

/**
 * Every String field is nullable, and the times are plain Long values that carry no unit here.
 */
data class DeviceBean(
    /**
     * 时间
     */
    val createTime: Long,
    /**
     * uuid唯一id
     */
    val device: String?,
    /**
     * uuid唯一id
     */
    val deviceId: String?,
    /**
     * 设备型号
     */
    val deviceModel: String?,
    /**
     * 设备昵称
     */
    val deviceName: String?,
    /**
     * 设备系统
     */
    val deviceSystem: String?,
    val id: Int,
    /**
     * 最近登录地址
     */
    val lastLoginIp: String?,
    /**
     * 最近登录区域
     */
    val lastLoginRegion: String?,
    /**
     * 最后登录时间
     */
    val lastLoginTime: Long,
    /**
     * 用户id
     */
    val userId: Int
)

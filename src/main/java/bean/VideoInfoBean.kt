package bean

/**
 * A video's width, height and bitrate, read before it is compressed for upload.
 */
data class VideoInfoBean(
    var originWidth: Int = 0,
    var originHeight: Int = 0,
    var bitrate: Int = 0
)

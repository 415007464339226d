package bean

import java.io.File

/**
 * A log file offered for upload, and whether it is picked.
 */
data class LogInfoBean(
    val file: File?
) {
    var isSelect: Boolean = false
}

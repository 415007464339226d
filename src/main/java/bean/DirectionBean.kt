package bean

import java.io.Serializable

/**
 * @title: 方向
 */
data class DirectionBean(var direction: Int) : Serializable {
}

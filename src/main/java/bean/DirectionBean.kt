package bean

/**
 * @title: 方向
 */
data class DirectionBean(var direction: Int) {
}

/*
 * Because the property is a var, the list reference can be replaced or set to null after
 * construction.
 */
package bean

data class Info(
    var infoNodeList: MutableList<NodeBean>?
)

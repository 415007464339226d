/*
 * Holds a nullable broker id; name is declared in the body, so equals and toString ignore it.
 */
package bean

//经纪商信息
data class BrokerIdBean(
    var brokerId: String?
) {
    var name: BrokerNameBean? = null
}

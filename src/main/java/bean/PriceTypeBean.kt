package bean

import java.io.Serializable

/**
 * 下单
 * 价格类型
 */
data class PriceTypeBean(
    val priceType: Int, //价格类型
    val isDefault: Boolean, //是否默认
    val name: String?,//价格含义

    var allowExpireTypeList: List<ExpireTypeBean>? = null,
    var allowDirectionList: List<DirectionBean>? = null
) : Serializable

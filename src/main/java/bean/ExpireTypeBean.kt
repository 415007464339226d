package bean

import androidx.annotation.Keep

//订单过期类型
@Keep
data class ExpireTypeBean(
    var expireType: Int
)

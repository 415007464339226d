package bean

import androidx.annotation.Keep
import java.io.Serializable

//订单过期类型
@Keep
data class ExpireTypeBean(
    var expireType: Int
) : Serializable

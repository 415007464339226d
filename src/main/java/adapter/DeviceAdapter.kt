/*
 * Lists devices. The row whose deviceId equals UserSession.deviceToken is shown as the current
 * device, with a suffix on its name, a status label and a dot drawable. Every other row shows its
 * last login time and has no drawable.
 */
package adapter

import android.annotation.SuppressLint
import android.net.Uri
import android.widget.TextView
import app.UserSession
import bean.DeviceBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.link_wh.R
import utils.DateUtils
import utils.NumberUtils

class DeviceAdapter(data: MutableList<DeviceBean>?) :
    BaseQuickAdapter<DeviceBean, BaseViewHolder>(R.layout.item_device, data) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: DeviceBean) {
        val name = holder.getView<TextView>(R.id.name)
        val date = holder.getView<TextView>(R.id.date_model)

        if (item.deviceId == UserSession.deviceToken) {
            //本机
            val n = item.deviceName ?: ""
            // A blank or null device name falls back to the s_wz string. The s_benj suffix is
            // appended before Uri.decode percent-decodes the whole text.
            val names = n.ifBlank { NumberUtils.getStringSafe(context, R.string.s_wz) }
            name.text = Uri.decode(names + NumberUtils.getStringSafe(context, R.string.s_benj))
            date.text =
                NumberUtils.getStringSafe(context, R.string.s_dqzx) + "  " + item.deviceModel
            date.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.oval_448, 0, 0, 0)
        } else {
            name.text = Uri.decode((item.deviceName ?: "").ifBlank { NumberUtils.getStringSafe(context, R.string.s_wz) })
            // lastLoginTime is in seconds and is multiplied by 1000 for a millisecond timestamp,
            // e.g. 1 becomes 1000.
            date.text =
                DateUtils.formatTimestamp(item.lastLoginTime * 1000L, "yyyy-MM-dd HH:mm") + "  " + item.deviceModel
            // The drawable is cleared explicitly because a recycled holder may have shown the
            // current-device dot.
            date.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }
    }
}

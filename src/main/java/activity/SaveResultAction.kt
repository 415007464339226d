/*
 * Wraps up AddWarnActivity after a save: it closes the progress dialog, shows a create or edit
 * toast, posts a MineWarningListFragmentEvent, sets a result and finishes.
 */
package activity

import android.content.Intent
import com.link_wh.R
import event.MineWarningListFragmentEvent
import org.greenrobot.eventbus.EventBus
import utils.NumberUtils

/**
 * 保存成功结果处理
 */
class SaveResultAction(private val activity: AddWarnActivity) {
    suspend fun invoke() {
        activity.dismissProgressDialog()

        // A blank warnId counts as "0", a new entry, so "" gives the s_tjcg tip and "12" gives
        // s_xgcg.
        val newValue = activity.warnId.ifBlank { "0" }
        val isCreate = newValue == "0"
        val tip = if (isCreate) {
            NumberUtils.getStringSafe(activity, R.string.s_tjcg)
        } else {
            NumberUtils.getStringSafe(activity, R.string.s_xgcg)
        }
        NumberUtils.showToast(tip)
        EventBus.getDefault().post(MineWarningListFragmentEvent())

        val intent = Intent()
        val position = activity.position
        // A position other than -1 is sent back with code 130; otherwise isWarn=1 goes back with
        // code 180.
        if (position != -1) {
            intent.putExtra("position", position)
            activity.setResult(130, intent)
        } else {
            intent.putExtra("isWarn", 1)
            activity.setResult(180, intent)
        }
        activity.finish()
    }
}

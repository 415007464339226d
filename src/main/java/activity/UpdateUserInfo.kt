/*
 * Copies a returned user into PersonDataActivity: the nickname is stored and shown, the avatar is
 * loaded as a circle, and sex picks a label. Null data leaves the screen unchanged.
 */
package activity

import bean.HttpResult
import bean.UserBean

import com.link_wh.R

import utils.NumberUtils

/**
 * 用户信息更新
 */
internal suspend fun updateUserInfo(result: HttpResult<UserBean>, activity: PersonDataActivity) {
    result.data?.let {
        activity.nickname = it.nickname
        activity.viewBinding.textView.text = activity.nickname
        NumberUtils.loadCircleUrl(activity.viewBinding.imageView, it.avatar)
        // Sex 0 maps to s_wz and 1 to s_man; any other value, such as 2 or -1, maps to s_woman.
        if (it.sex == 0) {
            activity.viewBinding.textViewTwo.text = NumberUtils.getStringSafe(activity, R.string.s_wz)
        } else {
            activity.viewBinding.textViewTwo.text =
                NumberUtils.getStringSafe(
                    activity,
                    if (it.sex == 1) R.string.s_man else R.string.s_woman
                )
        }
    }
}

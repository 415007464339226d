/*
 * Finishes an avatar upload. It hides the progress dialog first, so the dialog also closes on
 * failure. Then, on code 1 with a non-empty URL list, it clears the pending media, shows the first
 * URL as a circular image and submits it as "avatar".
 */
package activity

import bean.HttpResult
import bean.UploadsBean
import com.alibaba.fastjson.JSONObject
import utils.NumberUtils

internal class UploadAvatarCoroutine(private val activity: PersonDataActivity, private val result: HttpResult<UploadsBean>) {
    suspend operator fun invoke() {
        activity.dismissProgressDialog()
        if (result.code != 1) return
        val data = result.data ?: return
        val uploadList = data.url
        if (uploadList.isNullOrEmpty()) return
        activity.mediaList.clear()
        NumberUtils.loadCircleUrl(activity.viewBinding.imageView, uploadList[0])
        val dataMap = JSONObject()
        dataMap["avatar"] = uploadList[0]
        activity.submitData(dataMap)
    }
}
